/*
 * Implements YoutubePlayer. It turns an event name and its arguments into a DispatchTask posted to
 * a main-thread handler, and it holds the listener set that callers guard with lock.
 */
package app.youtube;

import app.dispatch.DispatchTask;
import app.notify.ValueBridge;
import app.notify.YoutubePlayer;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class EventDispatcher implements YoutubePlayer {

    public final YoutubeWebView webView;
    public final Handler handler;
    public final Object lock;
    public final LinkedHashSet listeners;

    public EventDispatcher(YoutubeWebView webView, ValueBridge legacyTubePlayerView) {
        this.webView = webView;
        // Uses the main looper, so posted tasks run on the UI thread whichever thread calls
        // postLogEvent.
        this.handler = new Handler(Looper.getMainLooper());
        this.lock = new Object();
        // Keeps insertion order, and adding the same listener twice leaves one entry.
        this.listeners = new LinkedHashSet();
    }

    public final void postLogEvent(YoutubeWebView jsInterface, String eventName, Object... args) {
        ArrayList transformed = new ArrayList(args.length);
        // For example, args ("ready", 5) become ["'ready'", "5"]; a null argument throws
        // NullPointerException at toString.
        for (Object obj : args) {
            // String arguments are wrapped in single quotes
            if (obj instanceof String) {
                obj = "'" + obj + '\'';
            } else {
                obj = obj.toString();
            }
            transformed.add(obj);
        }
        DispatchTask task = new DispatchTask(7, jsInterface, eventName, transformed);
        handler.post(task);
    }
}
