/*
 * Tab selection listener that forwards the newly selected page index to the adapter's data. It
 * then hands a DelegateProvider built from 2 and the tab layout binding to
 * AndroidUtils.runOnMainDelayed with a delay of 0.
 */
package app.ui.delegates;

import app.databinding.TabLayoutBinding;

import app.productdetail.DetailActionHandler;
import app.tabs.OnSelectedListener;

import app.util.AndroidUtils;

public final class RefreshCallback implements OnSelectedListener {
    public final TabLayoutBinding binding;
    public final MixedItemAdapter adapter;

    public RefreshCallback(MixedItemAdapter mixedItemAdapter, TabLayoutBinding tabLayoutBinding) {
        this.adapter = mixedItemAdapter;
        this.binding = tabLayoutBinding;
    }

    @Override
    public final void onSelected(int i) {
        // The adapter's data must be a DetailActionHandler; otherwise the cast below throws
        // ClassCastException before anything is scheduled.
        MixedItemAdapter mixedItemAdapter = this.adapter;
        ((DetailActionHandler) mixedItemAdapter.getData()).onPageChanged(i);
        AndroidUtils.INSTANCE.runOnMainDelayed(mixedItemAdapter.getContext(), 0L, new DelegateProvider(2, this.binding));
    }
}
