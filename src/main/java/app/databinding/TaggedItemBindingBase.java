/*
 * Holds a TagTextView and three text views for a tagged row, together with a ProductOfferNoteItem
 * slot. The constructor stores the views and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.ProductOfferNoteItem;

import net.dornelor.library.core.view.text.TagTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TaggedItemBindingBase extends ViewDataBinding {

    public ProductOfferNoteItem item;
    public final TextView subtotal;
    public final TagTextView name;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * titleView, subtitleView and subtotal are all TextView, so their order must match exactly; a
     * swap compiles and wires the wrong view.
     */
    public TaggedItemBindingBase(DataBindingComponent _bindingComponent, View _root, TagTextView name,
            TextView titleView, TextView subtitleView, TextView subtotal) {
        super(_bindingComponent, _root, 0);
        this.name = name;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.subtotal = subtotal;
    }
}
