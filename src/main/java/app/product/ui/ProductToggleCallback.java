/*
 * Kotlin one-argument callback owned by a SKU popup: on a true result it posts an ItemCollectEvent
 * tagged "product" with the popup's current variant and stock to the default EventBus, then
 * dismisses the popup.
 */
package app.product.ui;

import app.event.ItemCollectEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductToggleCallback implements Function1 {
    public final ProductSkuPopup owner;

    /**
     * Any value other than 0 takes the default branch.
     */
    public final int kind;

    public ProductToggleCallback(ProductSkuPopup owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a Boolean: null fails on unboxing and any other type fails on the
        // cast, before any branch runs.
        boolean confirmed = ((Boolean) p0).booleanValue();
        // Both kinds run the same code. On true, post an ItemCollectEvent with the popup's current
        // variant and stock, then dismiss; on false, nothing happens.
        switch (this.kind) {
            case 0:
                if (confirmed) {
                    ProductSkuPopup popup = this.owner;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ItemCollectEvent("product", popup.variant, popup.stock));
                    popup.dismiss();
                }
                return Unit.INSTANCE;
            default:
                if (confirmed) {
                    ProductSkuPopup popup2 = this.owner;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ItemCollectEvent("product", popup2.variant, popup2.stock));
                    popup2.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
