/*
 * Abstract base that keeps one layout reference as a plain Object field.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    public Object layoutView;

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root, android.widget.LinearLayout layoutView) {
        super(bindingComponent, root, 0);
        this.layoutView = layoutView;
    }

    /**
     * This constructor takes the local field count first and leaves layoutView null.
     */
    public LinearLayoutBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
