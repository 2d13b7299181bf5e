/*
 * Holds one typed group of search results with its total count.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.SearchModel

/**
 * total is stored separately, so it need not equal items.size.
 */
data class SearchOverviewGroup(
    val type:String,
    val total:Int,
    val items:List<SearchModel.Item>
) {
}
