/*
 * Abstract holder for a cart offer layout with a plain View, a CartOfferPromotionView and a
 * RecyclerView, each set once in the constructor. mOfferModel is a public mutable slot with no
 * setter here, and nothing in this class reads it.
 */
package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.recycler.RecyclerView;

import app.checkout.view.CartAdditionEntry;
import tw.com.cydatro.app.shared.views.CartOfferPromotionView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CartOfferBinding3 extends ViewDataBinding {

    public CartOfferBinding3(DataBindingComponent bindingComponent, View root, View view, CartOfferPromotionView promotionView, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.view = view;
        this.promotionView = promotionView;
        this.recyclerView = recyclerView;
    }

    public CartAdditionEntry mOfferModel;

    public final View view;
    public final CartOfferPromotionView promotionView;
    public final RecyclerView recyclerView;
}
