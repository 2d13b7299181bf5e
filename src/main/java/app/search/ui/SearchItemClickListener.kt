/*
 * Routes clicks from the search list. A keyword item without an app link becomes the new search
 * keyword: it is posted to keywordLive, set on the list request, and refreshed now or on resume
 * through the host's pendingRefresh. A keyword item with a link is opened through DeepLinkRouter.
 * Any other item asks the parent SearchResultFragment's pager adapter to select a tab for it.
 */
package app.search.ui

import android.view.View
import app.api.Identifiable
import app.listener.ItemEventListener
import org.greenrobot.eventbus.EventBus
import tw.com.cydatro.app.modules.search.result.SearchResultFragment
import tw.com.cydatro.app.repositories.models.SearchModel
import app.navigation.DeepLinkRouter

class SearchItemClickListener(private val fragment: SearchHostFragment) :
    ItemEventListener<Any> {
    override fun onItemAction(position: Int, item: Any, tag: String) {
        val item = (item as Identifiable)
    }

    override fun onItemClick(position: Int, view: View, item: Any) {
        val item = (item as Identifiable)
        if (item !is SearchModel.Keyword) {
            val deps = fragment.requireParentFragment()
            // Nothing happens when the parent is another fragment type or its pagerAdapter is
            // null.
            if (deps is SearchResultFragment) (deps.pagerAdapter)?.selectTabForItem(view, item)
        } else {
            if (item.linkApp.isNullOrEmpty()) {
                fragment.searchViewModel.keywordLive.postValue(item.name)
                fragment.searchViewModel.getListRequest().keyword = item.name
                if (fragment.isVisible) {
                    fragment.refreshList()
                } else {
                    fragment.pendingRefresh = true
                }
            } else if (!item.linkApp.isNullOrEmpty()) {
                DeepLinkRouter.open(item.linkApp, null, false, 0, EventBus.getDefault())
            }
        }
    }

    override fun onEmpty() {}
}
