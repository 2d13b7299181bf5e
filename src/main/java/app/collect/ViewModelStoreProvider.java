/*
 * One Function0 class serving two lazy lookups on an activity, chosen by kind: the ViewModelStore
 * or the default CreationExtras.
 */
package app.collect;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.shared.FragmentActivity;

public final class ViewModelStoreProvider implements Function0 {
    public final int kind;
    public final FragmentActivity activity;

    public ViewModelStoreProvider(FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 gives the store; any other value, such as 1, gives the creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
