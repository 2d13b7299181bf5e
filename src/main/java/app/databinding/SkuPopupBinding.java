/*
 * bind finds nine child views of the popup root by id and throws at the first missing one. It then
 * passes the root, cast to LinearLayout, with the found views to the private constructor, and
 * getRoot returns that root. Because the constructor is private, bind is the only way to build an
 * instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.R;

/**
 * The views of the promotion SKU quantity popup (sku_popup).
 */
public final class SkuPopupBinding implements ViewBinding {
    public final LinearLayout root;
    public final SimpleDraweeView productImage;
    public final TextView productName;
    public final TextView price;
    public final TextView salePrice;
    public final ImageButton closeButton;
    public final TextView skuLabel;
    public final TextView skuName;
    public final TextView skuGroup;
    public final LinearLayout skuContainer;

    private SkuPopupBinding(LinearLayout root, SimpleDraweeView productImage, TextView productName, TextView price, TextView salePrice, ImageButton closeButton, TextView skuLabel, TextView skuName, TextView skuGroup, LinearLayout skuContainer) {
        this.root = root;
        this.productImage = productImage;
        this.productName = productName;
        this.price = price;
        this.salePrice = salePrice;
        this.closeButton = closeButton;
        this.skuLabel = skuLabel;
        this.skuName = skuName;
        this.skuGroup = skuGroup;
        this.skuContainer = skuContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws naming the first view that the layout lacks.
     */
    public static SkuPopupBinding bind(View rootView) {
        // Index order must match the casts in the constructor call below: index 7 is sku_group,
        // cast to TextView, and index 8 is sku_container, cast to LinearLayout.
        int[] ids = {R.id.product_image, R.id.product_name, R.id.price, R.id.sale_price, R.id.close_button, R.id.sku_label, R.id.sku_name, R.id.sku_group, R.id.sku_container};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // For example, a layout without sku_label fills indices 0 to 4, leaves index 5 null
            // and throws naming sku_label, never looking up the remaining three ids.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String resourceName = rootView.getResources().getResourceName(ids[i]);
                // The message carries the full resource name from getResourceName, in
                // package:type/name form.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The root cast is unchecked, so a root of another type throws ClassCastException only
        // after all nine lookups succeed.
        return new SkuPopupBinding((LinearLayout) rootView, (SimpleDraweeView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (ImageButton) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7], (LinearLayout) views[8]);
    }
}
