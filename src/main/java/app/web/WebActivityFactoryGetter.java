/*
 * No-argument Kotlin function that reads WebActivity's default view-model factory each time it is
 * invoked, not when it is created.
 */
package app.web;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.web.WebActivity;

public final class WebActivityFactoryGetter implements Function0 {
    public final WebActivity activity;

    public WebActivityFactoryGetter(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
