/*
 * Hands StartFragment's default view-model factory to whoever invokes it, so a lazily created view
 * model reads the factory only at first use, not when this object is built.
 */
package accountstart;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.account.start.StartFragment;

public final class StartSharedFactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final StartFragment fragment;

    public StartSharedFactoryProducer(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
