/*
 * Abstract binding for a cart offer screen with a promotion view, a list and a toolbar, plus an
 * AdditionListener that callers assign. The constructor's list argument is stored as recyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.addition.AdditionListener;

import com.google.android.material.appbar.MaterialToolbar;

import tw.com.cydatro.app.shared.views.CartOfferPromotionView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CartOfferBinding extends ViewDataBinding {
    public AdditionListener mViewModel;
    public final CartOfferPromotionView offerView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public CartOfferBinding(DataBindingComponent bindingComponent, View root
        , CartOfferPromotionView offerView
        , RecyclerView list
        , MaterialToolbar toolbar
    ) {
        // Zero observed-field slots: nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.offerView = offerView;
        this.recyclerView = list;
        this.toolbar = toolbar;
    }
}
