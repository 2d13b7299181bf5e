/*
 * Holds three integers for articles, recipes and products respectively.
 */
package tw.com.cydatro.app.repositories.response

data class FavoriteIndexResult(
    val articles: Int,
    val recipes: Int,
    val products: Int
)
