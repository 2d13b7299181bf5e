/*
 * Forwards fullscreen enter and exit calls to every ViewCallback in the player view's r list, in
 * list order, and throws IllegalStateException instead when that list is empty. The view and
 * dispatcher given to enterFullscreen are passed through to each callback unchanged.
 */
package app.youtube;

import android.view.View;

import app.dispatch2.TaskDispatcher;
import app.view.ViewCallback;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

public final class FullscreenDispatcher implements ViewCallback {

    public final YouTubePlayerView playerView;

    public FullscreenDispatcher(YouTubePlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void exitFullscreen() {
        ArrayList callbacks = playerView.r;
        // The empty check runs before any callback, so with no listeners nothing is notified and
        // the caller gets the exception.
        if (callbacks.isEmpty()) {
            throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
        }
        for (ViewCallback callback : (ArrayList<ViewCallback>) callbacks) {
            callback.exitFullscreen();
        }
    }

    @Override
    public final void enterFullscreen(View view, TaskDispatcher rootDispatcher) {
        ArrayList callbacks = playerView.r;
        if (callbacks.isEmpty()) {
            throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
        }
        for (ViewCallback callback : (ArrayList<ViewCallback>) callbacks) {
            callback.enterFullscreen(view, rootDispatcher);
        }
    }
}
