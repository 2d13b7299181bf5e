package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import clickable.ClickHandler;
import clickable.ClickListener;
import model.TaskActionModel;
import model.TaskItemModel;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds only the toolbar navigation click. The item is read when the click happens, not in p().
 */
public final class ListToolbarBinding5
extends ListToolbarBindingBase2
implements ClickHandler {
    /**
     * Bit 1 marks a new item and bit 4 a full rebind. p() checks only bit 4, so a new item
     * triggers no view update.
     */
    public long dirtyFlags = -1L;
    public final ClickListener navClickListener;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131297128, 2);
    }

    public ListToolbarBinding5(View view) {
        this(view, S.j_2.v(view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the inflated layout.
    private ListToolbarBinding5(View view, Object[] bindings) {
        super(null, view, (RecyclerView)bindings[2], (MaterialToolbar)bindings[1]);
        ((LinearLayout)bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.C(view);
        this.navClickListener = new ClickListener(this, 1);
        this.t();
    }

    @Override
    public final void p() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached once, on the first pass.
        if ((l & 4L) != 0L) {
            this.toolbar.setNavigationOnClickListener(this.navClickListener);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.y();
    }

    @Override
    public final boolean w(int n, int n2, Object object) {
        return false;
    }

    @Override
    public final void onClick(int n, View view) {
        // Only one callback (id 1) exists, so the id is not checked. A null item ignores the
        // click.
        TaskItemModel item = this.item;
        if (item != null) {
            C2.h.a(item.fragment).d();
        }
    }

    @Override
    public final boolean D(int n, Object object) {
        if (1 == n) {
            this.item = (TaskItemModel)object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.n(1);
            this.y();
            return true;
        }
        if (4 == n) {
            object = (TaskActionModel)object;
            return true;
        }
        return false;
    }
}
