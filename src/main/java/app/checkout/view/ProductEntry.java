/*
 * Immutable row for one product item and its selected flag. getId returns the id supplied by the
 * caller.
 */
package app.checkout.view;

import app.api.Identifiable;
import tw.com.cydatro.app.repositories.models.ProductModel;

public final class ProductEntry implements Identifiable {
    public final boolean selected;
    public final ProductModel.Item product;
    public final int id;

    public ProductEntry(boolean selected, ProductModel.Item product, int id) {
        this.selected = selected;
        this.product = product;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
