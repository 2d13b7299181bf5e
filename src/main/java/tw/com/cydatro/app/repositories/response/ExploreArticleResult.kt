/*
 * Combines article topics and explore article groups into one response, keeping the two lists
 * separate.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.models.ExploreModel

data class ExploreArticleResult(
    val topics: List<ArticleModel.Topic>,
    val groups: List<ExploreModel.ArticleGroup>,
)
