/*
 * Holds one row for LoadStateFooterAdapter and finds the row's loading view and text view lazily
 * through ViewLookup.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final LoadStateFooterAdapter adapter;
    public final Lazy loadingView;
    public final Lazy textView;

    public ItemViewHolder(LoadStateFooterAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each lookup runs findViewById only on the first getValue and returns the cached result
        // on later binds.
        loadingView = LazyKt.lazy(new ViewLookup(0, view));
        textView = LazyKt.lazy(new ViewLookup(1, view));
    }

    /**
     * Uses ViewLookup index 0, which resolves ViewIds.loading.
     */
    public final View getLoading() {
        return (View) loadingView.getValue();
    }

    /**
     * ViewLookup index 1 resolves ViewIds.text, and ViewLookup already casts the result to
     * TextView.
     */
    public final TextView getText() {
        Object value = textView.getValue();
        return (TextView) value;
    }
}
