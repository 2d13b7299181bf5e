/*
 * Click listener that posts a ProductCollectedEvent for a product item on the default EventBus.
 * The event carries the item's id, status and collected value as they stand at the moment of the
 * click. The actionId selects a branch, but both branches post the same event.
 */
package app.ui.delegates;

import android.view.View;

import app.event.ProductCollectedEvent;

import tw.com.cydatro.app.repositories.models.ProductModel;

public final class ProductItemClick implements View.OnClickListener {
    public final int actionId;
    public final ProductModel.ItemInterface item;

    public ProductItemClick(ProductModel.ItemInterface itemInterface, int i) {
        this.actionId = i;
        this.item = itemInterface;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        ProductModel.ItemInterface itemInterface = this.item;
        switch (i) {
            case 0: {
                int id = itemInterface.getId();
                int status = itemInterface.getStatus();
                int collected = itemInterface.getCollected();
                // EventBus.getDefault() is the process-wide bus, so every subscriber registered on
                // it for ProductCollectedEvent receives this post.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ProductCollectedEvent(id, status, collected));
                break;
            }
            default: {
                int id = itemInterface.getId();
                int status = itemInterface.getStatus();
                int collected = itemInterface.getCollected();
                org.greenrobot.eventbus.EventBus.getDefault().post(new ProductCollectedEvent(id, status, collected));
                break;
            }
        }
    }
}
