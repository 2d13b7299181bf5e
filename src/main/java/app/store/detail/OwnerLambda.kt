/*
 * Resolves a value by kind. Kind 0 invokes a FragmentOwnerLambda, and kinds 1 and 3 return the
 * source cast to a StoreListScreen or a StoreListFragment. Kind 2, and any other kind, invokes a
 * nested OwnerLambda. A source of the wrong type throws ClassCastException.
 */
package app.store.detail

import app.hilt.StoreListScreen
import app.hilt.fragment.FragmentOwnerLambda
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.member.store.list.StoreListFragment

class OwnerLambda(
    private val kind: Int,
    private val source: Any,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return (source as FragmentOwnerLambda).invoke() as androidx.lifecycle.ViewModelStoreOwner
            1 -> return source as StoreListScreen
            2 -> return (source as OwnerLambda).invoke() as androidx.lifecycle.ViewModelStoreOwner
            3 -> return source as StoreListFragment
            else -> return (source as OwnerLambda).invoke() as androidx.lifecycle.ViewModelStoreOwner
        }
    }
}
