package tw.com.cydatro.app.repositories.response

import V3.b_2

/**
 * Every field defaults to null, so ProductContent() is valid and empty; callers must null-check
 * each.
 */
data class ProductContent(
    @b_2("sustainable")
    var sustainable: String? = null,
    @b_2("content")
    var content: String? = null,
    @b_2("shipping")
    var shipping: String? = null,
    @b_2("nutritions")
    var nutritions: List<Map<String, String>>? = null,
    @b_2("specifications")
    var specifications: Map<String, String>? = null,
    @b_2("specification_other")
    var specificationOther: String? = null
)
