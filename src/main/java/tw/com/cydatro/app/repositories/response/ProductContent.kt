/*
 * Product detail texts and tables, all nullable and defaulting to null, so a missing key leaves
 * its field null.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName

data class ProductContent(
    @SerializedName("sustainable")
    var sustainable: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("shipping")
    var shipping: String? = null,
    @SerializedName("nutritions")
    var nutritions: List<Map<String, String>>? = null,
    @SerializedName("specifications")
    var specifications: Map<String, String>? = null,
    @SerializedName("specification_other")
    var specificationOther: String? = null
)
