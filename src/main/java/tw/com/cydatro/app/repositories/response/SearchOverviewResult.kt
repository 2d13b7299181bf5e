/*
 * Wraps the typed groups that make up one search overview.
 */
package tw.com.cydatro.app.repositories.response

/**
 * rows keeps the order of the source list.
 */
data class SearchOverviewResult(
    val rows:List<SearchOverviewGroup>
) {
}
