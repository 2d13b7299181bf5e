package app.cart.promotion;

import java.util.HashMap;
import java.util.Map;

import tw.com.cydatro.app.repositories.models.ProductModel;
import tw.com.cydatro.app.repositories.models.PromotionModel;
import tw.com.cydatro.app.repositories.response.PromotionSkuResult;

/**
 * One product picked for a promotion: its row, its SKU lookup and the quantity chosen for each
 * SKU. The row's selected count is the sum of those quantities.
 */
public final class CartSelection {
    /**
     * Hands out the indices of the CartItems built from selections.
     */
    public static int nextIndex;

    public final PromotionModel.Product product;

    public final PromotionSkuResult result;

    public final HashMap<ProductModel.Sku, Integer> quantities = new HashMap<>();

    public CartSelection(PromotionModel.Product product, PromotionSkuResult result) {
        this.product = product;
        this.result = result;
    }

    /**
     * The units held by every SKU other than sku; a null sku counts them all. With 2 of SKU 7
     * and 1 of SKU 9, reservedCount(7) is 1 and reservedCount(null) is 3.
     */
    public final int reservedCount(ProductModel.Sku sku) {
        int count = 0;
        for (Map.Entry<ProductModel.Sku, Integer> entry : quantities.entrySet()) {
            if (!entry.getKey().equals(sku)) {
                count += entry.getValue();
            }
        }
        return count;
    }

    /**
     * Gives back one unit of sku, as when its row is removed from the cart list, and recounts the
     * product's selected count.
     */
    public final void release(ProductModel.Sku sku) {
        Integer quantity = quantities.get(sku);
        if (quantity != null && quantity > 0) {
            quantities.put(sku, quantity - 1);
        }
        product.setSelected(reservedCount(null));
    }
}
