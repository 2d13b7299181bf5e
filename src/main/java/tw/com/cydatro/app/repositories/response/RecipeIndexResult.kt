/*
 * Pairs the recipe categories and topics returned by one index response.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ArticleModel

data class RecipeIndexResult(
    val categories: List<ArticleModel.Category>,
    val topics: List<ArticleModel.Topic>
)
