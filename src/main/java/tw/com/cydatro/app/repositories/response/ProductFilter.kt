/*
 * Pairs a filter name and field with the options it offers.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ProductModel

data class ProductFilter(val name: String, val field: String, val items: List<ProductModel.Filter>)
