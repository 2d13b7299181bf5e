package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final LoadStateFooterAdapter owner;
    public final Lazy loadingView;
    public final Lazy textView;

    public ItemViewHolder(LoadStateFooterAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        // Both lookups are deferred to the Lazy wrappers, so nothing is searched until a value is
        // requested.
        loadingView = LazyKt.b(new ViewLookup(0, view));
        textView = LazyKt.b(new ViewLookup(1, view));
    }

    /**
     * Uses ViewLookup index 1, which always resolves ViewIds.text.
     */
    public final TextView getTextView() {
        Object value = textView.getValue();
        return (TextView) value;
    }
}
