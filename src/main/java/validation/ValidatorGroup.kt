package validation

import android.content.Context
import android.util.SparseArray

/**
 * The validators of one form, keyed by the message resource of their field. [capacity] sizes the
 * table; [mode] is kept as given.
 */
class ValidatorGroup(capacity: Int, val mode: Byte) {
    val s = SparseArray<InputValidator>(capacity)

    /** Adds [rule] under its message resource, replacing any rule already there. */
    fun a(rule: InputValidator) {
        s.put(rule.messageResId, rule)
    }

    /**
     * Checks every rule, so each field gets its own error when [show] is set; true only when all
     * pass.
     */
    fun f(context: Context, show: Boolean): Boolean {
        var valid = true
        for (i in 0 until s.size()) {
            if (!s.valueAt(i).updateStatus(context, show)) {
                valid = false
            }
        }
        return valid
    }
}
