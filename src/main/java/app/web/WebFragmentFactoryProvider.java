package app.web;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.web.WebFragment;

/**
 * Reads the fragment's default ViewModel factory lazily, on each invoke.
 */
public final class WebFragmentFactoryProvider implements Function0 {
    public final WebFragment fragment;

    public WebFragmentFactoryProvider(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
