/*
 * Builds, for each idx, one object used by lazy initializers: the task list's multi-type adapter,
 * the footer adapter, default list requests, spacing decorations or a paging adapter. Each invoke
 * builds a new instance, and lazy(ServiceFactory(n)) limits that to one per holder. Branch 5
 * returns nothing useful; it logs and clears unread notifications.
 */
package app.modules.callbacks

import app.list.BoundItemAdapter
import app.list.MultiBinderAdapter
import app.log.Logger
import android.database.sqlite.SQLiteDatabase
import app.ui.delegates.TaskHeaderGridDelegate
import app.ui.delegates.TaskHeaderDelegate2
import app.ui.delegates.TaskHeaderListDelegate
import app.ui.delegates.TaskSectionDelegate
import app.ui.delegates.TaskHeaderDelegate
import app.checkout.view.TaskListSection
import app.checkout.view.TaskSection
import app.checkout.view.ListSection
import app.checkout.view.TaskItemsWithHeaderB
import app.checkout.view.TaskItemsWithHeader
import notification.NotificationCenter
import tw.com.cydatro.app.repositories.request.CustomerListRequest
import tw.com.cydatro.app.repositories.request.ListRequest
import tw.com.cydatro.app.repositories.request.NoticeListRequest
import app.recycler.LinearSpacingDecoration
import app.list.SinglePagingAdapter
import app.ui.delegates.ScheduleItemDelegate
import kotlin.system.exitProcess

class ServiceFactory(val idx: Int) : Function0<Any?> {

    /**
     * Any idx without a case, such as 3 or 7, reaches exitProcess(-1) and ends the process instead
     * of returning.
     */
    override fun invoke(): Any? = when (idx) {
        0 -> {
            val service = MultiBinderAdapter()
            // Each section class gets its own delegate; an item of any other class has no binder
            // in this adapter.
            service.registerBinder(TaskItemsWithHeader::class, TaskHeaderDelegate())
            service.registerBinder(TaskItemsWithHeaderB::class, TaskSectionDelegate())
            service.registerBinder(ListSection::class, TaskHeaderListDelegate())
            service.registerBinder(TaskSection::class, TaskHeaderDelegate2())
            service.registerBinder(TaskListSection::class, TaskHeaderGridDelegate())
            service
        }
        // FooterNomoreInflater supplies the footer row's binding.
        1 -> BoundItemAdapter(FooterNomoreInflater, -90001)
        2 -> emptyMap<Any?, Any?>()
        4 -> ListRequest(0, 0)
        5 -> {
            Logger.debug("NoticeListFragment")
            NotificationCenter.clearUnread()
            Unit
        }
        6 -> NoticeListRequest(0, 0, 0)
        // Hidden SQLiteDatabase.getThreadSession, or null when it cannot be reached
        12 -> runCatching {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                .apply { setAccessible(true) }
        }.getOrNull()
        // Branches 17, 21 and 26 each build a separate decoration with the same spacing.
        17 -> LinearSpacingDecoration(-12f)
        21 -> LinearSpacingDecoration(-12f)
        25 -> CustomerListRequest(0, 0)
        26 -> LinearSpacingDecoration(-12f)
        27 -> SinglePagingAdapter(ScheduleItemDelegate())
        else -> exitProcess(-1)
    }
}
