/*
 * Inflates layouts and builds their data bindings through one shared DataBinderMapperImpl, always
 * passing a null component. inflate decides whether to bind the inflated root or the children just
 * added to a parent, and getDataBinderForChildren picks single-view or multi-view binding by how
 * many children are new.
 */
package androidx.databinding.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class BindingInflater {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static ViewDataBinding getDataBinder(int i, View view) {
        return mapper.getDataBinder(null, view, i);
    }

    /**
     * i is the index of the first new child and i2 the layout id; e.g. a parent that had 2
     * children and gained 3 binds children 2, 3 and 4 as one array.
     */
    public static ViewDataBinding getDataBinderForChildren(ViewGroup viewGroup, int i, int i2) {
        int childCount = viewGroup.getChildCount();
        int i3 = childCount - i;
        if (i3 == 1) {
            return mapper.getDataBinder(null, viewGroup.getChildAt(childCount - 1), i2);
        }
        View[] viewArr = new View[i3];
        for (int i4 = 0; i4 < i3; i4++) {
            viewArr[i4] = viewGroup.getChildAt(i4 + i);
        }
        return mapper.getDataBinder(null, viewArr, i2);
    }

    public static ViewDataBinding inflate(LayoutInflater layoutInflater, int i, ViewGroup viewGroup, boolean z) {
        int childCount;
        boolean z2 = true;
        if (viewGroup == null || !z) {
            z2 = false;
        }
        if (z2) {
            // The count is taken before inflating, so every child at or after this index was added
            // by this inflate call.
            childCount = viewGroup.getChildCount();
        } else {
            childCount = 0;
        }
        View inflate = layoutInflater.inflate(i, viewGroup, z);
        // When attaching, LayoutInflater.inflate returns the parent rather than the new root, so
        // the binding is built from the added children instead.
        if (z2) {
            return getDataBinderForChildren(viewGroup, childCount, i);
        }
        return mapper.getDataBinder(null, inflate, i);
    }
}
