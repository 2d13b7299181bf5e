/*
 * Function0 that returns ViewModelStoreHolder.getStore() at call time; kind selects a switch
 * branch, but both branches make the same call, so the result does not depend on kind.
 */
package app.order.detail2;

import app.recycler.ViewModelStoreHolder;

public final class DetailStateLambda implements kotlin.jvm.functions.Function0 {

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ViewModelStoreHolder.getStore();
            default:
                return ViewModelStoreHolder.getStore();
        }
    }
    
    public DetailStateLambda(int kind) {
        this.kind = kind;
    }
    
    /**
     * Two shared instances, one for kind 0 and one for kind 1, so callers can reuse them instead
     * of constructing new ones.
     */
    public static final DetailStateLambda zero = new DetailStateLambda(0);
    public static final DetailStateLambda one = new DetailStateLambda(1);
}
