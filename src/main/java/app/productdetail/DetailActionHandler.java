package app.productdetail;

import android.view.View;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import app.event.ItemCollectEvent;
import app.navigation.DeepLinkRouter;
import app.share.ShareDialog;
import app.ui.delegates.ListDataCallback;
import richtext.ClickCallback;
import tw.com.cydatro.app.R;
import tw.com.cydatro.app.modules.product.detail.DetailFragment;

/**
 * The product detail's handler in its layout, with the cart count and login state the fragment
 * pushes into it.
 */
public final class DetailActionHandler implements ClickCallback, ListDataCallback {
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

    /**
     * Only "youtube" links of the detail texts are handled, as a custom link opened by the router.
     */
    @Override
    public void onSpanClick(String type, String url) {
        if ("youtube".equals(type)) {
            String link = fragment.requireContext().getString(R.string.custom_link, url, "Youtube");
            if (link.length() != 0) DeepLinkRouter.open(link, null, false, 0, EventBus.getDefault());
        }
    }

    /**
     * A section's full list (all nutrition servings) opens in a popup under the product's title.
     */
    @Override
    public void onDataLoaded(ArrayList list) {
        String title = fragment.getViewModel().getTitle().getValue();
        new ShareDialog(fragment.requireActivity(), title == null ? "" : title, new ArrayList<Object>(list)).showPopupWindow();
    }
}
