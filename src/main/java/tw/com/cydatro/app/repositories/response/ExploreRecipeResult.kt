/*
 * Pairs the explore screen's article categories with its article groups in one read-only value, so
 * both lists travel together.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.models.ExploreModel

data class ExploreRecipeResult(
    val categories: List<ArticleModel.Category>,
    val groups: List<ExploreModel.ArticleGroup>
)
