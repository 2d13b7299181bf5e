/*
 * Plain view binding for a voice search layout. It only holds the root and four child views passed
 * to the constructor and hands back the root from getRoot, with no binding variables or rebind
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import tw.com.cydatro.app.core.view.components.VoiceWaveView;
import androidx.viewbinding.ViewBinding;

/**
 * The voice search dialog: its close button, microphone, status line and the wave that follows the voice.
 */
public final class VoiceSearchBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView actionButton;
    public final ImageView micIcon;
    public final TextView statusText;
    public final VoiceWaveView waveView;

    public VoiceSearchBinding(RelativeLayout root, ImageView actionButton, ImageView micIcon, TextView statusText, VoiceWaveView waveView) {
        this.root = root;
        this.actionButton = actionButton;
        this.micIcon = micIcon;
        this.statusText = statusText;
        this.waveView = waveView;
    }

    @Override
    public final View getRoot() {
        // Returns the RelativeLayout itself, the same reference given to the constructor.
        return this.root;
    }
}
