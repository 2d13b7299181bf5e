/*
 * No-argument callback that settles a WebView JsResult for WebFragment: variant 0 confirms it, any
 * other variant cancels it.
 */
package app.web;

import android.webkit.JsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.web.WebFragment;

public final class WebFragmentDialogAction implements Function0 {
    public final int variant;
    public final JsResult result;
    public final WebFragment fragment;

    public WebFragmentDialogAction(JsResult result, WebFragment fragment, int variant) {
        this.variant = variant;
        this.result = result;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.result.confirm();
                // Both branches settle the JsResult first and then call setDialog with -1, nulls
                // and false on the fragment's view model.
                this.fragment.getViewModel().setDialog(-1, null, null, null, false);
                return Unit.INSTANCE;
            default:
                this.result.cancel();
                this.fragment.getViewModel().setDialog(-1, null, null, null, false);
                return Unit.INSTANCE;
        }
    }
}
