package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.cydatro.app.repositories.models.AddressModel;

/**
 * Base for an address row with title, phone, address, tag text and two icons; addressItem stays
 * null until assigned.
 */
public abstract class AddressItemBaseBinding extends S.j_2 {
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
    public AddressItemBaseBinding(S.c_2 component, @NonNull View root, TextView titleText, ImageView leadingIcon, ImageView trailingIcon, TextView phoneText, TextView addressText, TextView tagText) {
        super(0, root, component);
        this.titleText = titleText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.tagText = tagText;
    }
}
