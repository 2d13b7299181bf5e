package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * mArticle starts null. The three views are positional, and titleText and categoryText share a
 * type, so swapping them still compiles.
 */
public abstract class ArticleBindingBase extends ViewDataBinding {
    // variables
    public tw.com.cydatro.app.repositories.models.ArticleModel.Item mArticle;
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView categoryText;

    public ArticleBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull com.facebook.drawee.view.SimpleDraweeView imageView
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView categoryText
    ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.categoryText = categoryText;
    }
}
