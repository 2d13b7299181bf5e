/*
 * Abstract data-binding base whose constructor reorders its three arguments into the superclass
 * order: component, root, field count.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {

    public BaseBinding2(int localFieldCount, View rootView, Object bindingComponent){
        super(bindingComponent, rootView, localFieldCount);
    }

}
