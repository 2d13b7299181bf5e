/*
 * Holds a city and store picked in a form, with ids for submission and names for display. The
 * setters copy id and name from a NamedEntity, and clear resets all four fields.
 */
package net.dornelor.library.core.form.models

import app.entity.NamedEntity

data class StoreValue (
        var city      : Int = 0,
        var store     : Int = 0,
        var cityName  : String = "",
        var storeName : String = "",
){

        val isValid : Boolean
        get() {
                if (city <= 0 || store <= 0) return false
                return true
        }

        private val isAnyValue : Boolean
        get() {
                if (city > 0 || store > 0) return true
                return false
        }

        override fun toString(): String {
                // City 3 with store 12 gives "3-12"; only one positive id gives "false"; neither
                // gives an empty string.
                return if (isValid) "$city-$store"
                else if (isAnyValue) "false"
                else ""
        }

        fun setCity(option: NamedEntity?) {
                // A null option sets id 0 and an empty name, which leaves the city unset.
                city = option?.id ?: 0
                cityName = option?.name ?: ""

        }

        fun setStore(option: NamedEntity?) {
                store = option?.id ?: 0
                storeName = option?.name ?: ""
        }

        fun clear() {
                city = 0
                store = 0
                cityName = ""
                storeName = ""
        }
}
