/*
 * Holds the ticked options of a checkbox group plus free text for an "other" choice, and renders
 * them as one string for submission.
 */
package net.dornelor.library.core.form.models

data class CheckBoxGroupValue (
    val values : MutableList<String> = mutableListOf(),
    var other  : String? = null,
    var otherChecked : Boolean = false,
) {

    val isValid : Boolean
        get() {
            // A ticked other box needs text; with no ticked values, the group is valid only
            // through a ticked and filled other.
            if (otherChecked && other.isNullOrEmpty()) return false
            if (values.isEmpty()) {
                if (otherChecked && other.isNullOrEmpty())
                    return false
                else if (!otherChecked)
                    return false
            }
            return true
        }

    private val isAnyValue : Boolean
        get() {
            if (otherChecked && other.isNullOrEmpty()) return true
            return false
        }


    override fun toString(): String {
        // Values ["a","b"] with other null give "a,b-".
        return if (isValid) "${values.joinToString(",")}-${other?:""}"
        else if(isAnyValue) "false"
        else ""
    }

    fun clear() {
        other = null
        values.clear()
    }

}
