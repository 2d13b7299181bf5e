/*
 * Wraps one function as a LiveData Observer<Any?>. Each change is passed to the function after
 * casting it to the callback type that the integer kind picks. getFunctionDelegate exposes that
 * same function under the same cast, and equals and hashCode both go through it, so wrappers
 * compare by the function they hold rather than by identity or kind. The kind fixed at
 * construction must match the function's real type, because every path that touches the function
 * casts it first.
 */
package aboutdevice

import androidx.lifecycle.Observer
import app.address.ResultCallback
import app.valsavia.ResultHandler
import app.coupon.CouponCodeResultHandler
import app.destroy.hilt.DestroyFragmentLambda
import app.form.FormCallback
import app.modules.callbacks.CallbackHandler
import app.observer.FragmentObserverLambda
import app.payment.PaymentChangeLambda
import account.verify.SwitchCallback
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to an [Observer]; [kind] selects the function type [delegate] is cast to. */
class ObserverDelegate(val delegate: Function1<*,*>, val kind: Int) : Observer<Any?>, FunctionAdapter {
    /**
     * LiveData calls this with each new value, null included. The value is forwarded unchanged and
     * nothing is returned or stored, so any effect belongs to the wrapped function.
     */
    override fun onChanged(value: Any?) {
        // Kinds 0 to 28 are listed, less 7, 9 and 23, which no caller uses; every other value,
        // including negatives, is treated as PaymentChangeLambda.
        when (kind) {
            // Each cast throws ClassCastException when the function is not of the type its kind
            // names, so a kind mismatch shows up on the first emitted value rather than at
            // construction.
            0 -> (delegate as FragmentObserverLambda).invoke(value)
            // Several kinds share a type: ResultCallback takes 1, 2, 10, 13, 18, 19, 21, 26 and
            // 28; CallbackHandler takes 5, 12, 14, 15, 16 and 20; FormCallback takes 3, 4 and 17;
            // SwitchCallback takes 22, 24, 25 and 27. Kinds 0, 6, 8 and 11 each have a type of
            // their own.
            1 -> (delegate as ResultCallback).invoke(value)
            2 -> (delegate as ResultCallback).invoke(value)
            3 -> (delegate as FormCallback).invoke(value)
            4 -> (delegate as FormCallback).invoke(value)
            5 -> (delegate as CallbackHandler).invoke(value)
            6 -> (delegate as ResultHandler).invoke(value)
            // Kind 7 has no branch and reaches else, so a kind-7 wrapper must hold a
            // PaymentChangeLambda or its first value throws.
            8 -> (delegate as CouponCodeResultHandler).invoke(value)
            10 -> (delegate as ResultCallback).invoke(value)
            11 -> (delegate as DestroyFragmentLambda).invoke(value)
            12 -> (delegate as CallbackHandler).invoke(value)
            13 -> (delegate as ResultCallback).invoke(value)
            14 -> (delegate as CallbackHandler).invoke(value)
            15 -> (delegate as CallbackHandler).invoke(value)
            16 -> (delegate as CallbackHandler).invoke(value)
            17 -> (delegate as FormCallback).invoke(value)
            18 -> (delegate as ResultCallback).invoke(value)
            19 -> (delegate as ResultCallback).invoke(value)
            20 -> (delegate as CallbackHandler).invoke(value)
            21 -> (delegate as ResultCallback).invoke(value)
            22 -> (delegate as SwitchCallback).invoke(value)
            24 -> (delegate as SwitchCallback).invoke(value)
            25 -> (delegate as SwitchCallback).invoke(value)
            26 -> (delegate as ResultCallback).invoke(value)
            27 -> (delegate as SwitchCallback).invoke(value)
            28 -> (delegate as ResultCallback).invoke(value)
            else -> (delegate as PaymentChangeLambda).invoke(value)
        }
    }

    /**
     * Returns delegate after the same kind-based cast as onChanged, so equals, hashCode and any
     * caller get the very object passed in. This table must stay in step with onChanged, or a
     * wrapper could dispatch under one type and report another.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> delegate as FragmentObserverLambda
            1 -> delegate as ResultCallback
            2 -> delegate as ResultCallback
            3 -> delegate as FormCallback
            4 -> delegate as FormCallback
            5 -> delegate as CallbackHandler
            6 -> delegate as ResultHandler
            8 -> delegate as CouponCodeResultHandler
            10 -> delegate as ResultCallback
            11 -> delegate as DestroyFragmentLambda
            12 -> delegate as CallbackHandler
            13 -> delegate as ResultCallback
            14 -> delegate as CallbackHandler
            15 -> delegate as CallbackHandler
            16 -> delegate as CallbackHandler
            17 -> delegate as FormCallback
            18 -> delegate as ResultCallback
            19 -> delegate as ResultCallback
            20 -> delegate as CallbackHandler
            21 -> delegate as ResultCallback
            22 -> delegate as SwitchCallback
            24 -> delegate as SwitchCallback
            25 -> delegate as SwitchCallback
            26 -> delegate as ResultCallback
            27 -> delegate as SwitchCallback
            28 -> delegate as ResultCallback
            else -> delegate as PaymentChangeLambda
        }
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter and whose function equals this one's.
     * Kind is never compared, so kind 3 and kind 17 wrappers around the same FormCallback are
     * equal, and so is a different adapter class holding it. Two wrappers made by separate calls
     * for one function therefore match wherever observers are matched by equals.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // All 30 branches are identical, including 7, 9 and 23. Those kinds have no cast of
            // their own in getFunctionDelegate and resolve through its else branch to
            // PaymentChangeLambda, so a wrong-typed function makes equals throw rather than return
            // false.
            0 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            1 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            2 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            3 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            4 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            5 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            6 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            7 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            8 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            9 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            10 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            11 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            12 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            13 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            14 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            15 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            16 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            17 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            18 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            19 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            20 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            21 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            22 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            23 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            24 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            25 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            26 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            27 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            // The other object's getFunctionDelegate runs its own logic; for another
            // ObserverDelegate that is its own cast, which may throw as well.
            28 -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            else -> other is Observer<*>&&other is FunctionAdapter&&getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
    }

    /**
     * Hashes the wrapped function to match equals: wrappers that compare equal hold equal
     * functions and so give equal hashes, whatever their kinds.
     */
    override fun hashCode(): Int {
        return when (kind) {
            // Every branch gives the same result; like equals, it goes through the cast and throws
            // if the function does not match its kind.
            0 -> getFunctionDelegate().hashCode()
            1 -> getFunctionDelegate().hashCode()
            2 -> getFunctionDelegate().hashCode()
            3 -> getFunctionDelegate().hashCode()
            4 -> getFunctionDelegate().hashCode()
            5 -> getFunctionDelegate().hashCode()
            6 -> getFunctionDelegate().hashCode()
            7 -> getFunctionDelegate().hashCode()
            8 -> getFunctionDelegate().hashCode()
            9 -> getFunctionDelegate().hashCode()
            10 -> getFunctionDelegate().hashCode()
            11 -> getFunctionDelegate().hashCode()
            12 -> getFunctionDelegate().hashCode()
            13 -> getFunctionDelegate().hashCode()
            14 -> getFunctionDelegate().hashCode()
            15 -> getFunctionDelegate().hashCode()
            16 -> getFunctionDelegate().hashCode()
            17 -> getFunctionDelegate().hashCode()
            18 -> getFunctionDelegate().hashCode()
            19 -> getFunctionDelegate().hashCode()
            20 -> getFunctionDelegate().hashCode()
            21 -> getFunctionDelegate().hashCode()
            22 -> getFunctionDelegate().hashCode()
            23 -> getFunctionDelegate().hashCode()
            24 -> getFunctionDelegate().hashCode()
            25 -> getFunctionDelegate().hashCode()
            26 -> getFunctionDelegate().hashCode()
            27 -> getFunctionDelegate().hashCode()
            28 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
    }
}
