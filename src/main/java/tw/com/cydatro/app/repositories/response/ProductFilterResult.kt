/*
 * Bundles the available filter groups with their accompanying product categories.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ProductModel

data class ProductFilterResult(val filters: List<ProductFilter>, val categories: List<ProductModel.Category>)
