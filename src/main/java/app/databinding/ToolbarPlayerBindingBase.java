package app.databinding;

import android.view.View;

import app.hilt.video.VideoPlayerListener;
import app.hilt.video.VideoViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ToolbarPlayerBindingBase extends S.j_2 {

    /**
     * playerListener and playerHandler stay null until assigned after construction; playerView and
     * toolbar are fixed by the constructor.
     */
    public VideoPlayerListener playerListener;
    public final YouTubePlayerView playerView;
    public VideoViewModel playerHandler;
    public final MaterialToolbar toolbar;

    public ToolbarPlayerBindingBase(S.c_2 _bindingComponent, View _root,
            YouTubePlayerView playerView, MaterialToolbar toolbar) {
        super(1, _root, _bindingComponent);
        this.playerView = playerView;
        this.toolbar = toolbar;
    }
}
