package app.modules.callbacks

import adapter.BasicAdapter
import adapter.FooterAdapter
import adapter.LoadStateAdapter
import adapter.MultiTypeAdapter
import adapter.PagingMultiTypeAdapter
import adapter.SingleItemAdapter
import analytics.Analytics
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import androidx.appcompat.widget.v1_2
import androidx.fragment.app.Fragment
import app.ui.coupon.CouponListFragment
import coupon.CouponRecordFragment
import delegates.ContentButtonDelegate
import delegates.ContentImageDelegate
import delegates.ContentSpacerDelegate
import delegates.ContentTextDelegate
import delegates.ContentTitleDelegate
import delegates.EndStateDelegate
import delegates.ErrorStateDelegate
import delegates.IndexedDelegate
import delegates.LoadMoreDelegate
import delegates.LoadStateDelegate
import delegates.NoDataDelegate
import delegates.NutritionDelegate
import delegates.NutritionHeaderDelegate
import delegates.ScheduleDelegate
import delegates.SectionEntryDelegate
import delegates.SectionHeaderDelegate
import delegates.SectionTitleDelegate
import history.HistoryTab
import items.ContentButtonItem
import items.ContentImageItem
import items.ContentSpacerItem
import items.ContentTextItem
import items.ContentTitleItem
import items.PromotionHeaderItem
import items.SectionEntryItem
import items.SectionFooterItem
import items.SectionHeaderItem
import items.SectionTitleItem
import notification.NotificationCenter
import points.PointsTab
import product.ProductFooterInflater
import records.RecordsTab
import spacing.Spacing
import sqlite.SQLiteDatabaseWrapper
import tabs.TabPage
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.models.PromotionModel
import tw.com.cydatro.app.repositories.request.CustomerListRequest
import tw.com.cydatro.app.repositories.request.ListRequest
import tw.com.cydatro.app.repositories.request.NoticeListRequest
import uikit.FragmentArgs
import uikit.OffsetDecoration
import widgets.WidgetState
import java.lang.reflect.Method
import kotlin.system.exitProcess

/**
 * Builds one object per idx, meant for lazy. Adapters and requests are new on each call. An idx
 * above 28 ends the process with exit code -1 instead of returning.
 */
class ServiceFactory(val idx: Int) : Function0<Any?> {

    /**
     * Both arguments are ignored, and the factory always uses idx 2, the empty map.
     */
    constructor(widget: v1_2, widgetState: WidgetState) : this(2)

    override fun invoke(): Any? = when (idx) {
        0 -> {
            val service = MultiTypeAdapter()
            service.register(ContentTitleItem::class, ContentTitleDelegate())
            service.register(ContentTextItem::class, ContentTextDelegate())
            service.register(ContentButtonItem::class, ContentButtonDelegate())
            service.register(ContentImageItem::class, ContentImageDelegate())
            service.register(ContentSpacerItem::class, ContentSpacerDelegate())
            service
        }
        1 -> FooterAdapter(FooterNomoreInflater, -90001)
        2 -> emptyMap<Any?, Any?>()
        3 -> LoadStateAdapter(LoadStateDelegate(3))
        4 -> ListRequest(0, 0)
        5 -> {
            // Each run logs the screen and clears the unread notification count.
            Analytics.logScreen("NoticeListFragment")
            NotificationCenter.clearUnread()
            Unit
        }
        6 -> NoticeListRequest(0, 0, 0)
        7 -> SingleItemAdapter(LoadStateDelegate(3))
        8 -> FooterAdapter(ProductFooterInflater, -90001)
        9 -> {
            val service = MultiTypeAdapter()
            service.register(SectionTitleItem::class, SectionTitleDelegate(2))
            service.register(SectionEntryItem::class, SectionEntryDelegate())
            service.register(SectionHeaderItem::class, SectionHeaderDelegate())
            service.register(SectionFooterItem::class, IndexedDelegate(20))
            service
        }
        10 -> {
            val service = MultiTypeAdapter()
            service.register(ProductModel.NutritionHeader::class, NutritionHeaderDelegate())
            service.register(ProductModel.Nutrition::class, NutritionDelegate())
            service
        }
        11 -> LoadStateAdapter(LoadStateDelegate(3))
        // Hidden SQLiteDatabase.getThreadSession, or null when it cannot be reached
        12 -> runCatching {
            // getDeclaredMethod throws when the method is absent, and setAccessible can throw when
            // access is refused. runCatching turns either case into null.
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                .apply { setAccessible(true) }
        }.getOrNull()
        // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the thread session, or null
        13 -> runCatching {
            (SQLiteDatabaseWrapper.threadSessionMethod.value as Method?)?.returnType
                ?.getDeclaredMethod(
                    "beginTransaction",
                    Int::class.javaPrimitiveType,
                    SQLiteTransactionListener::class.java,
                    Int::class.javaPrimitiveType,
                    CancellationSignal::class.java,
                )
        }.getOrNull()
        // The list order (points, records, history) is the tab order.
        14 -> listOf<TabPage>(
            PointsTab(),
            RecordsTab(),
            HistoryTab(),
        )
        15 -> SingleItemAdapter(NoDataDelegate())
        16 -> {
            val available = CouponListFragment()
            // The two record pages differ only in their "type" argument. Page order is available,
            // used, expired.
            val used = CouponRecordFragment()
            FragmentArgs.putArgs(used, Pair("type", "used"))
            val expired = CouponRecordFragment()
            FragmentArgs.putArgs(expired, Pair("type", "expired"))
            listOf<Fragment>(available, used, expired)
        }
        17 -> OffsetDecoration(-12f)
        18 -> LoadStateAdapter(LoadMoreDelegate())
        19 -> LoadStateAdapter(LoadMoreDelegate())
        20 -> BasicAdapter()
        21 -> OffsetDecoration(-12f)
        22 -> LoadStateAdapter(ScheduleDelegate())
        23 -> Spacing(12)
        24 -> LoadStateAdapter(ErrorStateDelegate())
        25 -> CustomerListRequest(0, 0)
        26 -> OffsetDecoration(-12f)
        27 -> LoadStateAdapter(EndStateDelegate())
        28 -> {
            val service = PagingMultiTypeAdapter()
            service.register(PromotionHeaderItem::class, IndexedDelegate(21))
            service.register(PromotionModel.Schedule::class, ScheduleDelegate())
            service
        }
        else -> exitProcess(-1)
    }
}
