/*
 * Click listener that reports a store order item, its position and a tag to the
 * StoreOrderItemDelegate's listener. An actionId of 0 sends "barcode" and any other value sends
 * "detail".
 */
package app.ui.delegates;

import android.view.View;

import tw.com.cydatro.app.repositories.models.StoreOrderModel;

public final class StoreOrderClick implements View.OnClickListener {
    public final int actionId;
    public final StoreOrderModel.Item item;
    public final int position;
    public final StoreOrderItemDelegate delegate;

    public StoreOrderClick(StoreOrderItemDelegate storeOrderItemDelegate, StoreOrderModel.Item item, int i, int i2) {
        this.actionId = i2;
        this.delegate = storeOrderItemDelegate;
        this.item = item;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        StoreOrderModel.Item item = this.item;
        // The item and position are fixed at construction, and the click only adds the tag.
        int position = this.position;
        StoreOrderItemDelegate storeOrderItemDelegate = this.delegate;
        switch (i) {
            case 0:
                storeOrderItemDelegate.getListener().onItemAction(position, item, "barcode");
                break;
            // Every actionId other than 0, such as 1 or -1, reports the "detail" tag.
            default:
                storeOrderItemDelegate.getListener().onItemAction(position, item, "detail");
                break;
        }
    }
}
