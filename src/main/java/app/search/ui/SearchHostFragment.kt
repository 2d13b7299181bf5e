/*
 * Hosts a paged search-result list inside a parent fragment and shares that parent's
 * SearchViewModel. A BinderRegistry maps each item class to the binder that renders it and also
 * serves as the list adapter. The list is fed by collecting the view model's allResults flow while
 * the fragment is at least STARTED. New keywords arrive as sticky EventBus events or from item
 * clicks. Each one sets the request keyword and then either refreshes at once when visible or sets
 * pendingRefresh so onResume refreshes later.
 */
package app.search.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.checkout.view.TypedItemList
import app.checkout.view.ItemsBlock
import app.checkout.view.SimpleIdItem
import app.checkout.view.ListSectionItem
import app.checkout.view.TextHeaderItem
import app.checkout.view.CategoryItemList
import app.checkout.view.IndexedListEntry
import app.checkout.view.IndexedListEntryAlt
import app.checkout.view.PagedItems
import app.databinding.FragmentRefreshLayoutBinding
import app.list.BinderRegistry
import app.list.LifecycleAwareHolder
import app.recycler.launchRepeatOnLifecycle
import app.support.lazy.ArticleHeaderViewModel
import app.support.lazy.KeywordEvent
import app.ui.delegates.GoodsMoreItem
import app.ui.delegates.HorizontalListBinder
import app.ui.delegates.ListSectionBinder
import app.ui.delegates.MoreSectionDelegate
import app.ui.delegates.PromoMoreItem
import app.ui.delegates.RecommendMoreItem
import app.ui.delegates.SectionTypeDelegate
import app.ui.delegates.TopicMoreItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.listener.ItemEventListener
import androidx.paging.PagingData
import app.api.Identifiable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import search.SearchViewModel
import tw.com.cydatro.app.R

class SearchHostFragment : HiltActivityBase(FragmentRefreshLayoutBinding::inflate) {

    /**
     * Scoped to the parent fragment, so this fragment and SearchItemClickListener work on the same
     * request and keyword state; requireParentFragment throws if there is no parent.
     */
    val searchViewModel by viewModels<SearchViewModel>(
        ownerProducer = { requireParentFragment() })
    private val eventsViewModel by viewModels<ArticleHeaderViewModel>()
    override fun getAdapter(): LifecycleAwareHolder = viewModelFactories.value
    private val itemListener = lazy { SearchItemClickListener(this) }
    /**
     * Built on the first call to getAdapter or submitData. SimpleIdItem and TextHeaderItem share
     * one delegate type told apart by its constructor argument, and the binders that take clicks
     * all receive the same lazy itemListener.
     */
    private val viewModelFactories = lazy {
        BinderRegistry().apply {
            register(SimpleIdItem::class, SectionTypeDelegate(23))
            register(TextHeaderItem::class, SectionTypeDelegate(22))
            register(
                ItemsBlock::class,
                HorizontalListBinder(itemListener.value as ItemEventListener<Any?>)
            )
            register(
                TypedItemList::class,
                GoodsMoreItem(itemListener.value)
            )
            register(
                IndexedListEntry::class,
                PromoMoreItem(itemListener.value)
            )
            register(
                IndexedListEntryAlt::class,
                RecommendMoreItem(itemListener.value)
            )
            register(
                PagedItems::class,
                TopicMoreItem(itemListener.value)
            )
            register(ListSectionItem::class, ListSectionBinder())
            register(CategoryItemList::class, MoreSectionDelegate())
        }
    }

    /**
     * Sticky delivery means the last posted KeywordEvent is handed over again at each registration
     * in onStart. ThreadMode.MAIN runs this on the main thread, where isVisible and refreshList
     * are used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: KeywordEvent) {
        val keyword = event.keyword
        searchViewModel.getListRequest().keyword = keyword
        if (isVisible) {
            refreshList()
        } else {
            pendingRefresh = true
        }
    }

    override fun getStateLayoutId(): Int = R.layout.state_empty_search

    override fun getRecyclerView(): RecyclerView = (binding as FragmentRefreshLayoutBinding).recyclerView
    override fun getRefreshLayout(): SmartRefreshLayout = (binding as FragmentRefreshLayoutBinding).refreshLayout

    // Set when a new keyword arrives while hidden; the refresh then runs on resume
    var pendingRefresh = false

    /**
     * Consumes a refresh that was deferred while the fragment was hidden, clearing the flag first
     * so it runs once.
     */
    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            pendingRefresh = false
            refreshList()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits event delivery to the started
        // period.
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }

    override fun onBeforeViewCreated() {
        // collectLatest cancels an unfinished submitData when newer PagingData arrives; each
        // submission clears pendingRefresh because fresh data has already reached the list.
        launchRepeatOnLifecycle(state = Lifecycle.State.STARTED) {
            (searchViewModel.allResults as Flow<PagingData<Identifiable>>).collectLatest {
                viewModelFactories.value.submitData(it)
                pendingRefresh = false
            }
        }
    }
}
