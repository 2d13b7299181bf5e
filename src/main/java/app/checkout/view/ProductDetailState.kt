/*
 * Holds counters, an optional code, a title and a mutable list of untyped entries for a product
 * detail view.
 */
package app.checkout.view

import tw.com.cydatro.app.repositories.response.ProductDetailResult

class ProductDetailState(
    val sequence: Int,
    val count: Int,
    val code: String?,
    val quantity: Int,
    val title: String,
    val entries : ArrayList<Any>,
    detail: ProductDetailResult
) {
}
