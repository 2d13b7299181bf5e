/*
 * bind resolves twelve child views of the popup root by id and stops at the first one it cannot
 * find. It then hands the root, cast to LinearLayout, plus the found views to the private
 * constructor, and getRoot returns that root. Because the constructor is private, bind is the only
 * way to build an instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.R;
import tw.com.cydatro.app.core.view.components.NumberInput;

/**
 * The views of the product SKU popup (dialog_product_sku).
 */
public final class PopupBinding implements ViewBinding {
    public final LinearLayout root;
    public final SimpleDraweeView productImage;
    public final TextView productName;
    public final TextView productPrice;
    public final TextView salePriceText;
    public final ImageButton closeButton;
    public final TextView skuName;
    public final LinearLayout skuGroup;
    public final LinearLayout skuContainer;
    public final TextView shortageReasonText;
    public final NumberInput quantityInput;
    public final MaterialButton reminderButton;
    public final MaterialButton addToCartButton;

    private PopupBinding(LinearLayout root, SimpleDraweeView productImage, TextView productName, TextView productPrice, TextView salePriceText, ImageButton closeButton, TextView skuName, LinearLayout skuGroup, LinearLayout skuContainer, TextView shortageReasonText, NumberInput quantityInput, MaterialButton reminderButton, MaterialButton addToCartButton) {
        this.root = root;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.salePriceText = salePriceText;
        this.closeButton = closeButton;
        this.skuName = skuName;
        this.skuGroup = skuGroup;
        this.skuContainer = skuContainer;
        this.shortageReasonText = shortageReasonText;
        this.quantityInput = quantityInput;
        this.reminderButton = reminderButton;
        this.addToCartButton = addToCartButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws naming the first view that the layout lacks.
     */
    public static PopupBinding bind(View rootView) {
        // Array order is the contract with the constructor call at the end: index 0 is
        // product_image and index 11 is add_to_cart_button. A new view therefore needs its id, a
        // parameter and a cast at the same position.
        int[] ids = {R.id.product_image, R.id.product_name, R.id.product_price, R.id.sale_price_text, R.id.close_button, R.id.sku_name, R.id.sku_group, R.id.sku_container, R.id.shortage_reason_text, R.id.quantity_input, R.id.reminder_button, R.id.add_to_cart_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // For example, if sku_group is absent, indices 0 to 5 are filled, index 6 is null and
            // the throw names sku_group; later ids are never looked up.
            if (views[i] == null) {
                // getResourceName turns the int id into its full package:type/name form for the
                // message.
                String resourceName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The root is cast without a check, so a view that is not a LinearLayout fails here with
        // ClassCastException after all lookups succeed.
        return new PopupBinding((LinearLayout) rootView, (SimpleDraweeView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (ImageButton) views[4], (TextView) views[5], (LinearLayout) views[6], (LinearLayout) views[7], (TextView) views[8], (NumberInput) views[9], (MaterialButton) views[10], (MaterialButton) views[11]);
    }
}
