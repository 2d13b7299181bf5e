package app.productdetail;

import android.view.View;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import app.api.calls.FavoriteLambda;
import app.api.calls.ProductRepository2;
import app.checkout.view.ProductDetailState;
import app.collect.UserActionHandler;
import app.product.ui.ProductSkuPopup;
import app.status.ResultStatus;
import app.navigation.DeepLinkRouter;
import app.share.ShareDialog;
import app.ui.delegates.ListDataCallback;
import richtext.ClickCallback;
import tw.com.cydatro.app.R;
import tw.com.cydatro.app.modules.main.MainActivity;
import tw.com.cydatro.app.modules.product.detail.DetailFragment;
import tw.com.cydatro.app.repositories.response.ProductSkuResult;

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
     * Buy and notify both load the product's SKUs and open the SKU choice; its pick is added to
     * the cart by the activity's action handler.
     */
    public final void onBuyOrNotifyClick(View view) {
        UserActionHandler handler = ((MainActivity) fragment.requireActivity()).getEventBusRegistrar().getValue();
        ProductRepository2 repository = handler.getShopViewModel().getProductRepository();
        int productId = fragment.getViewModel().getProductId();
        ProductDetailState state = (ProductDetailState) fragment.getViewModel().getDetailState().result();
        repository.request(new FavoriteLambda(repository, productId, 1)).observe(fragment.getViewLifecycleOwner(), result -> {
            if (result.getStatus() == ResultStatus.SUCCESS) {
                ProductSkuPopup popup = new ProductSkuPopup(fragment.requireContext(), (ProductSkuResult) result.getData(), 0, productId, state.getQuantity(), state.getCount());
                popup.setCartAdder(handler);
                popup.bindProduct();
            }
        });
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
