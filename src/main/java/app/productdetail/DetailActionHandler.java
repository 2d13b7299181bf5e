package app.productdetail;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import app.event.ItemCollectEvent;
import tw.com.cydatro.app.modules.product.detail.DetailFragment;

/**
 * The product detail's handler in its layout, with the cart count and login state the fragment
 * pushes into it.
 */
public final class DetailActionHandler {
    public final DetailFragment fragment;
    public int productCount;
    public boolean showMakePayment;

    public DetailActionHandler(DetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Buy and notify both go through the product event with the selected quantity; the handler
     * of that event opens the SKU choice.
     */
    public final void onBuyOrNotifyClick(View view) {
        Integer selectedCount = fragment.getViewModel().getSelectedCount().getValue();
        EventBus.getDefault().post(new ItemCollectEvent("product", fragment.getViewModel().getProductId(), selectedCount == null ? 0 : selectedCount));
    }

    /**
     * A tab of the header was picked: the list scrolls to that tab's section, whose item position
     * is the tab's id.
     */
    public final void onPageChanged(int position) {
        fragment.getRecyclerView().scrollToPosition(position);
    }
}
