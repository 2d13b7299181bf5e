/*
 * Runnable that, while WebFragment's binding is alive and the url is non-empty, passes the url,
 * title and flag with 0 and the default EventBus to DeepLinkRouter.open.
 */
package app.web;

import app.navigation.DeepLinkRouter;

import tw.com.cydatro.app.modules.web.WebFragment;

public final class WebFragmentOpenTask implements Runnable {
    public final WebFragment fragment;
    public final String url;
    public final String title;
    public final boolean flag;

    public WebFragmentOpenTask(WebFragment fragment, String url, String title, boolean flag) {
        this.fragment = fragment;
        this.url = url;
        this.title = title;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (!this.fragment.bindingDestroyed) {
            // An empty url ends the task without touching DeepLinkRouter; the title is passed on
            // exactly as stored.
            if (this.url.length() != 0) {
                String url = this.url;
                String title = this.title;
                boolean flag = this.flag;
                org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
                DeepLinkRouter.open(url, title, flag, 0, bus);
            }

        }
    }
}
