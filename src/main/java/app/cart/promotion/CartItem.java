package app.cart.promotion;

import app.api.Identifiable;
import tw.com.cydatro.app.repositories.models.ProductModel;

/**
 * One unit of a SKU in a promotion cart; a quantity of 3 is listed as three items.
 */
public final class CartItem implements Identifiable {
    public final CartSelection selection;

    public final ProductModel.Sku sku;

    public final int index;

    public CartItem(CartSelection selection, ProductModel.Sku sku, int index) {
        this.selection = selection;
        this.sku = sku;
        this.index = index;
    }

    @Override
    public int getId() {
        return index;
    }
}
