/*
 * Opens a tapped notice. The item is cast to a notice item, and other types throw. The notice view
 * model's step counter is bumped before anything else. The notice_status string, formatted with
 * the item's id, then goes to the deep-link router unless it is empty.
 */
package app.notice

import android.view.View
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter
import app.listener.ItemEventListener
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.notice.list.NoticeListFragment
import tw.com.cydatro.app.repositories.models.NoticeModel

class NoticeItemListener(val fragment: NoticeListFragment) : ItemEventListener<Any> {
    override fun onItemClick(pos: Int, view: View, item: Any) {
        val item = item as NoticeModel.Item
        val host = fragment
        host.getNoticeViewModel().step++
        val result = host.getString(R.string.notice_status, item.id)
        if (result.isNotEmpty()) {
            DeepLinkRouter.open(
                result,
                "",
                true,
                0,
                EventBus.getDefault(),
            )
        }
    }

    override fun onEmpty() {}

    override fun onItemAction(pos: Int, item: Any, action: String) {}
}
