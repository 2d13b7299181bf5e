/*
 * Pairs a form field's value with its error message, both nullable.
 */
package net.dornelor.library.core.form.models

data class FormItemValue(
    var value : Any?,
    var error : String?
) {
    override fun toString(): String {
        return "FormItemValue(value=$value, error=$error)"
    }
}
