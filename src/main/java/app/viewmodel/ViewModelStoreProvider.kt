/*
 * Looks up the ViewModelStore of a lazily supplied owner by reading ownerLazy.value on each invoke
 * and casting it to ViewModelStoreOwner. Every branch of the when, the else included, runs the
 * same expression, so caseIndex does not change the result. Any index returns the store of the
 * same owner.
 */
package app.viewmodel

import kotlin.Lazy

/** 將 lazy owner 取出後回傳其 viewModelStore。 */
class ViewModelStoreProvider(
  val ownerLazy: Lazy<Any?>,
  val caseIndex: Int
) : () -> androidx.lifecycle.ViewModelStore {
  /**
   * Reading ownerLazy.value here rather than in the constructor delays computing the owner until a
   * store is first requested.
   */
  override fun invoke(): androidx.lifecycle.ViewModelStore {
    return when (caseIndex) {
      // The cast throws if the lazy value is null or does not implement ViewModelStoreOwner. For
      // example, a Lazy holding a String fails here whatever the caseIndex.
      0 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      1 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      2 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      3 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      4 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      5 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      6 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      7 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      8 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      9 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      10 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      11 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      12 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      13 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      14 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      15 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      16 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      17 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      18 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      19 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      20 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      21 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      22 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      23 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      24 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      25 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      26 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      27 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      28 -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      else -> (ownerLazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
    }
  }
}
