/*
 * Holds the views of a product list item and a TopicModel.Product slot for the bound item. The
 * constructor only stores the views it is given, and the class contains no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.repositories.models.TopicModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBindingBase extends ViewDataBinding {

    /**
     * This is left null by the constructor and assigned after construction.
     */
    public TopicModel.Product item;
    public final LinearLayout optionsLayout;
    public final TextView oldPriceView;
    public final TagTextView tagView;
    public final TextView nameView;
    public final SimpleDraweeView imageView;
    public final TextView priceView;
    public final TextView stockView;
    public final ImageButton deleteButton;
    public final TextView titleView;
    public final SimpleDraweeView photoView;

    /**
     * imageView and photoView are both SimpleDraweeView, and five parameters are plain TextView.
     * Positions must therefore be kept exactly, because a swap compiles and wires the wrong view.
     */
    public ProductItemBindingBase(DataBindingComponent _bindingComponent, View _root, TextView titleView,
            ImageButton deleteButton, SimpleDraweeView imageView, TextView nameView,
            TextView priceView, TextView oldPriceView, TextView stockView,
            SimpleDraweeView photoView, LinearLayout optionsLayout, TagTextView tagView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.deleteButton = deleteButton;
        this.imageView = imageView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        this.stockView = stockView;
        this.photoView = photoView;
        this.optionsLayout = optionsLayout;
        this.tagView = tagView;
    }
}
