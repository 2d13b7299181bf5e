/*
 * Abstract base binding that gives subclasses a container frame, an outer layout and a toolbar,
 * plus two variable slots for a web view model and a bridge object; it has no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.web.JsBridge;
import app.web.WebViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a toolbar over the frame that receives the web view. footerModel and headerModel stay null
 * until assigned.
 */
public abstract class FrameToolbarBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout frame;
    public final MaterialToolbar toolbar;
    public JsBridge footerModel;
    public WebViewModel headerModel;

    public FrameToolbarBinding(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout, MaterialToolbar materialToolbar, LinearLayout linearLayout) {
        // The 2 is the number of observable local fields that subclasses may register with the
        // data binding base.
        super(bindingComponent, view, 2);
        this.container = frameLayout;
        this.toolbar = materialToolbar;
        this.frame = linearLayout;
    }
}
