/*
 * Turns search screen input into view model updates: typed text is trimmed into keywordLive,
 * submit runs the fragment's query with that keyword, and item clicks delete a history entry, open
 * a keyword's app link, or search by the keyword's name. The result of a delete comes back through
 * a coroutine live data that SearchObserver watches on the fragment's view lifecycle.
 */
package search

import android.view.View
import androidx.lifecycle.liveData
import app.api.Identifiable
import org.greenrobot.eventbus.EventBus
import app.listener.ItemEventListener
import app.voicesearch.SearchResultCallback
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.search.SearchFragment
import tw.com.cydatro.app.repositories.models.SearchModel
import app.navigation.DeepLinkRouter

class SearchEventListener(val fragment: SearchFragment) :
    ItemEventListener<Identifiable>, SearchResultCallback {
    override fun onQueryChange(q: String?) {
        fragment.searchViewModel.keywordLive.value = q?.trim()
    }

    override fun onSubmit() {
        // A null keyword becomes an empty string, so a submit still runs a query.
        val keyword = fragment.searchViewModel.keywordLive.value?.trim() ?: ""
        SearchFragment.queryAndObserve(fragment, keyword)
    }

    override fun onCancel() {
    }

    override fun onItemClick(position: Int, view: View, item: Identifiable) {
        val viewModel = fragment.searchViewModel

        // The delete button is checked first, and its click returns before any keyword handling.
        if (view.id == R.id.btn_delete) {
            val id = item.id
            // Deletes the history entry; emits Unit on success and 0 on failure
            liveData<Any> {
                try {
                    viewModel.repository.dao.deleteById(id)
                    emit(Unit)
                } catch (e: Exception) {
                    emit(0)
                }
            }.observe(fragment.viewLifecycleOwner, SearchObserver(fragment, 1))
            return
        }

        if (item is SearchModel.Keyword) {
            // A keyword with a non-empty link opens it through the router instead of searching,
            // while items that are not keywords are ignored.
            if (!item.linkApp.isNullOrEmpty()) {
                val linkApp = item.linkApp
                if (!linkApp.isNullOrEmpty()) {
                    DeepLinkRouter.open(linkApp, null, false, 0, EventBus.getDefault())
                    return
                }
            } else {
                viewModel.keywordLive.value = item.name
                SearchFragment.queryAndObserve(fragment, item.name)
            }
        }
    }

    override fun onItemAction(position: Int, item: Identifiable?, type: String?) {
    }
}
