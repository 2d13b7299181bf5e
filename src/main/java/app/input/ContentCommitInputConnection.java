/*
 * Intercepts rich-content commits from an input method before they reach the wrapped connection.
 * commitContent packs the platform InputContentInfo into a ConfigRequest holding an
 * InputContentInfoWrapper, or passes null, and offers it to the ActivityClickListener. Only when
 * the listener declines is the call forwarded to the wrapped InputConnection.
 */
package app.input;

import app.config.ConfigRequest;
import app.support.ActivityClickListener;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitInputConnection extends InputConnectionWrapper {
    public final ActivityClickListener contentHandler;

    public ContentCommitInputConnection(InputConnection inputConnection, ActivityClickListener activityClickListener) {
        // false is the mutable flag of InputConnectionWrapper, so the target connection stays
        // fixed for this wrapper's life.
        super(inputConnection, false);
        this.contentHandler = activityClickListener;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ConfigRequest configRequest;
        // InputContentInfo exists only from API 25. Below that, or for a null info, the handler
        // gets null and must accept it; the flags and bundle are still passed on.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            configRequest = null;
        } else {
            configRequest = new ConfigRequest(24, new InputContentInfoWrapper(inputContentInfo));
        }
        // A true result consumes the commit, and the wrapped connection never sees it.
        if (this.contentHandler.handleCommit(configRequest, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
