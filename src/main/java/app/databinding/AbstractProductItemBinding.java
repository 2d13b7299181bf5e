/*
 * Base binding for a product card made of an image, six text views and an action button, plus a
 * mutable ProductItem field for subclasses to bind. The constructor registers no observable fields
 * with ViewDataBinding and stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.repositories.models.ProductItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProductItemBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final SimpleDraweeView imageView;
    public final TextView originalPriceView;
    public final TextView priceView;
    public ProductItem product;
    public final TextView ratingView;
    public final TextView subtitleView;
    public final TextView tagView;
    public final TextView titleView;

    /**
     * Arguments map by position: textView to titleView, textView2 to priceView, textView3 to
     * subtitleView, textView4 to tagView, textView5 to originalPriceView and textView6 to
     * ratingView. Swapping two TextView arguments still compiles but fills the wrong field.
     */
    public AbstractProductItemBinding(DataBindingComponent bindingComponent, View view, SimpleDraweeView simpleDraweeView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, MaterialButton materialButton) {
        super(bindingComponent, view, 0);
        this.imageView = simpleDraweeView;
        this.titleView = textView;
        this.priceView = textView2;
        this.subtitleView = textView3;
        this.tagView = textView4;
        this.originalPriceView = textView5;
        this.ratingView = textView6;
        this.actionButton = materialButton;
    }
}
