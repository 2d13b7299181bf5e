/*
 * Links the search box and result list of a SearchResultFragment. Typed text is trimmed into the
 * result view model's keywordLive. Submit sends that keyword as a KeywordEvent on the default
 * EventBus, and item clicks select the fragment's tab matching the item's type.
 */
package app.support.lazy

import android.view.View
import app.api.Identifiable
import app.checkout.view.IndexedListEntry
import app.checkout.view.IndexedListEntryAlt
import app.checkout.view.PagedItems
import app.checkout.view.TypedItemList
import app.listener.ItemEventListener
import app.voicesearch.SearchResultCallback
import tw.com.cydatro.app.modules.search.result.SearchResultFragment

class SearchResultListener(val fragment: SearchResultFragment) : SearchResultCallback, ItemEventListener<Any?>
{
    override fun onQueryChange(text:String?)
    {
        // Null text posts null, and " ab " posts "ab". postValue applies the value later on the
        // main thread, so a value read right after may still be the old one.
        val keyword =  text?.trim()
        val keywordLive = fragment.resultViewModel.keywordLive
        keywordLive.postValue(keyword)
    }

    override fun onSubmit()
    {
        val keywordLive = fragment.resultViewModel.keywordLive
        val keyword = keywordLive.value as String?
        val key = keyword?.trim() ?: ""
        if (!key.isBlank())
        {
            val event = KeywordEvent(key)
            org.greenrobot.eventbus.EventBus.getDefault().post(event)
        }
    }

    override fun onCancel()
    {
    }

    override fun onItemAction(p1: Int, p2: Any?, text: String?)
    {
        val item = p2 as Identifiable?
    }

    fun selectTabForItem(view: View, item: Identifiable)
    {
        // Tabs are chosen by type, and the first match wins: TypedItemList gives 1,
        // IndexedListEntryAlt 2, PagedItems 3, IndexedListEntry 4, and anything else 0.
        val index = if (item is TypedItemList)
                1
            else
            {
                if (item is IndexedListEntryAlt)
                    2
                else
                {
                    if (item is PagedItems)
                        3
                    else
                    {
                        if (item is IndexedListEntry)
                            4
                        else
                        {
                            0
                        }
                    }
                }
            }
        val tab = fragment.getTabLayout().getTabAt(index)
        fragment.getTabLayout().selectTab(tab)
    }

    override fun onItemClick(position: Int, view: View, data: Any?)
    {
        // Data that is not Identifiable fails the cast.
        val item = data as Identifiable
        selectTabForItem(view, item)
    }
}
