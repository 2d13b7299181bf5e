package app.compat.notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures children along one axis of a layout manager; subclasses say which axis and how margins
 * count.
 */
public abstract class OrientationHelper {
    private final RecyclerView.LayoutManager layoutManager;

    protected OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getTotalSpace();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpaceNoPadding();
}
