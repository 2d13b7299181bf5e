package tw.com.cydatro.app.repositories.response

import V3.b_2

/**
 * Fields with a `= null` default may be omitted when constructing; the rest are required. Equality
 * and hashing cover every field, and all are `var`, so changing one after storing an instance in a
 * hashed collection breaks lookup.
 */
data class ProductDetail (
    @b_2("id")
    var id: Int,

    @b_2("name")
    var name: String,

    @b_2("brand")
    var brand: String,

    @b_2("type")
    var type: String? = null,

    @b_2("status")
    var status: Int,

    @b_2("points")
    var points: Int,

    @b_2("limit")
    var limit: Int,

    @b_2("takeout")
    var takeout: Boolean,

    @b_2("box_num")
    var boxNum: Int,

    @b_2("price")
    var price: Int,

    @b_2("sale_price")
    var salePrice: Int,

    @b_2("promotion")
    var promotion: Int? = null,

    @b_2("images")
    var images: List<String>,

    @b_2("image_cover")
    var imageCover: String? = null,

    @b_2("image_white")
    var imageWhite: String? = null,

    @b_2("features")
    var features: String,

    @b_2("date")
    var date: String? = null,

    @b_2("shortage_reason")
    var shortageReason: String? = null,

    @b_2("meta_title")
    var metaTitle: String? = null,

    @b_2("meta_description")
    var metaDescription: String? = null,

    @b_2("og_title")
    var ogTitle: String? = null,

    @b_2("og_description")
    var ogDescription: String? = null,

    @b_2("og_image")
    var ogImage: String? = null,

    @b_2("collected")
    var collected: Int? = null,

    @b_2("shelf_status")
    var shelfStatus: Int? = null
)
