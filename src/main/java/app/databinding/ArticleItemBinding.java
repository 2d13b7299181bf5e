package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds seven views and the mArticle variable. Binding is left to subclasses.
 */
public abstract class ArticleItemBinding extends ViewDataBinding {


    // views
    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    public final android.widget.ImageView bookmarkIcon;
    public final android.widget.TextView dateView;
    public final net.dornelor.library.core.view.text.TagTextView tagView;
    public final android.widget.TextView summaryView;

    // bound variables
    public tw.com.cydatro.app.repositories.models.ArticleModel.Item mArticle;

    /**
     * titleView, dateView and summaryView are all TextView, and iconView and bookmarkIcon are both
     * ImageView, so swapped arguments compile.
     */
    public ArticleItemBinding(DataBindingComponent bindingComponent, View root
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        , com.facebook.drawee.view.SimpleDraweeView imageView
        , android.widget.ImageView bookmarkIcon
        , android.widget.TextView dateView
        , net.dornelor.library.core.view.text.TagTextView tagView
        , android.widget.TextView summaryView
        ) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.bookmarkIcon = bookmarkIcon;
        this.dateView = dateView;
        this.tagView = tagView;
        this.summaryView = summaryView;
    }
}
