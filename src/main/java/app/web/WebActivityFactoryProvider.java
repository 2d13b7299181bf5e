/*
 * Defers the lookup of the held WebActivity's default view-model factory until invoke, which
 * queries the activity again on every call.
 */
package app.web;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.web.WebActivity;

public final class WebActivityFactoryProvider implements Function0 {
    public final WebActivity activity;

    public WebActivityFactoryProvider(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
