package tw.com.cydatro.app.modules.cart.checkout.coupon

import android.graphics.RectF
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.shared.views.CouponView
import tw.com.cydatro.app.launcher.LauncherActivity

/** A tall screen, so step 1 lays out its rows below the stepper. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CheckoutCouponTest : StubServerTest() {

    /**
     * The member (holding 免運費券, 指定蔬菜折 $20 and 全館滿 $1000 折 $100) logged in as a stored
     * token at start, with [quantity] of [product] in the cart, on checkout step 1.
     */
    private fun stepOneWith(product: Int, quantity: Int): AppDriver {
        val token = StubServer.signIn()
        check(StubServer.call("POST", "/api/v1/member/cart/add", """{"id":$product,"quantity":$quantity}""", token).contains("\"code\": 200"))
        return AppDriver().launch(LauncherActivity::class.java).tap("navigation_shop").tap("一般商品")
    }

    /**
     * 指定蔬菜折 $20 on two 有機小松菜 ($130) goes to the server, which prices the line at $110;
     * the line's coupon row then counts the coupon in use.
     */
    @Test
    fun aProductCouponIsAppliedToItsCartLine() {
        val driver = stepOneWith(101, 2)
        assertTrue(driver.screen(), "可使用優惠券" in driver.texts())
        driver.tap("可使用優惠券")
        assertTrue(driver.screen(), driver.screen().contains("CouponProductFragment"))
        driver.tap("指定蔬菜折 $20").tap("確定").settle()
        val step = driver.screen()
        assertTrue(step, step.contains("checkout.step1.StepFragment") && step.contains("$110") && "已使用 1 張優惠券" in driver.texts())
    }

    /** 全館滿 $1000 折 $100, its row not clipped away, passes on four 花東越光米 ($1,196) and takes $100 off the total. */
    @Test
    fun anOrderCouponTakesItsDiscountOffTheTotal() {
        val driver = stepOneWith(202, 4).tap("選擇折扣")
        val title = driver.find("全館滿 $1000 折 $100")!!
        val coupon = generateSequence(title.parent) { it.parent }.filterIsInstance<CouponView>().first()
        val clip = RectF().also { coupon.clipPath.computeBounds(it, true) }
        assertTrue(driver.screen(), clip.width() >= title.width && clip.height() >= title.height)
        driver.tap("全館滿 $1000 折 $100")
        assertTrue(driver.screen(), driver.screen().contains("已選擇 1 張"))
        val step = driver.tap("確定").screen()
        assertTrue(step, step.contains("checkout.step1.StepFragment") && step.contains("已選擇 1 張優惠券") && step.contains("$1,096"))
    }

    /** The coupon a code redeemed (WELCOME100, listed first) is applied like the member's own. */
    @Test
    fun aCouponRedeemedByCodeIsApplied() {
        val driver = stepOneWith(202, 4)
        driver.tap("選擇折扣").tap("輸入優惠碼").type("請輸入優惠碼", "WELCOME100").tap("送出")
        driver.tap("全館滿 $1000 折 $100")
        assertTrue(driver.screen(), driver.screen().contains("已選擇 1 張"))
        val step = driver.tap("確定").screen()
        assertTrue(step, step.contains("checkout.step1.StepFragment") && step.contains("已選擇 1 張優惠券") && step.contains("$1,096"))
    }

    /** The shipping coupons of a step 2 group; 免運費券 takes off its $120 shipping. */
    @Test
    fun aShippingCouponTakesOffTheGroupsShipping() {
        val driver = stepOneWith(202, 4)
        driver.tap("確定")
        assertTrue(driver.screen(), "請選擇運費券" in driver.texts())
        driver.tap("請選擇運費券")
        assertTrue(driver.screen(), driver.screen().contains("BrareRexFragment"))
        val step = driver.tap("免運費券").tap("確定").screen()
        assertTrue(step, step.contains("step2.StepFragment") && step.contains("$1,196") && !step.contains("$1,316"))
    }

    /** Back from the add-on page, the order and shipping pickers list each coupon once. */
    @Test
    fun theCouponsAreListedOnceAfterTheAddOnPage() {
        val driver = stepOneWith(202, 4).tap("btnClose")
        driver.scroll("滿 $500 加購").tap("滿 $500 加購").back().tap("選擇折扣")
        assertTrue(driver.screen(), driver.texts().count { it == "全館滿 $1000 折 $100" } == 1)
        driver.back().tap("確定").tap("請選擇運費券")
        assertTrue(driver.screen(), driver.texts().count { it == "免運費券" } == 1)
    }

    /** The code SNACK50 is redeemed for this cart and its coupon joins the order coupons. */
    @Test
    fun aCouponCodeAddsItsCouponToTheOrderCoupons() {
        val driver = stepOneWith(203, 3)
        driver.tap("選擇折扣").tap("輸入優惠碼").type("請輸入優惠碼", "SNACK50").tap("送出")
        val list = driver.screen()
        assertTrue(list, list.contains("CouponOrderFragment") && list.contains("好食光滿 $300 折 $50"))
    }

    /** A code whose coupon fits none of the cart's goods shows the server's message. */
    @Test
    fun aCouponCodeForOtherGoodsShowsTheServersMessage() {
        val driver = stepOneWith(101, 2)
        driver.tap("選擇折扣").tap("輸入優惠碼").type("請輸入優惠碼", "SNACK50").tap("送出")
        val screen = driver.screen()
        assertTrue(screen, screen.contains("CouponCodeFragment") && screen.contains("此優惠券不適用於本次購物，已存入優惠券夾"))
    }
}
