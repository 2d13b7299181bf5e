package app.list;

import androidx.recyclerview.widget.G0_2;

import app.binding.LayoutBinding;

public final class HeaderViewHolder extends G0_2 {

    public final LayoutBinding binding;

    public HeaderViewHolder(LayoutBinding binding) {
        // The binding's root becomes the holder's item view.
        super(binding.root);
        this.binding = binding;
    }
}
