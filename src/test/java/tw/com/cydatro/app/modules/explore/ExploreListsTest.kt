/*
 * Checks the Explore tab's sub-tabs against the stub server's seed: the recipes and articles, a
 * recipe category with its topic filter, and the 綠禾活動 events with their category tabs and
 * WebActivity links. Where a test reads the texts of one fragment's own view instead of the whole
 * screen, titles shown by other views cannot satisfy or fail its checks.
 */
package tw.com.cydatro.app.modules.explore

import androidx.fragment.app.Fragment
import app.list2.ActivityListFragment2
import app.list2.ArticleListFragment
import app.list2.ListFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.explore.recipe.RecipeFragment
import tw.com.cydatro.app.modules.web.WebActivity

@RunWith(RobolectricTestRunner::class)
class ExploreListsTest : StubServerTest() {

    /** The texts of the given Explore tab's own page, after tapping the tab. */
    private fun tab(title: String, page: Class<out Fragment>): String {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_explore").tap(title)
        // isInstance also accepts subclasses, so single() fails if no matching fragment, or more
        // than one, is attached; requireView() throws if that fragment has no view.
        return AppDriver.texts(driver.fragmentInstances().single { page.isInstance(it) }.requireView()).joinToString("\n")
    }

    @Test
    fun theRecipeTabShowsTheServersRecipes() {
        val screen = tab("食譜", ArticleListFragment::class.java)
        // the seed's family-dish recipes under their category
        assertTrue(screen, "家常菜" in screen && "蒜炒小松菜" in screen && "糙米蔬菜粥" in screen)
    }

    @Test
    fun theArticleTabShowsTheServersArticles() {
        val screen = tab("專題文章", ListFragment2::class.java)
        // a topic of the topics row and the first article of the seed's first group
        assertTrue(screen, "小農故事" in screen && "飲食知識" in screen && "如何挑選當季蔬菜" in screen)
        // the article cards read their points as points
        assertTrue(screen, "5 點" in screen && "\$5" !in screen)
    }

    @Test
    fun aRecipeCategoryOpensItsRecipes() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_explore").tap("食譜").tap("甜點")

        // Exactly one RecipeFragment must be attached once the category is open.
        val list = driver.fragmentInstances().filterIsInstance<RecipeFragment>().single()
        val screen = AppDriver.texts(list.requireView()).joinToString("\n")
        // 蒜炒小松菜 is listed under 家常菜 in the recipe tab, so its absence shows the list is narrowed
        // to 甜點.
        assertTrue(screen, "芒果優格杯" in screen && "蒜炒小松菜" !in screen)

        // The type row shows the topics of GET recipe, and a topic lists its recipes
        driver.tap("主題推薦").tap("蔬食好料理")
        // list still refers to the fragment found before the topic tap, so this reads that same
        // fragment's view after the topic is picked.
        val topic = AppDriver.texts(list.requireView()).joinToString("\n")
        // 糙米蔬菜粥, also under 家常菜, shows here while 蒜炒小松菜 does not, so the topic picks recipes
        // beyond the 甜點 category.
        assertTrue(topic, "十分鐘上菜" in topic && "糙米蔬菜粥" in topic && "蒜炒小松菜" !in topic)
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun theEventsTabListsTheEventsThatOpenTheirPages() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_explore").tap("綠禾活動")
        val list = driver.fragmentInstances().filterIsInstance<ActivityListFragment2>().single()
        val screen = AppDriver.texts(list.requireView()).joinToString("\n")
        assertTrue(screen, "週末小農市集" in screen && "插秧體驗營" in screen)

        // The tap on the event's title must leave the list for the event's page.
        driver.tap("週末小農市集")

        assertTrue(driver.screen(), driver.current is WebActivity)
        // The event's address arrives in the link_url extra of the WebActivity's intent.
        assertEquals("https://app.example/activity/2", driver.current.intent.getStringExtra("link_url"))
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun theEventsLeadWithAllAndACategoryTabFiltersThem() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_explore").tap("綠禾活動")
        // 全部 leads the category row and the list starts unfiltered, so 週末小農市集 is shown before any
        // category is picked.
        assertTrue(driver.screen(), "全部" in driver.texts() && "週末小農市集" in driver.texts())

        driver.tap("講座")
        // After 講座 the whole screen's texts must hold that category's event and drop 週末小農市集.
        assertTrue(driver.screen(), "好茶品飲講座" in driver.texts() && "週末小農市集" !in driver.texts())
    }
}
