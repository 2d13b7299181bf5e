package app.databinding;

import android.view.View;

/**
 * mData is typed Object, so each subclass casts it whenever it reads it.
 */
public abstract class ToolbarBindingBase extends S.j_2 {

    public Object mData;
    public final View contentView;

    public ToolbarBindingBase(S.c_2 bindingComponent, View root, View contentView) {
        super(0, root, bindingComponent);
        this.contentView = contentView;
    }
}
