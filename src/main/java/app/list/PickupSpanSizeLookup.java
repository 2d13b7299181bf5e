package app.list;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.a0_2;
import androidx.recyclerview.widget.n0_2;

public final class PickupSpanSizeLookup extends androidx.appcompat.view.menu.d_2 {

    public final BaseCommonAdapter host;
    public final n0_2 layoutManager;
    public final androidx.appcompat.view.menu.d_2 fallbackLookup;

    public PickupSpanSizeLookup(BaseCommonAdapter host, GridLayoutManager manager, androidx.appcompat.view.menu.d_2 fallbackLookup) {
        super();
        this.host = host;
        this.layoutManager = manager;
        this.fallbackLookup = fallbackLookup;
    }

    // Placeholder rows take the full span count; others defer to the fallback
    @Override
    public final int p(int position) {
        BaseCommonAdapter host = this.host;
        a0_2 adapter = host.requireRecyclerView().getAdapter();
        // When the view has no adapter, null is passed to isPlaceholderType.
        if (host.isPlaceholderType(adapter != null ? Integer.valueOf(adapter.getItemViewType(position)) : null)) {
            // The constructor only accepts a GridLayoutManager, so this cast holds.
            return ((GridLayoutManager) layoutManager).s;
        }
        return fallbackLookup.p(position);
    }
}
