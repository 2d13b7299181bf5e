/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, for use as the factory
 * argument of a view-model delegate.
 */
package app.collect;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.shared.FragmentActivity;

public final class ViewModelFactoryProvider implements Function0 {
    public final FragmentActivity activity;

    public ViewModelFactoryProvider(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Looked up on every invoke rather than cached, so it reflects whatever the activity
        // returns at that moment.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
