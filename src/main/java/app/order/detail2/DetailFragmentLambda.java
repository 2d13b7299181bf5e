/*
 * Function0 with the same behavior as DetailFactoryLambda: invoke asks the held fragment for its
 * default ViewModelProvider factory on every call.
 */
package app.order.detail2;

public final class DetailFragmentLambda implements kotlin.jvm.functions.Function0 {
    public final tw.com.cydatro.app.modules.member.order.store.detail.DetailFragment fragment;
    
    public DetailFragmentLambda(tw.com.cydatro.app.modules.member.order.store.detail.DetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
