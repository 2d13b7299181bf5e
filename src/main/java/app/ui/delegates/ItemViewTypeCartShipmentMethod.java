/*
 * Binder adapter whose createItemBinding returns the same fixed id for every view type.
 */
package app.ui.delegates;

import app.binder.BaseBinderAdapter;

public final class ItemViewTypeCartShipmentMethod extends BaseBinderAdapter {
    @Override
    public final int createItemBinding(int i) {
        return 2131492941;
    }
}
