package app.databinding;

import android.view.View;

public abstract class LinearLayoutBinding extends S.j_2 {

    /**
     * Typed Object, so readers must cast it. Only the first constructor assigns it; the second
     * leaves it null.
     */
    public Object layoutView;

    public LinearLayoutBinding(S.c_2 bindingComponent, View root, android.widget.LinearLayout layoutView) {
        super(0, root, bindingComponent);
        this.layoutView = layoutView;
    }

    public LinearLayoutBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

}
