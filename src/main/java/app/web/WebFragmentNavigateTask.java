/*
 * Runnable that acts on a url for WebFragment in one of four ways picked by variant, each skipped
 * once the fragment's binding is destroyed: show a loading dialog, or route the url to
 * DeepLinkRouter or to an OpenBrowserEvent on the default EventBus.
 */
package app.web;

import kotlin.text.StringsKt;

import app.dialog.DialogHelper;
import app.event.OpenBrowserEvent;
import app.navigation.DeepLinkRouter;
import app.util.AndroidUtils;

import app.ui.base.BaseBindingFragment;

import tw.com.cydatro.app.modules.web.WebFragment;

public final class WebFragmentNavigateTask implements Runnable {
    public final int variant;
    public final WebFragment fragment;
    public final String url;

    public WebFragmentNavigateTask(WebFragment fragment, String url, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void run() {
        String url = this.url;
        // Accessed through the BaseBindingFragment type, which gives access to the
        // bindingDestroyed flag checked in every branch.
        BaseBindingFragment base = this.fragment;
        switch (this.variant) {
            case 0:
                if (!base.bindingDestroyed) {
                    // Here the url field is the text passed to showLoading, shown over
                    // AndroidUtils' current activity.
                    DialogHelper.INSTANCE.showLoading(AndroidUtils.INSTANCE.currentActivity(), url);
                }
                return;
            case 1:
                if (!base.bindingDestroyed) {
                    if (!StringsKt.startsWith(url, "https://", false) && !StringsKt.startsWith(url, "http://", false)) {
                        if (url.length() != 0) {
                            DeepLinkRouter.open(url, null, false, 0, org.greenrobot.eventbus.EventBus.getDefault());
                        }
                    } else if (url.length() != 0) {
                        OpenBrowserEvent event = new OpenBrowserEvent(url);
                        org.greenrobot.eventbus.EventBus.getDefault().post(event);
                    }
                }
                return;
            case 2:
                // Variant 2 sends every non-empty url as an OpenBrowserEvent without looking at its
                // scheme.
                if (!base.bindingDestroyed && url.length() != 0) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new OpenBrowserEvent(url));
                }
                return;
            default:
                if (!base.bindingDestroyed) {
                    if (StringsKt.startsWith(url, "exampleapp://", false)) {
                        if (url.length() != 0) {
                            DeepLinkRouter.open(url, null, false, 0, org.greenrobot.eventbus.EventBus.getDefault());
                        }
                    } else if (url.length() != 0) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new OpenBrowserEvent(url));
                    }
                }
                return;
        }
    }
}
