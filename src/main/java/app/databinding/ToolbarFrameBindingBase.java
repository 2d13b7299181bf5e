/*
 * Base for a layout with a toolbar, a divider, a FrameLayout container and a LinearLayout frame,
 * plus WebViewModel and WebJsBridge variables that subclasses can fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.web.WebJsBridge;
import app.web.WebViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFrameBindingBase
extends ViewDataBinding {
    public final FrameLayout container;
    public final View divider;
    public WebViewModel dataModel;
    public final LinearLayout frame;
    public WebJsBridge handler;
    public final MaterialToolbar toolbar;

    public ToolbarFrameBindingBase(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout, View view2, MaterialToolbar materialToolbar, LinearLayout linearLayout) {
        // Reserves two local field slots for observables that a subclass registers.
        super(bindingComponent, view, 2);
        this.container = frameLayout;
        this.divider = view2;
        this.toolbar = materialToolbar;
        this.frame = linearLayout;
    }
}
