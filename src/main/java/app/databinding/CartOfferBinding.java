package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.addition.AdditionListener;

import com.google.android.material.appbar.MaterialToolbar;

import tw.com.cydatro.app.shared.views.CartOfferPromotionView;

public abstract class CartOfferBinding extends S.j_2 {
    public AdditionListener mViewModel;
    public final CartOfferPromotionView offerView;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    /**
     * The three views are fixed at construction. mViewModel holds an AdditionListener that this
     * type never reads.
     */
    public CartOfferBinding(S.c_2 bindingComponent, View root
        , CartOfferPromotionView offerView
        , RecyclerView list
        , MaterialToolbar toolbar
    ) {
        super(0, root, bindingComponent);
        this.offerView = offerView;
        this.list = list;
        this.toolbar = toolbar;
    }
}
