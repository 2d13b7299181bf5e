/*
 * Click listener that reports a product item and its position to the listener of a
 * SelectableProductDelegate. The actionId chosen at construction selects a switch branch, but
 * every branch makes the same onActionWithPosition call, so the id does not change the outcome.
 */
package app.ui.delegates;

import android.view.View;

import app.checkout.view.ProductDetailItem;

public final class ItemPositionClick implements View.OnClickListener {
    public final int actionId;
    public final ProductDetailItem item;
    public final int position;
    public final SelectableProductDelegate delegate;

    public ItemPositionClick(SelectableProductDelegate selectableProductDelegate, ProductDetailItem productDetailItem, int i, int i2) {
        this.actionId = i2;
        this.delegate = selectableProductDelegate;
        this.item = productDetailItem;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.actionId;
        ProductDetailItem productDetailItem = this.item;
        // The position is the value captured at construction and is not read again when the click
        // happens.
        int position = this.position;
        SelectableProductDelegate selectableProductDelegate = this.delegate;
        switch (i) {
            case 0:
                selectableProductDelegate.getListener().onActionWithPosition(productDetailItem, position);
                return;
            case 1:
                selectableProductDelegate.getListener().onActionWithPosition(productDetailItem, position);
                return;
            default:
                selectableProductDelegate.getListener().onActionWithPosition(productDetailItem, position);
                return;
        }
    }
}
