package app.search.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.checkout.view.GoodsMoreSection
import app.checkout.view.HorizontalListSection
import app.checkout.view.HorizontalListTitle
import app.checkout.view.ListSection
import app.checkout.view.ListTitle
import app.checkout.view.MoreSection
import app.checkout.view.PromoMoreSection
import app.checkout.view.RecommendMoreSection
import app.checkout.view.TopicMoreSection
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
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import search.SearchViewModel
import tw.com.cydatro.app.R

class SearchHostFragment : HiltActivityBase(FragmentRefreshLayoutBinding::inflate) {

    /**
     * This view model is scoped to the parent fragment, so the keyword and request are shared with
     * it. The first access throws if this fragment has no parent.
     */
    val searchViewModel by viewModels<SearchViewModel>(
        ownerProducer = { requireParentFragment() })
    private val eventsViewModel by viewModels<ArticleHeaderViewModel>()
    override fun getAdapter(): LifecycleAwareHolder = viewModelFactories.value
    /**
     * The listener is created once and shared by every delegate that takes it.
     */
    private val itemListener = lazy { SearchItemClickListener(this) }
    private val viewModelFactories = lazy {
        BinderRegistry().apply {
            register(HorizontalListTitle::class, SectionTypeDelegate(23))
            register(ListTitle::class, SectionTypeDelegate(22))
            register(
                HorizontalListSection::class,
                HorizontalListBinder(itemListener.value)
            )
            register(
                GoodsMoreSection::class,
                GoodsMoreItem(itemListener.value)
            )
            register(
                PromoMoreSection::class,
                PromoMoreItem(itemListener.value)
            )
            register(
                RecommendMoreSection::class,
                RecommendMoreItem(itemListener.value)
            )
            register(
                TopicMoreSection::class,
                TopicMoreItem(itemListener.value)
            )
            register(ListSection::class, ListSectionBinder())
            register(MoreSection::class, MoreSectionDelegate())
        }
    }

    /**
     * The event is sticky, so a keyword posted before onStart is delivered when the fragment
     * registers. It runs on the main thread, the same thread as onResume, which reads
     * `pendingRefresh`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: KeywordEvent) {
        val keyword = event.keyword
        searchViewModel.listRequest.setKeyword(keyword)
        // While hidden, the refresh is deferred: `pendingRefresh` makes onResume run it.
        if (isVisible) {
            refreshResults()
        } else {
            pendingRefresh = true
        }
    }

    override fun getStateLayoutId(): Int = R.layout.smart_refresh

    override fun getRecyclerView(): RecyclerView = (binding as FragmentRefreshLayoutBinding).recyclerView
    override fun getRefreshLayout(): SmartRefreshLayout = (binding as FragmentRefreshLayoutBinding).refreshLayout

    // Set when a new keyword arrives while hidden; the refresh then runs on resume
    var pendingRefresh = false

    override fun onResume() {
        super.onResume()
        // The flag is not cleared here. It only resets when results arrive, so resuming again
        // before they arrive refreshes again.
        if (pendingRefresh) {
            refreshResults()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration follows onStart/onStop, so events posted while stopped are missed. The
        // exception is the latest sticky one, which arrives on the next start.
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }

    override fun onBeforeViewCreated() {
        launchRepeatOnLifecycle(state = Lifecycle.State.STARTED) {
            searchViewModel.allResults.collectLatest {
                viewModelFactories.value.submitData(it)
                // Any delivered result clears the flag, including results that no refresh
                // requested.
                pendingRefresh = false
            }
        }
    }
}
