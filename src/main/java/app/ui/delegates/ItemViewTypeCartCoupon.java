/*
 * Index 0 gets view type 0 and any other index gets type 1, and createItemBinding returns a
 * separate fixed id for each type.
 */
package app.ui.delegates;

import app.binder.BaseBinderAdapter;

public final class ItemViewTypeCartCoupon extends BaseBinderAdapter {
    @Override
    public final int getItemType(int i) {
        return i == 0 ? 0 : 1;
    }

    @Override
    public final int createItemBinding(int i) {
        return i == 0 ? 2131492904 : 2131492902;
    }
}
