/*
 * Holds one product's detail as decoded by Gson from a JSON response, with each property bound to
 * its snake_case key through SerializedName, covering stock and pricing figures, image URLs and
 * page metadata.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so there is no no-argument constructor and Gson fills the
 * fields without running the Kotlin constructor. A missing key therefore leaves even a non-null
 * type such as name or images holding null at runtime.
 */
data class ProductDetail (
    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String,

    @SerializedName("brand")
    var brand: String,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("status")
    var status: Int,

    @SerializedName("points")
    var points: Int,

    @SerializedName("limit")
    var limit: Int,

    @SerializedName("takeout")
    var takeout: Boolean,

    @SerializedName("box_num")
    var boxNum: Int,

    @SerializedName("price")
    var price: Int,

    @SerializedName("sale_price")
    var salePrice: Int,

    @SerializedName("promotion")
    var promotion: Int? = null,

    @SerializedName("images")
    var images: MutableList<String>,

    @SerializedName("image_cover")
    var imageCover: String? = null,

    @SerializedName("image_white")
    var imageWhite: String? = null,

    @SerializedName("features")
    var features: String,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("shortage_reason")
    var shortageReason: String? = null,

    @SerializedName("meta_title")
    var metaTitle: String? = null,

    @SerializedName("meta_description")
    var metaDescription: String? = null,

    @SerializedName("og_title")
    var ogTitle: String? = null,

    @SerializedName("og_description")
    var ogDescription: String? = null,

    @SerializedName("og_image")
    var ogImage: String? = null,

    @SerializedName("collected")
    var collected: Int? = null,

    @SerializedName("shelf_status")
    var shelfStatus: Int? = null
)
