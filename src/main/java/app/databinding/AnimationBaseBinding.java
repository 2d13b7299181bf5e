package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.animation.AnimationView;

import app.animation.AnimationViewModel;

/**
 * Base for an animated view with a caption. It passes 1 to the superclass where the other bases
 * pass 0, and its subclass observes one LiveData as field 0.
 */
public abstract class AnimationBaseBinding extends S.j_2 {
    public final AnimationView animationView;
    public final TextView textView;
    public AnimationViewModel viewModel;

    public AnimationBaseBinding(S.c_2 bindingComponent, View root, AnimationView animationView, TextView textView) {
        super(1, root, bindingComponent);
        this.animationView = animationView;
        this.textView = textView;
    }
}
