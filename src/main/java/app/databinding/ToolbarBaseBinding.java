/*
 * Abstract binding base shared by layouts with different view types, so its view fields are typed
 * loosely as View, TextView or Object and subclasses cast them. The first constructor takes five
 * TextViews and sets labelView. The second takes a generic action view and a MaterialToolbar,
 * leaves labelView null and reserves three observed field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final View anchorView;
    public final TextView textView;
    public final View actionView;
    public final View toolbar;
    /**
     * Typed as Object, so each subclass casts it to its own model type, as CartPresentItemBinding
     * does with PresentEntry.
     */
    public Object model;
    public Object labelView;

    public ToolbarBaseBinding(DataBindingComponent component, View root, View anchorView, TextView textView, TextView actionView, TextView toolbar, TextView labelView) {
        super(component, root, 0);
        this.anchorView = anchorView;
        this.textView = textView;
        this.actionView = actionView;
        this.toolbar = toolbar;
        this.labelView = labelView;
    }

    /**
     * Passes a local field count of 3 and does not set labelView, so labelView keeps its default
     * of null on this path.
     */
    public ToolbarBaseBinding(DataBindingComponent component, View root, View anchorView, TextView textView, View actionView, MaterialToolbar toolbar) {
        super(component, root, 3);
        this.anchorView = anchorView;
        this.textView = textView;
        this.actionView = actionView;
        this.toolbar = toolbar;
    }
}
