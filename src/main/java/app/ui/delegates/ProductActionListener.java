/*
 * Declares two callbacks for a product item, one of which also takes an int position.
 */
package app.ui.delegates;

import app.checkout.view.ProductDetailItem;

public interface ProductActionListener {
    void onAction(ProductDetailItem productDetailItem);

    void onActionWithPosition(ProductDetailItem productDetailItem, int i);
}
