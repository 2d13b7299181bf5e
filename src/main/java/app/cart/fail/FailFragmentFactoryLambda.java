/*
 * Function0 whose invoke asks the held FailFragment for its default ViewModelProvider factory each
 * time it runs, rather than caching the factory at construction.
 */
package app.cart.fail;

public final class FailFragmentFactoryLambda implements kotlin.jvm.functions.Function0 {
    public final tw.com.cydatro.app.modules.cart.fail.FailFragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
    
    public FailFragmentFactoryLambda(tw.com.cydatro.app.modules.cart.fail.FailFragment fail) {
        this.fragment = fail;
    }
}
