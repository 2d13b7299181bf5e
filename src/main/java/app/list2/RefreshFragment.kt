/*
 * Shows a paged, refreshable feed. A binder registry maps each item model class to the binder that
 * draws it. Paging data from the view model's articlePagerLazy is collected and submitted to that
 * same registry. The view model's store, factory and extras all resolve through one shared
 * ownerLazy.
 */
package app.list2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentRefreshLayoutBinding
import app.dispatch2.TaskDispatcher
import app.hilt.fragment.FragmentOwnerLambda
import app.list.LifecycleAwareHolder
import app.checkout.view.Relation
import app.checkout.view.ScrollableItemListA
import app.list.BinderRegistry
import app.list.PagingAdapter
import app.ui.delegates.ActivityItem
import app.ui.delegates.ArticleItem
import app.ui.delegates.ExploreGridBinder
import app.ui.delegates.HorizontalSectionDelegate
import kotlinx.coroutines.flow.collectLatest
import tw.com.cydatro.app.repositories.models.ActivityModel
import tw.com.cydatro.app.repositories.models.ArticleModel
import app.recycler.launchRepeatOnLifecycle
import storecontent.ViewModelStoreLambda
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RefreshFragment : BaseRefreshFragment(RefreshLayoutInflater2) {

    private val dispatcher = TaskDispatcher(26, this)
    @Suppress("UNCHECKED_CAST")
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, FragmentOwnerLambda(10, dispatcher)) as Lazy<ViewModelStoreOwner>

    /**
     * This is the same ListViewModel class that ListFragment2 uses, but it is resolved through
     * this fragment's owner lazy. Whether the two fragments share an instance depends on which
     * owner each lazy resolves to.
     */
    val viewModel: Lazy<ListViewModel> = ViewModelLazy(
        ListViewModel::class, ViewModelStoreLambda(ownerLazy, 9), RefreshFactoryLambda(this, ownerLazy),
        RefreshExtrasLambda(ownerLazy)
    )
    override fun getStateLayoutId(): Int = 2131493423
    /**
     * The cast relies on RefreshLayoutInflater2 having built the binding; the !! throws while
     * binding is null.
     */
    override fun getRecyclerView(): RecyclerView = (binding!! as FragmentRefreshLayoutBinding).recyclerView
    override fun getRefreshLayout(): SmartRefreshLayout = (binding!! as FragmentRefreshLayoutBinding).refreshLayout
    /**
     * The overview rows lead the first page; the articles follow.
     */
    val adapter = lazy {
        // Four model classes are registered here; an item of any other class has no binder in this
        // registry.
        BinderRegistry().apply {
            register(Relation::class, ExploreGridBinder())
            register(ScrollableItemListA::class, HorizontalSectionDelegate())
            register(ActivityModel.Item::class, ActivityItem(1))
            register(ArticleModel.Item::class, ArticleItem(0, 2))
        }
    }

    override fun getAdapter(): LifecycleAwareHolder {
        // lazy caches the registry, so every call returns the same instance that the paging
        // collector submits to.
        return adapter.value as LifecycleAwareHolder
    }

    override fun onBeforeViewCreated() {
        val state = Lifecycle.State.DESTROYED
        // Collection runs inside a launch tied to this fragment's view, and articlePagerLazy is
        // created on first read.
        viewLifecycleOwner.launchRepeatOnLifecycle {
            // collectLatest cancels the handling of an older PagingData when a newer one arrives,
            // so only the latest one is being submitted.
            viewModel.value.articlePagerLazy.value.collectLatest { (getAdapter() as PagingAdapter).submitData(it) }
        }
    }
}
