/*
 * Declares the shared state of a list section binding: an InfoVendor variable and eight views. The
 * views are title, subtitle, count, price and footer texts, a RecyclerView for items, and two
 * ConstraintLayout groups. Each Group applies its visibility to all the views it references, so a
 * single call can show or hide a whole set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBindingBase extends ViewDataBinding {
    // variables
    public app.checkout.view.InfoVendor mListModel;
    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.Group emptyGroup;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;
    @NonNull
    public final net.dornelor.library.core.view.recycler.RecyclerView itemList;
    @NonNull
    public final android.widget.TextView footerText;

    public ProductDetailBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull android.widget.TextView titleText
        , @NonNull androidx.constraintlayout.widget.Group emptyGroup
        , @NonNull android.widget.TextView subtitleText
        , @NonNull android.widget.TextView countText
        , @NonNull android.widget.TextView priceText
        , @NonNull androidx.constraintlayout.widget.Group contentGroup
        , @NonNull net.dornelor.library.core.view.recycler.RecyclerView itemList
        , @NonNull android.widget.TextView footerText
    ) {
        // Zero observed fields; the constructor stores each view unchanged and leaves mListModel
        // null until it is assigned.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.emptyGroup = emptyGroup;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.priceText = priceText;
        this.contentGroup = contentGroup;
        this.itemList = itemList;
        this.footerText = footerText;
    }
}
