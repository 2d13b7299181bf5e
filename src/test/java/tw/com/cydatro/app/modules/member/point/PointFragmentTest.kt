package tw.com.cydatro.app.modules.member.point

import androidx.fragment.app.FragmentActivity
import app.databinding.MemberProfileBinding
import app.list.PagingAdapter
import app.point.RefreshListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.member.MemberFragment
import tw.com.cydatro.app.repositories.models.PointModel

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest : StubServerTest() {

    @Test
    fun thePointsEntryShowsTheTotalAndTheEarnedAndUsedHistory() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member")

        // The menu entry has no text or id of its own: tap it through the hub's binding.
        val host = (driver.current as FragmentActivity).supportFragmentManager.fragments.first()
        val hub = host.childFragmentManager.fragments.filterIsInstance<MemberFragment>().first()
        (hub.binding as MemberProfileBinding).pointsLabel.performClick()
        driver.settle()

        // Member 1 in stubs/server/data.json: 1200 points, two entries earned and one used, newest
        // first. The default screen leaves the history no height, so read it from its list.
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".PointFragment") })
        assertTrue(driver.screen(), "1,200" in driver.texts())
        assertEquals(listOf("門市消費回饋", "新會員註冊禮"), history(driver, 0))

        driver.tap("兌點紀錄")

        assertEquals(listOf("兌換 \$50 折價券"), history(driver, 1))
    }

    private fun history(driver: AppDriver, mode: Int): List<String> {
        val host = (driver.current as FragmentActivity).supportFragmentManager.fragments.first()
        val page = host.childFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<RefreshListFragment>().first { it.arguments?.getInt("mode") == mode }
        val list = page.getAdapter() as PagingAdapter
        return (0 until list.itemCount).map { (list.getItem(it) as PointModel.Item).comments }
    }
}
