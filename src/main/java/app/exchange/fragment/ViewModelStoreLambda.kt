/*
 * Returns the ViewModelStore of a lazily resolved owner. The index selects a branch, but every
 * branch, 0 through 28 and else, evaluates the same expression. Any index, negative or above 28
 * included, therefore yields the same store.
 */
package app.exchange.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    @JvmField val lazyOwner: Lazy<*>,
    @JvmField val index: Int
) : () -> ViewModelStore {
    /**
     * Each call reads lazyOwner.value, which runs the lazy initializer on the first read. Later
     * calls reuse the resolved owner and return its current store.
     */
    override fun invoke(): ViewModelStore = when (index) {
        // In this and every other branch, the cast throws ClassCastException when the lazy value
        // is not a ViewModelStoreOwner.
        0 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        1 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        2 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        3 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        4 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        5 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        6 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        7 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        8 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        9 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        10 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        11 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        12 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        13 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        // Branches 1 through 27 repeat the index-0 expression unchanged, so editing one branch
        // alone makes that index behave differently from all the others.
        14 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        15 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        16 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        17 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        18 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        19 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        20 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        21 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        22 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        23 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        24 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        25 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        26 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        27 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        // Index 28 is the last explicit branch, and larger values reach else with the same
        // outcome.
        28 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        else -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
    }
}
