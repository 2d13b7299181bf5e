/*
 * Bundles the home screen's sections into one data class value. List sections can simply be empty,
 * but the task group and both advert slots are nullable, so callers must handle their absence
 * before use.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ActivityModel
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.models.HomeModel

data class HomeResult(
    val announces: List<HomeModel.Announce>,
    val banners: List<HomeModel.Banner>,
    val shortcuts: List<HomeModel.Shortcut>,
    val tasks: HomeModel.TaskGroup?,
    val promotions: List<HomeModel.PromotionGroup>,
    val activities: List<ActivityModel.Item>,
    val recipes: List<HomeModel.Recipe>,
    val articles: List<ArticleModel.Item>,
    val adver1: HomeModel.Adver?,
    val adver2: HomeModel.Adver?

)
