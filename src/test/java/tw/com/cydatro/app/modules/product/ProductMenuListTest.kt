/*
 * Opens the product tab's menu and follows it to the category pages. It checks the category, deal
 * and theme tabs, the sub-category tiles and dropdown, the product list with its server-side sort,
 * and the filter popup. The helpers read live fragment instances: all walks every fragment manager
 * recursively, products reads names from the open ListFragment's adapter, and subCategories reads
 * the ProductCategoryFragment's adapter. The list tests tap 米麵雜糧, click the first right_list tile
 * and settle before reading.
 */
package tw.com.cydatro.app.modules.product

import tw.com.cydatro.app.modules.product.detail.DetailFragment
import tw.com.cydatro.app.shared.views.radiogroup.RadioGridGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.product.category.ProductCategoryFragment
import tw.com.cydatro.app.modules.product.list.ListFragment
import tw.com.cydatro.app.modules.product.menu.MenuFragment
import tw.com.cydatro.app.repositories.models.ProductModel

@RunWith(RobolectricTestRunner::class)
class ProductMenuListTest : StubServerTest() {

    /**
     * The walk is depth-first: each fragment is followed by everything in its child manager, so
     * fragments nested inside tab pages are found too.
     */
    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The product tab's menu button (the header icon beside the search bar), touched where it shows as 選單. */
    private fun openMenu(): AppDriver {
        return AppDriver().launch(LauncherActivity::class.java).tap("navigation_product").tap("選單")
    }

    @Test
    fun theProductTabsMenuButtonListsTheServersCategories() {
        val driver = openMenu()

        assertTrue(driver.screen(), driver.fragments().any { it.trim() == MenuFragment::class.java.name })
        val texts = driver.texts()
        assertTrue(driver.screen(), "產品分類" in texts && "好康優惠" in texts && "主題推薦" in texts)
        assertTrue(driver.screen(), "生鮮蔬果" in texts && "米麵雜糧" in texts)
    }

    /** The product names the open product list shows, in its order. */
    private fun products(driver: AppDriver): List<String> {
        val list = all((driver.current as FragmentActivity).supportFragmentManager).first { it is ListFragment } as ListFragment
        val adapter = list.getAdapter()
        // Rows that are not ProductModel.ItemInterface map to null and are dropped, so only
        // product names remain, in adapter order.
        return (0 until adapter.itemCount).mapNotNull { (adapter.getItem(it) as? ProductModel.ItemInterface)?.name }
    }

    @Test
    fun aCategoryOpensItsProductsAndTheSortReordersThemOnTheServer() {
        val driver = openMenu().tap("米麵雜糧")
        // The sub-category tiles, led by the whole category ("全部").
        (driver.find("right_list") as RecyclerView).getChildAt(0).performClick()
        // settle lets the list fragment that the tile opens load its products before anything is
        // read.
        driver.settle()

        assertTrue(driver.screen(), driver.fragments().any { it.trim() == ListFragment::class.java.name })
        // This is the server's order for the whole category before any sort is chosen.
        assertEquals(listOf("台灣糙米", "花東越光米", "手工日曬麵線", "古法釀造醬油", "冷壓初榨橄欖油", "愛心白米捐贈"), products(driver))

        // the count of the category's products, from the server, under the category's name
        assertTrue(driver.screen(), "共 6 項商品" in driver.texts() && "米麵雜糧" in driver.texts())

        driver.tap("綜合排序")
        assertTrue(driver.screen(), "最新上架" in driver.texts())
        // Choosing 最新上架 makes the server return a new order, led by the soy sauce.
        assertEquals("古法釀造醬油", products(driver).first())
    }

    @Test
    fun theFilterPopupNarrowsTheListByTheItemsTickedInTwoGroupsAndKeepsThem() {
        val driver = openMenu().tap("米麵雜糧")
        (driver.find("right_list") as RecyclerView).getChildAt(0).performClick()
        driver.settle()

        driver.tap("篩選")
        assertTrue(driver.screen(), listOf("品牌", "好食光", "綠生活", "溫層", "常溫", "冷藏", "標章").all { it in driver.texts() })
        // Two brands and two temperature zones are ticked, then confirmed. This narrows the six
        // products to the three that follow.
        driver.tap("好食光").tap("綠生活").tap("常溫").tap("冷藏").tap("確定")
        assertEquals(listOf("手工日曬麵線", "古法釀造醬油", "冷壓初榨橄欖油"), products(driver))
        assertTrue(driver.screen(), "共 3 項商品" in driver.texts() && "已篩選" in driver.texts())

        // reopened, the popup keeps the ticks; unticked, the whole list comes back
        driver.tap("篩選")
        // The reopened popup shows the earlier ticks, while a brand that was never touched stays
        // unchecked.
        assertTrue(driver.screen(), (driver.find("好食光") as Chip).isChecked && !(driver.find("青禾農場") as Chip).isChecked)
        // Tapping the same four chips again unticks them, so confirming clears the filter.
        driver.tap("好食光").tap("綠生活").tap("常溫").tap("冷藏").tap("確定")
        // All six products return and the 已篩選 mark disappears.
        assertTrue(driver.screen(), "共 6 項商品" in driver.texts() && "已篩選" !in driver.texts() && products(driver).size == 6)

        driver.tap("篩選").tap("關閉")
        // 關閉 dismisses the popup, so no view with the panel id remains shown.
        assertTrue(driver.screen(), driver.views().none { it.id == tw.com.cydatro.app.R.id.panel && it.isShown })
    }

    /** The names of the sub-category tiles beside the category buttons. */
    private fun subCategories(driver: AppDriver): List<String> {
        val page = driver.fragmentInstances().filterIsInstance<ProductCategoryFragment>().single()
        // Reading value on the lazy returns the adapter the shown page already built.
        val adapter = page.adapterLazy.value
        return (0 until adapter.itemCount).map { (adapter.getItem(it) as ProductModel.Category).name }
    }

    @Test
    fun aCategoryButtonShowsItsSubCategories() {
        val driver = openMenu()
        // the first category is chosen at the start
        assertEquals(listOf("全部", "葉菜類", "當季水果"), subCategories(driver))

        // Switching to 米麵雜糧 and back checks that each category's tiles replace the previous list
        // rather than add to it.
        driver.tap("米麵雜糧")
        assertEquals(listOf("全部", "米", "麵條", "調味料"), subCategories(driver))
        driver.tap("生鮮蔬果")
        assertEquals(listOf("全部", "葉菜類", "當季水果"), subCategories(driver))
    }

    @Test
    fun theMenusDealsAndThemesTabsListTheServersOnes() {
        val driver = openMenu()

        driver.tap("好康優惠")
        assertTrue(driver.screen(), driver.texts().any { "夏季蔬果節" in it } && driver.texts().any { "點心嘉年華" in it })
        driver.tap("主題推薦")
        assertTrue(driver.screen(), driver.texts().any { "在地小農專區" in it } && driver.texts().any { "下午茶時光" in it })
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun theSubCategoryDropdownPicksASubCategoryWhoseCardOpensItsProduct() {
        val driver = openMenu().tap("米麵雜糧")
        (driver.find("right_list") as RecyclerView).getChildAt(0).performClick()
        driver.settle()
        // the cards show no type tag, as the server sends none
        assertTrue(driver.screen(), "台灣糙米" in driver.texts() && "product" !in driver.texts())

        driver.tap("arrow")
        // the popup lists the sub-category tabs, led by the whole category
        val popup = driver.views().filterIsInstance<RadioGridGroup>().single()
        // Child 2 of the popup is 麵條. Clicking it and settling leaves only the noodle product in
        // the list.
        assertEquals(listOf("全部", "米", "麵條", "調味料"), popup.children.map { it.text.toString() })
        (popup.children[2] as AppCompatRadioButton).performClick()
        driver.settle()
        assertEquals(listOf("手工日曬麵線"), products(driver))

        driver.tap("手工日曬麵線")
        assertTrue(driver.screen(), driver.fragments().any { it.trim() == DetailFragment::class.java.name })
    }
}
