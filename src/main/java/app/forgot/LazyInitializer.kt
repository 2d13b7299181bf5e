package app.forgot

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * The owner producers of the fragments' view-model lazies. Kinds 21 (LotteryFragment), 25
 * (OrderFragment) and 28 (SearchFragment2) return the fragment they hold; the other kinds wrap a
 * producer and return the owner it yields.
 */
class LazyInitializer(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        21, 25, 28 -> target
        // A wrapped producer whose result is not a ViewModelStoreOwner fails with
        // ClassCastException.
        else -> (target as Function0<*>).invoke() as ViewModelStoreOwner
    }
}
