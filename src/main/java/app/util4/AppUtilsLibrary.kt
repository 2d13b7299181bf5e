package app.util4

import b5.t_2
import h0.c_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import W4.E_2
import W4.K_2
import W4.p_2
import W4.z0_2

/**
 * The eight floats reach the c_2 array in argument order, value0 at index 0.
 */
fun fromValues(
    value0: Float,
    value1: Float,
    value2: Float,
    value3: Float,
    value4: Float,
    value5: Float,
    value6: Float,
    value7: Float
): c_2 {
    return c_2(floatArrayOf(value0, value1, value2, value3, value4, value5, value6, value7))
}

/**
 * Runs [block] with [receiver] in this coroutine without dispatching and returns its result,
 * or [COROUTINE_SUSPENDED] when it has not completed yet.
 */
fun t_2.startCoroutineUninterceptedOrReturn(
    handleFailure: Boolean,
    receiver: t_2,
    block: (t_2, t_2) -> Any?
): Any? {
    val result: Any? = try {
        block(receiver, this)
    } catch (e: K_2) {
        // Complete this coroutine with the wrapped cause, then rethrow it
        val cause = e.r
        M(p_2(cause, false))
        throw cause
    } catch (e: Throwable) {
        p_2(e, false)
    }
    // A suspended block has not produced a value yet, so there is nothing to hand to N.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = N(result)
    if (state === E_2.e) return COROUTINE_SUSPENDED
    g0()
    if (state is p_2) {
        // When handleFailure is true, every failed state is rethrown.
        if (!handleFailure) {
            // A timeout of this very coroutine yields the block's own result
            val cause = state.a
            if (cause is z0_2 && cause.r === this) {
                if (result is p_2) throw result.a
                return result
            }
        }
        // Every other failure rethrows the state's own cause, not the block's result.
        throw state.a
    }
    return E_2.n(state)
}
