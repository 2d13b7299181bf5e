/*
 * Supplies either WebActivity's view-model store or its default creation extras, chosen by the
 * variant fixed at construction and read lazily on each invoke.
 */
package app.web;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.web.WebActivity;

public final class WebActivityStoreSupplier implements Function0 {
    public final int variant;
    public final WebActivity activity;

    public WebActivityStoreSupplier(WebActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only 1 selects the store; 0 and any other value return the creation extras.
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelCreationExtras();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
