/*
 * Routes one-argument callbacks to a method on the bound receiver, and the kind picks both the
 * receiver's type and its method. The targets are view clicks, thrown errors and paging load-state
 * changes. Several kinds share one target, so kinds 0 and 1 both reach NumberInput.onClick.
 */
package app.ui.bind

import android.view.View
import app.coroutines.ErrorHandler
import androidx.paging.CombinedLoadStates
import app.paging.PagingFragment
import app.state.StateHolder
import app.state.StateListener
import app.ui.base2.LoadStateFragment
import kotlin.concurrent.withLock
import kotlin.jvm.internal.FunctionReferenceImpl
import tw.com.cydatro.app.core.view.components.NumberInput

internal class CallbackAdapter(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?) {
        // Both the receiver and the argument are cast unchecked, so a kind paired with the wrong
        // receiver or argument type ends in ClassCastException.
        when (kind) {
            0, 1 -> (receiver as NumberInput).onClick(p1 as View)
            2 -> (receiver as ErrorHandler).handleError(p1 as Throwable)
            3, 4, 5 -> (receiver as LoadStateFragment<*, *>).onLoadStateChange(p1 as CombinedLoadStates)
            6, 7, 8 -> (receiver as PagingFragment).onLoadStateChange(p1 as CombinedLoadStates)
            else -> {
                val holder = receiver as StateHolder
                for (listener in holder.lock.withLock { holder.listeners.values.toList() }) {
                    // Any registered listener ends in a NullPointerException here.
                    (listener as StateListener).javaClass
                    throw NullPointerException()
                }
            }
        }
    }
}
