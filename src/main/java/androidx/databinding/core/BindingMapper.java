/*
 * Abstract lookup from a layout id to a binding, for one view or several; by default it reports no
 * further mappers.
 */
package androidx.databinding.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class BindingMapper {
    public abstract ViewDataBinding getDataBinder(int i, View view);

    public abstract ViewDataBinding getDataBinderForViews(View[] viewArr, int i);

    public List getMappers() {
        return Collections.EMPTY_LIST;
    }
}
