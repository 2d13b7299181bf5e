/*
 * Plain RecyclerView holder that carries an inflated banner item view for LoopingPagerAdapter to
 * bind.
 */
package app.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
