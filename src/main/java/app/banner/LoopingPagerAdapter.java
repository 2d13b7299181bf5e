/*
 * Adapts a banner item list to a pager that can loop. Positions are folded onto the list with
 * (position + size) % size, so with 3 items position 5000 shows item 5003 % 3 = 2. Subclasses
 * supply the item layout and the binding.
 */
package app.banner;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BaseBannerAdapter;

public abstract class LoopingPagerAdapter<T> extends BaseBannerAdapter<T> {
    public abstract void bindItem(ItemViewHolder itemViewHolder, T obj);

    public abstract int getItemLayoutId();

    // A looping pager reports a large fixed count and maps positions back onto the items.
    @Override
    public final int getItemCount() {
        if (isCanLoop() && this.mList.size() > 1) {
            return 10000;
        }
        return this.mList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int size = this.mList.size();
        // Every position gets view type 0, whether or not the list is empty.
        if (size == 0) {
            return 0;
        }
        int realPosition = (position + size) % size;
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        int size = this.mList.size();
        // Size is checked first, so the modulo never divides by zero.
        int realPosition = size == 0 ? 0 : (position + size) % size;
        T obj = this.mList.get(realPosition);
        this.mList.size();
        bindItem(itemViewHolder, obj);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view is inflated without attaching, since RecyclerView attaches holder views itself.
        // Each view gets a kind-0 ClickDispatcher holding this adapter and the holder.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(getItemLayoutId(), viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(inflate);
        new SparseArray<>();
        inflate.setOnClickListener(new ClickDispatcher(0, this, itemViewHolder));
        return itemViewHolder;
    }
}
