/*
 * Bundles search history, product categories and suggested keywords for a search index screen.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.models.SearchModel

/**
 * histories alone is nullable and reassignable; categories and keywords must be present.
 */
data class SearchIndexResult(
    var histories:List<SearchModel.Keyword>?,
    val categories: List<ProductModel.Category>,
    val keywords: List<SearchModel.Keyword>
) {
}
