/*
 * Holds a telephone in three optional parts, rendered as code-number-ext once code and number are
 * both non-empty.
 */
package net.dornelor.library.core.form.models

data class TelephoneValue(var code: String? = null, var number: String? =null, var ext: String? =null){
    fun clear(){
        code = null
        number = null
        ext = null
    }

    fun isValid(): Boolean = !(code.isNullOrEmpty() || number.isNullOrEmpty())

    private fun isAnyValue(): Boolean = !(code.isNullOrEmpty() && number.isNullOrEmpty() && ext.isNullOrEmpty())

    override fun toString(): String {
        if (isValid()) {
            return "${code ?: ""}-${number ?: ""}-${ext ?: ""}"
        }
        // A partial entry gives the text "false", and a wholly empty one gives "".
        return when (isAnyValue()) {
            true -> "false"
            else -> ""
        }
    }
}
