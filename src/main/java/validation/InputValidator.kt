/*
 * Validates one input field against rules parsed once at construction and writes the resulting
 * message into errorMessage. A "remote" result from CommonUtils means the rule needs an outside
 * check: validateInput treats it as passing and leaves the message alone, while updateStatus turns
 * state into a message.
 */
package validation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.tls.CommonUtils

class InputValidator(
    rules: String,
    val messageResId: Int,
    var state: Int,
    val errorMessage: MutableLiveData<String>,
    val inputValue: MutableLiveData<String>
) {
    val mapping = CommonUtils.parseRules(rules)

    fun validateInput(context: Context, value: String): Boolean {
        var message = CommonUtils.validateField(mapping, value)
        if (message != "remote") {
            if (message != null) {
                // The rule message is a format pattern, filled with the field's label from
                // messageResId.
                message = String.format(message, context.getString(messageResId))
            }
            errorMessage.value = message
            if (message != null) return@validateInput false
        }
        return true
    }

    fun updateStatus(context: Context, overwrite: Boolean): Boolean {
        val value = inputValue.value ?: ""
        var message = CommonUtils.validateField(mapping, value)
        if (message == "remote") {
            val string = context.getString(messageResId)
            // Only the completed state yields null and so passes; the error, checking, searching
            // and unknown states each give a message and fail.
            message = when (state) {
                STATUS_ERROR -> "無效${string}，請重新輸入"
                STATUS_CHECKING -> "${string}正在查詢中..."
                STATUS_COMPLETED -> null
                STATUS_SEARCHING -> "${string}正在查詢中..."
                else -> "請稍後"
            }
        } else if (message != null) {
            message = String.format(message, context.getString(messageResId))
        }
        if (overwrite) {
            errorMessage.value = message
        }
        return message == null
    }

    companion object {
        const val STATUS_CHECKING: Int = 1
        const val STATUS_COMPLETED: Int = 3
        const val STATUS_ERROR: Int = 2
        const val STATUS_SEARCHING: Int = 0
    }
}
