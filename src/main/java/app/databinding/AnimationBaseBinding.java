/*
 * Abstract base for an animation item binding: it holds the layout's AnimationView and TextView
 * plus the AnimationViewModel variable, and asks the superclass for one observed-field slot, which
 * subclasses use to watch the view model's text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.animation.AnimationView;

import app.startup.AnimationViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AnimationBaseBinding extends ViewDataBinding {
    public final AnimationView animationView;
    public final TextView textView;
    public AnimationViewModel viewModel;

    public AnimationBaseBinding(DataBindingComponent bindingComponent, View root, AnimationView animationView, TextView textView) {
        super(bindingComponent, root, 1);
        this.animationView = animationView;
        this.textView = textView;
    }
}
