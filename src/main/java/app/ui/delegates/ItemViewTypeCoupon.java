/*
 * Binder adapter that returns one fixed id for every view type and holds a helper built lazily
 * from AdapterFactory(6).
 */
package app.ui.delegates;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.binder.BaseBinderAdapter;

import app.viewholder.LifecycleViewHolder;

import app.api.Identifiable;

import app.databinding.ButtonBinding;
import androidx.viewbinding.ViewBinding;

public final class ItemViewTypeCoupon extends BaseBinderAdapter {
    /**
     * kotlin.Lazy defers building the helper until its value is first read, and in its default
     * mode builds it only once, even across threads.
     */
    public final Lazy lazyHelper = LazyKt.lazy(new AdapterFactory(6));

    @Override
    public final int createItemBinding(int i) {
        return 2131493255;
    }

    @Override
    public final void onBindItem(ViewBinding viewBinding, LifecycleViewHolder lifecycleViewHolder, Identifiable identifiable, int i) {
        ButtonBinding itemCouponBinding = (ButtonBinding) viewBinding;
        // items bound here never have the expected type
        throw new ClassCastException();
    }
}
