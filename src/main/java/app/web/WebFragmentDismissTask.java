/*
 * Runnable for WebFragment that does nothing once the fragment's binding is destroyed; otherwise
 * variant 0 dismisses the loading dialog held by DialogHelper when it is showing.
 */
package app.web;

import java.lang.ref.Reference;

import app.dialog.DialogHelper;
import app.dialog.LoadingDialog;

import app.event.NotLoggedInEvent;

import tw.com.cydatro.app.modules.web.WebFragment;

public final class WebFragmentDismissTask implements Runnable {
    public final int variant;
    public final WebFragment fragment;

    public WebFragmentDismissTask(WebFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                if (!this.fragment.bindingDestroyed) {
                    LoadingDialog dialog = null;
                    // The dialog sits behind a Reference that may be unset or cleared, so a null
                    // reference or a null get() both end in no dismissal.
                    Reference ref = DialogHelper.INSTANCE.getDialogRef();
                    if (ref != null) {
                        dialog = (LoadingDialog) ref.get();
                    }

                    if (dialog != null && dialog.isShowing()) {
                        // The reference is fetched and dereferenced again before dismissing, and
                        // the null check covers the case where it was cleared in between.
                        Reference currentRef = DialogHelper.INSTANCE.getDialogRef();
                        if (currentRef != null) {
                            dialog = (LoadingDialog) currentRef.get();
                        } else {
                            dialog = null;
                        }

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                }
                return;
            default:
                // Other variants post a NotLoggedInEvent through org.greenrobot.eventbus.EventBus.getDefault() instead.
                if (!this.fragment.bindingDestroyed) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new NotLoggedInEvent());
                }
                return;
        }
    }
}
