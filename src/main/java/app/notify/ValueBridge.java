/*
 * Object exposed to WebView JavaScript through @JavascriptInterface; sendBooleanValue does no work
 * itself but posts a RemoveTask to a main-looper Handler, which edits the concurrent pendingTasks
 * map.
 */
package app.notify;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ValueBridge {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ConcurrentHashMap<Long, Object> pendingTasks = new ConcurrentHashMap<>();

    public ValueBridge() {
        new AtomicLong(0L);
    }

    @JavascriptInterface
    public final void sendBooleanValue(long callbackId, boolean error) {
        this.handler.post(new RemoveTask(this, callbackId, error));
    }
}
