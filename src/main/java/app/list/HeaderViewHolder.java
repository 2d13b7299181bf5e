/*
 * Wraps a data binding as a RecyclerView row, using its root view as the row view and keeping the
 * binding for later updates.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public HeaderViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
