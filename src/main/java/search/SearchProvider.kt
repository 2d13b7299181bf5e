/*
 * Lazily builds one of two helpers for the search fragment, chosen by index: an item event
 * listener or a multi-binder adapter for suggestion content. The adapter pairs each block class
 * with a binder, and the horizontal and limited list binders pass item events on to the fragment's
 * suggestion adapter.
 */
package search

import app.list.MultiBinderAdapter
import app.checkout.view.ItemsBlock
import app.checkout.view.ListWrapperItem
import app.checkout.view.SummaryItemList
import app.ui.delegates.HorizontalListBinder
import app.ui.delegates.LimitedListBinder
import app.ui.delegates.NestedListBinder
import tw.com.cydatro.app.modules.search.SearchFragment
import app.listener.ItemEventListener

// Index 0 gives the item event listener, any other index the binder adapter.
class SearchProvider(private val fragment: SearchFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                SearchEventListener(fragment)
            }
            else -> {
                val adapter = MultiBinderAdapter()
                adapter.registerBinder(
                    ItemsBlock::class,
                    HorizontalListBinder(fragment.suggestionAdapter as ItemEventListener<Any?>)
                )
                adapter.registerBinder(
                    ListWrapperItem::class,
                    LimitedListBinder(fragment.suggestionAdapter)
                )
                adapter.registerBinder(
                    SummaryItemList::class,
                    NestedListBinder()
                )
                // The adapter is returned as Any, so the caller casts it to the type it expects.
                adapter
            }
        }
    }
}
