/*
 * Wraps a one-argument function as a LiveData Observer that passes each value straight to it. It
 * also implements FunctionAdapter, so equality and hashing go by the wrapped function delegate
 * rather than by the wrapper. Two wrappers around the same function therefore compare equal
 * wherever observers are matched with equals.
 */
package app.db

import account.verify.SwitchCallback
import androidx.lifecycle.Observer
import app.address.ResultCallback
import app.collect.CollectLambda
import app.collect.ProductOrderLambda
import app.form.FormCallback
import app.hilt.fragment.FragmentCallback
import app.hilt.video.VideoObserver
import kotlin.jvm.internal.FunctionAdapter
import orderrefund.RefundResultCallback

class ObserverAdapter(private val function: Function1<Any?, Unit>, private val kind : Int) : FunctionAdapter, Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
            // Both Observer and FunctionAdapter are required of the other object, so a bare
            // function or a plain observer is never equal to this wrapper.
            if (other is Observer<*> && other is FunctionAdapter) {
                return this.functionDelegate == other.functionDelegate
            } else {
                return false
            }
        }

    override fun hashCode(): Int {
        // Hashing the delegate keeps hashCode consistent with equals.
        return this.functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        // kind selects the interface the function is cast to. Several kinds share a cast, and any
        // kind other than 0 to 14 uses FragmentCallback. A function that does not implement the
        // chosen interface makes equals and hashCode throw ClassCastException.
        return when (kind) {
            0 -> function as SwitchCallback
            1 -> function as SwitchCallback
            2 -> function as RefundResultCallback
            3 -> function as SwitchCallback
            4 -> function as SwitchCallback
            5 -> function as VideoObserver
            6 -> function as CollectLambda
            7 -> function as ResultCallback
            8 -> function as FormCallback
            9 -> function as ResultCallback
            10 -> function as FragmentCallback
            11 -> function as ProductOrderLambda
            12 -> function as FormCallback
            13 -> function as ProductOrderLambda
            14 -> function as FormCallback
            else -> function as FragmentCallback
        }
    }

}
