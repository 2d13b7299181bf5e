package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.ProductOfferNoteItem;

import net.dornelor.library.core.view.text.TagTextView;

public abstract class TaggedItemBindingBase extends S.j_2 {

    public ProductOfferNoteItem item;
    public final TextView priceView;
    public final TagTextView tagView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Views come as tag, title, subtitle, price; the three TextViews share a type, so swapping
     * them still compiles. item stays null until set.
     */
    public TaggedItemBindingBase(S.c_2 _bindingComponent, View _root, TagTextView tagView,
            TextView titleView, TextView subtitleView, TextView priceView) {
        super(0, _root, _bindingComponent);
        this.tagView = tagView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
}
