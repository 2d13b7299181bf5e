/*
 * Click listener that reports an order item, its position and a text tag to the
 * OrderItemDelegate's listener. The actionId given at construction picks the tag: 0 gives
 * "payment", 1 gives "barcode", 2 gives "voucher", and 3 or any other value gives "detail".
 */
package app.ui.delegates;

import android.view.View;

import tw.com.cydatro.app.repositories.models.OrderModel;

public final class OrderItemClick implements View.OnClickListener {
    public final int actionId;
    public final OrderModel.Item item;
    public final int position;
    public final OrderItemDelegate delegate;

    public OrderItemClick(OrderItemDelegate orderItemDelegate, OrderModel.Item item, int i, int i2) {
        this.actionId = i2;
        this.delegate = orderItemDelegate;
        this.item = item;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        OrderModel.Item item = this.item;
        // The position and item are the ones captured at construction, and the listener can tell
        // actions apart only by the tag string.
        int position = this.position;
        OrderItemDelegate orderItemDelegate = this.delegate;
        switch (i) {
            case 0:
                orderItemDelegate.getListener().onItemAction(position, item, "payment");
                break;
            case 1:
                orderItemDelegate.getListener().onItemAction(position, item, "barcode");
                break;
            case 2:
                orderItemDelegate.getListener().onItemAction(position, item, "voucher");
                break;
            case 3:
                orderItemDelegate.getListener().onItemAction(position, item, "detail");
                break;
            // Values outside 0 to 3, for example 7, fall through to here and act like action 3.
            default:
                orderItemDelegate.getListener().onItemAction(position, item, "detail");
                break;
        }
    }
}
