package tw.com.cydatro.app.modules.explore

import app.list2.RefreshFragment
import tw.com.cydatro.app.modules.explore.article.ArticleFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class ExploreTest : StubServerTest() {

    @Test
    fun theExploreTabShowsTheOverview() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_explore")

        // scroll the overview to its end, reading every row on the way
        val list = driver.fragmentInstances().filterIsInstance<RefreshFragment>().single().getRecyclerView()
        val seen = LinkedHashSet<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            driver.settle(100)
            seen += driver.texts()
        }
        // an exhibition, a topic, an activity and a recipe of the seed's overview
        assertTrue(seen.toString(), listOf("台灣好米展", "小農故事", "週末小農市集", "蒜炒小松菜").all { it in seen.joinToString("\n") })
    }

    /** The texts of the article list that the overview opened. */
    private fun articles(driver: AppDriver): String {
        val list = driver.fragmentInstances().filterIsInstance<ArticleFragment>().single()
        return AppDriver.texts(list.requireView()).joinToString("\n")
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun theTopicsMoreLinkOpensEveryArticle() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_explore").tap("看更多")

        // the seed's articles of both topics
        val screen = articles(driver)
        assertTrue(screen, "如何挑選當季蔬菜" in screen && "糙米的營養與煮法" in screen)
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun aTopicCardOpensItsArticles() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_explore").tap("小農故事")

        // topic 1 of the seed holds 如何挑選當季蔬菜, not 糙米的營養與煮法 (topic 2)
        val screen = articles(driver)
        assertTrue(screen, "如何挑選當季蔬菜" in screen && "糙米的營養與煮法" !in screen)

        // The topic row of GET article picks another topic; 人氣 switches to the category row, clearing the topic
        driver.tap("友善耕作")
        val other = articles(driver)
        assertTrue(other, "糙米的營養與煮法" in other && "如何挑選當季蔬菜" !in other)
        driver.tap("人氣")
        val all = articles(driver)
        assertTrue(all, "如何挑選當季蔬菜" in all && "糙米的營養與煮法" in all)
    }
}
