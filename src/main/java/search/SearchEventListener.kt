package search

import android.view.View
import androidx.lifecycle.liveData
import app.api.Identifiable
import app.dialog.DialogHelper
import app.link.LinkSource
import app.listener.ItemEventListener
import app.voicesearch.SearchResultCallback
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.search.SearchFragment
import tw.com.cydatro.app.repositories.models.SearchModel

class SearchEventListener(private val fragment: SearchFragment) :
    ItemEventListener<Identifiable>, SearchResultCallback {
    override fun onQueryChanged(q: String?) {
        // A null query stays null rather than becoming an empty string.
        fragment.viewModel.keywordLive.value = q?.trim()
    }

    override fun onSubmit() {
        // A null keyword is submitted as an empty string.
        val keyword = fragment.viewModel.keywordLive.value?.trim() ?: ""
        fragment.queryAndObserve(keyword)
    }

    override fun onCancel() {
    }

    override fun onItemClick(position: Int, view: View, item: Identifiable) {
        val viewModel = fragment.viewModel

        // The remove button on a row deletes that history entry and returns without running a
        // search.
        if (view.id == R.id.removeItem) {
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

        // Keywords with an app link open it in a dialog; keywords without one become the new
        // query.
        if (item is SearchModel.Keyword) {
            if (!item.linkApp.isNullOrEmpty()) {
                val linkApp = item.linkApp
                if (!linkApp.isNullOrEmpty()) {
                    DialogHelper.show(linkApp, null, false, 0, LinkSource.current())
                    return
                }
            } else {
                // The stored keyword is updated first so it matches the name being queried.
                viewModel.keywordLive.value = item.name
                fragment.queryAndObserve(item.name)
            }
        }
    }

    override fun onItemChanged(position: Int, item: Identifiable?, type: String?) {
    }
}
