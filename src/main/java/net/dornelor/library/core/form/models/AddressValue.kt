/*
 * Holds a four-part form address and renders it as text. Every part must be non-empty for it to
 * count as valid, and clear resets all parts to null.
 */
package net.dornelor.library.core.form.models

data class AddressValue (
        var city      : String? = ""    ,
        var area      : String? = ""    ,
        var zipcode   : String? = ""    ,
        var address   : String? = ""    ,
) {

    val string: String
        get() {
            // Incomplete addresses yield an empty string; zipcode "100", city "A", area "B",
            // address "C" gives "100 ABC".
            if (!isValid) return ""
            return "${zipcode ?: ""} ${city?:""}${area?:""}${address?:""}"
        }

    val isValid: Boolean
        get() {
            if (
                city.isNullOrEmpty() ||
                area.isNullOrEmpty() ||
                zipcode.isNullOrEmpty() ||
                address.isNullOrEmpty()
            ) return false
            return true
        }

    private val isAnyValue: Boolean
        get() {
            if (
                city.isNullOrEmpty() &&
                area.isNullOrEmpty() &&
                zipcode.isNullOrEmpty() &&
                address.isNullOrEmpty()
            ) return false
            return true
        }

    override fun toString(): String {
        // There is no separator here and zipcode comes third, so the same example gives "AB100C";
        // a partly filled address gives "false".
        return if (isValid) "${city?:""}${area?:""}${zipcode?:""}${address?:""}"
        else if (isAnyValue) "false"
        else ""
    }

    fun clear() {
        city = null
        area = null
        zipcode = null
        address = null
    }
}
