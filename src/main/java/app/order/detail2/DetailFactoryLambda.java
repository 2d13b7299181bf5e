/*
 * Function0 that returns the held DetailFragment's default ViewModelProvider factory each time
 * invoke runs, fetching it then rather than caching it.
 */
package app.order.detail2;

public final class DetailFactoryLambda implements kotlin.jvm.functions.Function0 {
    public final tw.com.cydatro.app.modules.member.order.store.detail.DetailFragment fragment;
    
    public DetailFactoryLambda(tw.com.cydatro.app.modules.member.order.store.detail.DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
