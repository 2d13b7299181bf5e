/*
 * Abstract paged search list that shows a header, the paged items and a load-state footer through
 * one ConcatAdapter in a two-column grid. SearchViewModel and ArticleHeaderViewModel each come
 * from a ViewModelLazy whose store, factory and extras lambdas share one lazily resolved owner. A
 * KeywordEvent writes the keyword into the list request, then refreshes at once if the fragment is
 * visible, or sets pendingRefresh so onResume refreshes. A keyword item click either opens the
 * item's app link or posts its name and observes the results.
 */
package app.support.lazy

import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.Identifiable
import app.exchange.fragment.ViewModelStoreLambda
import app.forgot.LazyInitializer
import app.list.LifecycleAwareHolder
import app.list.PagingAdapter
import app.list.SingleItemAdapter
import app.listener.ItemEventListener
import app.recycler.GridSpacingDecoration
import app.recycler.LoadStatesCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.ThreadMode
import search.SearchViewModel
import tw.com.cydatro.app.R
import app.databinding.FragmentRefreshLayoutBinding
import tw.com.cydatro.app.repositories.models.SearchModel
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter
import app.paging.PagingFragment

abstract class SearchFragment2 : PagingFragment(FragmentRefreshLayoutBinding::inflate), ItemEventListener<Any?>
{
    /**
     * NONE mode takes no lock, so first access must stay on one thread. SearchHostSupplier kind 0
     * calls requireParentFragment, which throws when this fragment has no parent.
     */
    private val searchOwner = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(27, SearchHostSupplier(this, 0)))
    val searchViewModelLazy = ViewModelLazy(
        SearchViewModel::class,
        ViewModelStoreLambda(searchOwner, 15),
        SearchViewModelFactoryLambda(this, searchOwner),
        SearchViewModelExtrasLambda(searchOwner)
    )
    private val articleOwner = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(29, LazyInitializer(28, this)))
    val articleViewModelLazy = ViewModelLazy(
        ArticleHeaderViewModel::class,
        ViewModelStoreLambda(articleOwner, 16),
        ArticleHeaderFactoryLambda(this, articleOwner),
        ArticleHeaderExtrasLambda(articleOwner)
    )
    /**
     * SearchHostSupplier kind 1 builds a SingleItemAdapter over articleViewModel on first read;
     * buildAdapter is what triggers that read.
     */
    val headerAdapter: Any by lazy(SearchHostSupplier(this, 1))
    /**
     * True when a keyword arrived while the fragment was hidden. onResume clears it and refreshes
     * once.
     */
    var pendingRefresh = false

    override fun getStateLayoutId(): Int
        = R.layout.state_empty_search
    override fun getItemDecoration(): RecyclerView.ItemDecoration
        = GridSpacingDecoration(-6.0f, 0)
    override fun createLayoutManager(): RecyclerView.LayoutManager
        {
            return GridLayoutManager(context, 2)
        }
    override fun getRecyclerView(): RecyclerView
        {
            // The !! throws NullPointerException when binding is null.
            val t = this.binding!!
            val recyclerView: RecyclerView = (t as FragmentRefreshLayoutBinding).recyclerView
            return recyclerView
        }
    override fun getRefreshLayout(): SmartRefreshLayout
        {
            val t = this.binding!!
            val smartRefreshLayout = (t as FragmentRefreshLayoutBinding).refreshLayout
            return smartRefreshLayout
        }

    override fun wrapAdapter(adapter: LifecycleAwareHolder): RecyclerView.Adapter<*>
    {
        return buildAdapter(adapter as PagingAdapter)
    }

    fun onCancel()
    {
    }

    override fun buildAdapter(adapter: PagingAdapter): RecyclerView.Adapter<*>
    {
        val header = headerAdapter as SingleItemAdapter
        val footer = loadStateAdapter!!
        // Each call adds one more load-state listener to this paging adapter.
        val callback = LoadStatesCallback(footer,0)
        adapter.addLoadStateListener(callback)
        // Order is header, items, footer. With isolateViewTypes false, the three adapters share
        // one view-type space, so their view-type values must not collide.
        val adap = androidx.recyclerview.widget.ConcatAdapter(androidx.recyclerview.widget.ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), header, adapter, footer)
        return adap
    }

    val articleViewModel: ArticleHeaderViewModel
        get() = articleViewModelLazy.value
    val searchViewModel: SearchViewModel
        get() = searchViewModelLazy.value

    /**
     * Only SearchModel.Keyword items act; other Identifiable data is ignored, and data that is not
     * Identifiable fails the cast. A non-empty linkApp goes to DeepLinkRouter, and otherwise the
     * name is used.
     */
    override fun onItemClick(position: Int, view: View, data: Any?)
    {
        val item = data as Identifiable
        if (item is SearchModel.Keyword)
        {
            val linkApp = item.linkApp
            if (linkApp != null && linkApp.length != 0)
            {
                val linkAppAgain = item.linkApp
                if (linkAppAgain != null && linkAppAgain.length != 0)
                {
                    DeepLinkRouter.open(linkAppAgain, null, false, 0, EventBus.getDefault())
                }
            }
            else
            {
                // A blank name such as "  " does nothing. A name such as "shoes" is posted to
                // keywordLive, and its results are queried.
                val name = item.name
                if (!name.isBlank())
                {
                    searchViewModel.keywordLive.postValue(name)
                    val results = searchViewModel.getKeywordResults(name)
                    val observer = KeywordResultObserver(this, name)
                    // Each click adds another observer tied to the view lifecycle; it is removed
                    // only when the view is destroyed.
                    results.observe(viewLifecycleOwner, observer)
                }
            }
        }
    }

    override fun onItemAction(position: Int, data: Any?, text: String?)
    {
        val item = data as Identifiable?
    }

    /**
     * Because sticky is set, an event sent by postSticky before registering is delivered when
     * onStart registers. Delivery is on the main thread.
     */
    @org.greenrobot.eventbus.Subscribe
    (
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    fun onMessageEvent(event: KeywordEvent)
    {
        val text = event.keyword
        searchViewModel.getListRequest().keyword = text
        // While the fragment is hidden, events only overwrite the keyword and set the flag. So
        // three events before onResume give one refresh, using the last keyword.
        if (isVisible)
        {
            refreshList()
        }
        else
        {
            pendingRefresh = true
        }
    }

    override fun onResume()
    {
        super.onResume()
        if (pendingRefresh)
        {
            pendingRefresh = false
            refreshList()
        }
    }

    override fun onStart()
    {
        super.onStart()
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        bus.register(this)
    }

    override fun onStop()
    {
        super.onStop()
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        bus.unregister(this)
    }
}
