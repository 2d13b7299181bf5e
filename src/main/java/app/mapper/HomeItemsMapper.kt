/*
 * Assembles the home screen's section list and wraps it in a HomeBannersItem with a
 * task-completion flag and an advert. The announcement section always comes first and a reserved
 * item always ends the list. Each section between them is added only when its server data is
 * non-empty, in a fixed order.
 */
package app.mapper

import app.api.Transformer
import app.checkout.view.ActivitySection
import app.checkout.view.ArticleSection
import app.checkout.view.BannerSection
import app.checkout.view.FlaggedSection
import app.checkout.view.HomeBannersItem
import app.checkout.view.PromotionSection
import app.checkout.view.RecipeSection
import app.checkout.view.ReservedNineItem
import app.checkout.view.ShortcutItem
import app.checkout.view.TaskItem
import app.prefs.AccountStore
import tw.com.cydatro.app.repositories.models.HomeModel
import tw.com.cydatro.app.repositories.response.HomeResult

class HomeItemsMapper(
    private val authenticator: AccountStore
): Transformer {

    override fun transform(result: Any?): HomeBannersItem {
        result as HomeResult
        val items = ArrayList<Any>()

        val preference = authenticator.preference
        val sharedPreferences = preference.preferences
        // A logged-in user needs both a uid above 0 and a non-empty token. A logged-out user sees
        // one fixed announcement instead of the server's.
        val isLoggedIn = sharedPreferences.getInt("uid", 0) > 0 &&
            !sharedPreferences.getString("token", "").isNullOrEmpty()
        val announces = if (!isLoggedIn) listOf(HomeModel.Announce(0, "歡迎使用範例 App，登入可享受完整服務")) else result.announces
        items.add(FlaggedSection(isLoggedIn, announces))

        if (result.banners.size > 0) items.add(BannerSection(result.banners))

        if (result.shortcuts.size > 0) items.add(ShortcutItem(result.shortcuts))

        // The task row needs non-null tasks with non-empty content.
        if (result.tasks?.content.isNullOrEmpty() == false) items.add(TaskItem(isLoggedIn, result.tasks))

        if (result.promotions.isNotEmpty()) items.add(PromotionSection(result.promotions))

        if (result.activities.isNotEmpty()) items.add(ActivitySection(result.activities))

        if (result.recipes.isNotEmpty()) items.add(RecipeSection(result.recipes))

        if (result.articles.isNotEmpty()) items.add(ArticleSection(result.articles))

        items.add(ReservedNineItem())

        // This is true only when tasks and meta exist and progress has reached max, for example
        // progress 3 of max 3. Otherwise it is false.
        val isTaskCompleted = result.tasks?.meta?.run { progress >= max } == true

        result.adver1

        return HomeBannersItem(
            isTaskCompleted,
            result.adver2,
            items
        )
    }
}
