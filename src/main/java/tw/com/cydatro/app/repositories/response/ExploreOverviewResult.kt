/*
 * Collects four lists into one overview response: exhibitions, activities, recipes and topics.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ActivityModel
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.models.ExhibitionModel

/**
 * Recipes are typed as ArticleModel items, so they share that model with topics.
 */
data class ExploreOverviewResult(
    val exhibitions: List<ExhibitionModel.Item>,
    val activities: List<ActivityModel.Item>,
    val recipes: List<ArticleModel.Item>,
    val topics: List<ArticleModel.Topic>,
)
