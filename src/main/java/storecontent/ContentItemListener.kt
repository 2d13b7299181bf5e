/*
 * Handles clicks in the store content list. Only a click on the order-detail view acts: it opens
 * the fragment's exchange-message string through the deep-link router, using the default event
 * bus.
 */
package storecontent

import android.view.View
import app.api.Identifiable
import org.greenrobot.eventbus.EventBus
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.member.order.store.content.ContentFragment
import app.listener.ItemEventListener
import app.navigation.DeepLinkRouter

class ContentItemListener(
    val fragment: ContentFragment
) : ItemEventListener<Identifiable> {

    override fun onItemClick(position: Int, view: View, data: Identifiable) {
        if (view.id == R.id.store_content_order_detail) {
            val text = fragment.getString(R.string.store_order_exchange_msg_mock)
            // A null or empty string opens nothing.
            if (text == null || text.length == 0) return
            DeepLinkRouter.open(text, null, false, 0, EventBus.getDefault())
        }
    }

    override fun onEmpty() {}
    override fun onItemAction(pos: Int, data: Identifiable?, tag: String?) {
    }
}
