/*
 * Holds an input's text with validation flags; clear resets only the text, leaving the flags and
 * last values as they were.
 */
package net.dornelor.library.core.form.models

data class ValidateInputValue(
    var value : String? = null,
    var isValid: Boolean = false,
    var isSend : Boolean = false,
    var lastValue: String? = null,
    var lastState: Boolean = false
){
    fun clear(){
        this.value = null
    }
    fun isEmpty() : Boolean{
        return this.value.isNullOrEmpty()
    }
    override fun toString(): String {
        return when(isEmpty()){
            true -> ""
            else -> this.value!!
        }
    }
}
