package tw.com.cydatro.app.modules.explore

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.list2.ArticleListFragment
import app.list2.ListFragment2
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class ExploreListsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.port
        }
    }

    @Before
    fun server() {
        StubServer.call("POST", "/__test/reset")
    }

    /** The texts of the given Explore tab's own page, after tapping the tab. */
    private fun tab(title: String, page: Class<out Fragment>): String {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_explore").tap(title)
        fun walk(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
        fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else listOfNotNull((view as? TextView)?.text?.toString())
        return texts(walk((driver.current as FragmentActivity).supportFragmentManager).single { page.isInstance(it) }.requireView()).joinToString("\n")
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
    }
}
