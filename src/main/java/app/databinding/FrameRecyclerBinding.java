/*
 * Holds a FrameLayout root and a RecyclerView that the caller passes in; getRoot() returns the
 * FrameLayout, and nothing here inflates or looks up views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding
implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.root = frameLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
