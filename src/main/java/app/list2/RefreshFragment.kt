package app.list2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentRefreshLayoutBinding
import app.dispatch2.TaskDispatcher
import app.hilt.fragment.FragmentOwnerLambda
import app.list.LifecycleAwareHolder
import app.loader.LoaderCallback
import app.recycler.LifecycleExtensions
import storecontent.ViewModelStoreLambda
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RefreshFragment : BaseRefreshFragment(RefreshLayoutInflater2) {

    private val dispatcher = TaskDispatcher(26, this)
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, FragmentOwnerLambda(10, dispatcher))

    /**
     * Same ListViewModel class as ListFragment2, scoped through this fragment's own ownerLazy.
     */
    val viewModel: Lazy<ListViewModel> = ViewModelLazy(
        ListViewModel::class, ViewModelStoreLambda(ownerLazy, 9), RefreshFactoryLambda(this, ownerLazy),
        RefreshExtrasLambda(ownerLazy)
    )
    override val layoutId: Int get() = 2131493423
    /**
     * The cast relies on RefreshLayoutInflater2 having built the binding; the !! throws while
     * viewBinding is null.
     */
    override val recyclerView: RecyclerView get() = (viewBinding!! as FragmentRefreshLayoutBinding).recyclerView
    override val refreshLayout: SmartRefreshLayout get() = (viewBinding!! as FragmentRefreshLayoutBinding).refreshLayout
    val adapter = lazy(kotlin.text.a_2(22))

    override fun createAdapter(): LifecycleAwareHolder {
        return adapter.value as LifecycleAwareHolder
    }

    override fun observeState() {
        val state = Lifecycle.State.DESTROYED
        // Collection runs inside a launch tied to this fragment, and articlePagerLazy is created
        // on first read.
        LifecycleExtensions.launchOnLifecycle(this) {
            viewModel.value.articlePagerLazy.value.collect(LoaderCallback(8, this@RefreshFragment))
        }
    }
}
