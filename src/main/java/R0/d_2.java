package R0;

import androidx.recyclerview.widget.RecyclerView;

import app.list.PagingAdapter;

/**
 * Watches a paging adapter until its first insert. State restoration is then allowed, unless a
 * policy was set explicitly, and the observer removes itself.
 */
public final class d_2 extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        PagingAdapter adapter = (PagingAdapter) this.target;
        if (adapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                && !adapter.getPolicyOverridden()) {
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
        }
        adapter.unregisterAdapterDataObserver(this);
    }
}
