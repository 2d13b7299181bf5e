/*
 * Holds the toolbar and YouTube player view of a video screen, together with two assignable slots
 * for a listener and a view model. The constructor fixes the two views and reserves one
 * observable-field slot in the data binding runtime.
 */
package app.databinding;

import android.view.View;

import app.hilt.video.VideoPlayerListener;
import app.hilt.video.VideoViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarPlayerBindingBase extends ViewDataBinding {

    /**
     * playerListener and playerHandler stay null until assigned after construction; player and
     * toolbar are fixed by the constructor.
     */
    public VideoPlayerListener playerListener;
    public final YouTubePlayerView player;
    public VideoViewModel playerHandler;
    public final MaterialToolbar toolbar;

    public ToolbarPlayerBindingBase(DataBindingComponent _bindingComponent, View _root,
            YouTubePlayerView player, MaterialToolbar toolbar) {
        // A local field count of 1 makes the runtime allocate one observable-field slot for this
        // binding.
        super(_bindingComponent, _root, 1);
        this.player = player;
        this.toolbar = toolbar;
    }
}
