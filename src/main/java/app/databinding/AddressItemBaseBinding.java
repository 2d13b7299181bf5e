/*
 * Holds the views of an address row for a concrete binding to fill. The constructor stores the six
 * views it receives and passes the root on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.cydatro.app.repositories.models.AddressModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an address row with address, memo, name, phone text and two icons; addressItem stays
 * null until assigned.
 */
public abstract class AddressItemBaseBinding extends ViewDataBinding {
    public final TextView addressView;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final TextView memoView;
    public final TextView nameView;
    public final TextView phoneView;
    @Nullable
    public AddressModel.Item addressItem;

    /**
     * Views are stored exactly as passed. A concrete subclass chooses which mapped slot feeds each
     * parameter, so its call must follow this argument order.
     */
    public AddressItemBaseBinding(DataBindingComponent component, @NonNull View root, TextView addressView, ImageView leadingIcon, ImageView trailingIcon, TextView memoView, TextView nameView, TextView phoneView) {
        // The 0 tells ViewDataBinding that this layout tracks no observable local fields.
        super(component, root, 0);
        this.addressView = addressView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.memoView = memoView;
        this.nameView = nameView;
        this.phoneView = phoneView;
    }
}
