package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Shared base for two layouts. One takes plain TextViews and a labelView. The other takes a
 * MaterialToolbar and leaves labelView null.
 */
public abstract class ToolbarBaseBinding extends S.j_2 {

    public final View anchorView;
    public final TextView textView;
    public final View actionView;
    public final View toolbar;
    public Object model;
    /**
     * labelView is typed Object, so a subclass casts it before use, as CartPresentItemBinding
     * does.
     */
    public Object labelView;

    public ToolbarBaseBinding(S.c_2 component, View root, View anchorView, TextView textView, TextView actionView, TextView toolbar, TextView labelView) {
        super(0, root, component);
        this.anchorView = anchorView;
        this.textView = textView;
        this.actionView = actionView;
        this.toolbar = toolbar;
        this.labelView = labelView;
    }

    public ToolbarBaseBinding(S.c_2 component, View root, View anchorView, TextView textView, View actionView, MaterialToolbar toolbar) {
        super(3, root, component);
        this.anchorView = anchorView;
        this.textView = textView;
        this.actionView = actionView;
        this.toolbar = toolbar;
    }
}
