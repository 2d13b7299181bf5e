/*
 * Abstract holder for an article row. The constructor keeps the seven child views in final public
 * fields, and mArticle holds the article that a subclass binds to them; no code here reads it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleItemBinding extends ViewDataBinding {


    // views
    public final android.widget.TextView category;
    public final android.widget.ImageView favorite;
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    public final android.widget.ImageView newestIcon;
    public final android.widget.TextView point;
    public final net.dornelor.library.core.view.text.TagTextView tag;
    public final android.widget.TextView title;

    // bound variables
    public tw.com.cydatro.app.repositories.models.ArticleModel.Item mArticle;

    /**
     * category, point and title are all TextView, and favorite and newestIcon are both
     * ImageView, so swapped arguments compile.
     */
    public ArticleItemBinding(DataBindingComponent bindingComponent, View root
        , android.widget.TextView category
        , android.widget.ImageView favorite
        , com.facebook.drawee.view.SimpleDraweeView imageView
        , android.widget.ImageView newestIcon
        , android.widget.TextView point
        , net.dornelor.library.core.view.text.TagTextView tag
        , android.widget.TextView title
        ) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields, so changes
        // inside mArticle are not tracked at this level.
        super(bindingComponent, root, 0);
        this.category = category;
        this.favorite = favorite;
        this.imageView = imageView;
        this.newestIcon = newestIcon;
        this.point = point;
        this.tag = tag;
        this.title = title;
    }
}
