/*
 * Declares the shared state of a promotion binding: a PromotionGroup variable, an image view, a
 * title text and a RecyclerView, with zero observed fields. PromotionBinding2 supplies the logic
 * that fills the image and the title action from the group.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PromotionBindingBase extends ViewDataBinding {
    // variables
    public tw.com.cydatro.app.repositories.models.HomeModel.PromotionGroup mPromotion;
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    public PromotionBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull com.facebook.drawee.view.SimpleDraweeView imageView
        , @NonNull android.widget.TextView titleText
        , @NonNull androidx.recyclerview.widget.RecyclerView itemList
    ) {
        // Stores the views unchanged; mPromotion stays null until setVariable() assigns it.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.itemList = itemList;
    }
}
