package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.recycler.RecyclerView;

import checkout.CartOfferModel;
import tw.com.cydatro.app.shared.views.CartOfferPromotionView;

/**
 * Abstract holder for a cart offer. mOfferModel stays null until a subclass sets it.
 */
public abstract class CartOfferBinding3 extends S.j_2 {

    /**
     * recyclerView is the core library's RecyclerView, not the androidx class, so a swapped import
     * breaks callers.
     */
    public CartOfferBinding3(S.c_2 bindingComponent, View root, View view, CartOfferPromotionView promotionView, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.view = view;
        this.promotionView = promotionView;
        this.recyclerView = recyclerView;
    }

    public CartOfferModel mOfferModel;

    public final View view;
    public final CartOfferPromotionView promotionView;
    public final RecyclerView recyclerView;
}
