/*
 * Function0 that, on each invoke, asks the captured DetailFragment for its default
 * ViewModelProvider factory, deferring the lookup until called.
 */
package topic.detail;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.topic.detail.DetailFragment;

public final class DetailFactoryLambda implements Function0 {

    public final DetailFragment fragment;

    public DetailFactoryLambda(DetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        return fragment.getDefaultViewModelProviderFactory();
    }
}
