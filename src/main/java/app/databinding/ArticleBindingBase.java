/*
 * Declares the shared state of an article card binding: an article item and a topic as public
 * variables, plus an image view, a title text and a category text. One constructor takes all three
 * views and the other takes only the image and title. Both constructors pass zero observed fields
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleBindingBase extends ViewDataBinding {
    // variables
    public tw.com.cydatro.app.repositories.models.ArticleModel.Item mArticle;
    public tw.com.cydatro.app.repositories.models.ArticleModel.Topic topic;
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
        // Zero observed local fields, so the base class keeps no property listener slots for this
        // binding.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.categoryText = categoryText;
    }

    /**
     * The topic card has no category text, so categoryText stays null here.
     */
    public ArticleBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull com.facebook.drawee.view.SimpleDraweeView imageView
        , @NonNull android.widget.TextView titleText
    ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.categoryText = null;
    }
}
