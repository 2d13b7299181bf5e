/*
 * Holds one order category's id and name, each nullable and mutable.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName

data class CustomerOrderCategory(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,


)
