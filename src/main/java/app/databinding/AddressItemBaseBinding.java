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
 * Base for an address row with title, phone, address, tag text and two icons; addressItem stays
 * null until assigned.
 */
public abstract class AddressItemBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView tagText;
    @Nullable
    public AddressModel.Item addressItem;

    /**
     * The two ImageViews and four TextViews share types, so argument order must match this
     * parameter list exactly.
     */
    public AddressItemBaseBinding(DataBindingComponent component, @NonNull View root, TextView titleText, ImageView leadingIcon, ImageView trailingIcon, TextView phoneText, TextView addressText, TextView tagText) {
        super(component, root, 0);
        this.titleText = titleText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.tagText = tagText;
    }
}
