package search

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.search.SearchFragment

/**
 * Follows a change to the search history, which emits Unit once it is stored and 0 when it
 * failed. Kind 0 (a keyword was saved) opens the results for the current keyword; kind 1 (an
 * entry was deleted) reloads the search page so the history shows the change.
 */
class SearchObserver(private val fragment: SearchFragment, private val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        if (value != Unit) return
        when (kind) {
            0 -> {
                val keyword = fragment.searchViewModel.keywordLive.value?.trim() ?: return
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.searchResultFragment, bundleOf("keyword" to keyword))
            }
            else -> fragment.reload()
        }
    }
}
