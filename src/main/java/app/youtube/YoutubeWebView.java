/*
 * Hosts the YouTube player in a WebView and owns its EventDispatcher, whose listener set and
 * main-thread handler it manages. Listeners are added and read under the dispatcher's lock.
 * destroy empties the listener set and drops queued tasks before the WebView itself is torn down.
 * A background-playback flag lets the view ignore hide events.
 */
package app.youtube;

import android.content.Context;
import android.webkit.WebView;

import app.notify.FullscreenBridge;
import app.notify.ValueBridge;
import app.notify.YoutubePlayer;
import app.notify.YoutubePlayerHost;

import account.verify.SwitchCallback;

import app.view.PlayerEventListener;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class YoutubeWebView extends WebView implements YoutubePlayerHost {

    public final ValueBridge listeners;
    public final EventDispatcher player;
    public final FullscreenBridge fullscreenBridge;
    public final FullscreenDispatcher fullscreenAdapter;
    public boolean backgroundPlaybackEnabled;
    public SwitchCallback webClient;

    public YoutubeWebView(Context context, FullscreenDispatcher fullscreenAdapter) {
        super(context, null, 0);
        this.fullscreenAdapter = fullscreenAdapter;
        listeners = new ValueBridge();
        // The dispatcher receives this view and the listeners bridge, so it is created after the
        // bridge.
        player = new EventDispatcher(this, listeners);
        fullscreenBridge = new FullscreenBridge(this);
    }

    public final void addListener(PlayerEventListener listener) {
        EventDispatcher player = this.player;
        player.getClass();
        // Holding the dispatcher's lock keeps adds from interleaving with destroy or getListeners
        // on other threads.
        synchronized (player.lock) {
            player.listeners.add(listener);
        }
    }

    @Override
    public final void destroy() {
        EventDispatcher player = this.player;
        synchronized (player.lock) {
            player.listeners.clear();
            Unit unit = Unit.a;
        }
        // A null token removes every pending callback and message, so no queued task runs against
        // the destroyed WebView.
        player.handler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    public YoutubePlayer getInstance() {
        return player;
    }

    public Collection<PlayerEventListener> getListeners() {
        EventDispatcher player = this.player;
        // The result is built while the lock is held, so no add or clear changes the set mid-read.
        synchronized (player.lock) {
            return CollectionsKt.g0(player.listeners);
        }
    }

    public final YoutubePlayer getYoutubePlayer$core_release() {
        return player;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // Keep playing while hidden when background playback is on
        if (this.backgroundPlaybackEnabled && (visibility == 8 || visibility == 4)) {
            return;
        }
        super.onWindowVisibilityChanged(visibility);
    }

    public final void setBackgroundPlaybackEnabled$core_release(boolean enabled) {
        this.backgroundPlaybackEnabled = enabled;
    }
}
