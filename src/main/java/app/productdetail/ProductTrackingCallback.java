/*
 * Kotlin one-argument callback that, given true, posts an ItemCollectEvent to the default EventBus
 * and, given false, posts nothing. In either case it returns Unit. Case 0 and the default branch
 * run the same steps, so every mode value behaves alike.
 */
package app.productdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tw.com.cydatro.app.modules.product.detail.DetailFragment;

import app.event.ItemCollectEvent;

/**
 * When given true, posts a "product" ItemCollectEvent with the view model's productId at that moment
 * and the stored index.
 */
public final class ProductTrackingCallback implements Function1 {
    public final int mode;
    public final DetailFragment fragment;
    /**
     * Constructor order is fragment, position, num, so the second argument lands here and the
     * third in mode.
     */
    public final int index;

    public ProductTrackingCallback(DetailFragment detailFragment, int position, int num) {
        this.mode = num;
        this.fragment = detailFragment;
        this.index = position;
    }

    @Override
    public final Object invoke(Object obj) {
        int num = this.mode;
        // Unboxing cast: a non-Boolean argument throws ClassCastException, and null throws
        // NullPointerException.
        boolean isTracked = (Boolean) obj;
        switch (num) {
            case 0:
                if (isTracked) {
                    int productId = fragment.getViewModel().getProductId();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ItemCollectEvent("product", productId, index));
                }
                return Unit.INSTANCE;
            default:
                if (isTracked) {
                    int productId = fragment.getViewModel().getProductId();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ItemCollectEvent("product", productId, index));
                }
                return Unit.INSTANCE;
        }
    }
}
