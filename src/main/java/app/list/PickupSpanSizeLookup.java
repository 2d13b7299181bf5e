/*
 * Sizes grid cells so that placeholder rows of BaseCommonAdapter stretch across the whole row,
 * while all other positions keep the sizing of the lookup passed in.
 */
package app.list;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PickupSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final BaseCommonAdapter host;
    public final RecyclerView.LayoutManager layoutManager;
    public final GridLayoutManager.SpanSizeLookup fallbackLookup;

    public PickupSpanSizeLookup(BaseCommonAdapter host, GridLayoutManager manager, GridLayoutManager.SpanSizeLookup fallbackLookup) {
        super();
        this.host = host;
        this.layoutManager = manager;
        this.fallbackLookup = fallbackLookup;
    }

    // Placeholder rows take the full span count; others defer to the fallback
    @Override
    public final int getSpanSize(int position) {
        BaseCommonAdapter host = this.host;
        // The view type comes from whatever adapter the RecyclerView currently holds; with no
        // adapter, null is passed to isPlaceholderType. For example, on a 2-span grid a
        // placeholder at any position gets a span size of 2.
        RecyclerView.Adapter adapter = host.requireRecyclerView().getAdapter();
        if (host.isPlaceholderType(adapter != null ? Integer.valueOf(adapter.getItemViewType(position)) : null)) {
            // The cast holds because the constructor only accepts a GridLayoutManager.
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return fallbackLookup.getSpanSize(position);
    }
}
