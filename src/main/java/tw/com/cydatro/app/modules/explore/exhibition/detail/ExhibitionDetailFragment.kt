/*
 * Shows one exhibition's detail as a list under a top app bar, selected by an id argument.
 * shouldHandleViewCreated stores that id in the view model's counter, and onEmptyData fetches the
 * detail for it into loadState. The loadState observer set up in onBeforeViewCreated names the
 * page and fills the list on success, or hides the list on failure. The header holder is bound
 * into the layout as variable 1.
 */
package tw.com.cydatro.app.modules.explore.exhibition.detail

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.ListToolbarBinding3
import exhibition.ExhibitionDetailFragmentArgs
import exhibition.ExhibitionDetailFragmentBase
import exhibition.ExhibitionDetailHolder
import exhibition.ExhibitionDetailViewModel
import app.actions.Converters
import livedata.observeLiveData
import app.list.LifecycleAwareHolder
import app.ui.delegates.AdapterFactory
import app.list.MultiBinderAdapter
import app.toolbar.ToolbarUtils
import tw.com.cydatro.app.R
import app.recycler.LinearSpacingDecoration

class ExhibitionDetailFragment : ExhibitionDetailFragmentBase<ListToolbarBinding3, ExhibitionDetailViewModel>() {

    /**
     * Read once, when the fragment is constructed, and passed to every applyScrollOffset call.
     */
    private val toolbarOffset = Converters.screenWidth()
    val viewModel: ExhibitionDetailViewModel by viewModels()
    val headerAdapter by lazy {
        ExhibitionDetailHolder(this)
    }
    private val itemDecoration = LinearSpacingDecoration(8f)
    /**
     * The factory result is cast to MultiBinderAdapter so that the success callback can call
     * submitList on it.
     */
    private val footerAdapter by lazy { AdapterFactory(15)() as MultiBinderAdapter }

    override fun onBeforeViewCreated() {
        // On success the list is made visible first; a null result then leaves it visible but
        // unchanged, otherwise the detail name goes to resultLiveData and the items go to the
        // footer adapter.
        observeLiveData(
            viewModel.loadState,
            true,
            onSuccess = {
                getRecyclerView().visibility = View.VISIBLE
                (it as app.checkout.view.ExhibitionDetailHolder?)?.let { result ->
                    viewModel.resultLiveData.value = result.detail.name
                    footerAdapter.submitList(result.items)
                }
            },
            onFailure = { getRecyclerView().visibility = View.GONE }
        )
    }

    override fun shouldHandleViewCreated(): Boolean {
        val model = viewModel
        val bundle = requireArguments()
        bundle.classLoader = ExhibitionDetailFragmentArgs::class.java.classLoader
        // A missing id becomes 0, which onEmptyData then passes to fetchDetail.
        model.counter = if (bundle.containsKey("id")) bundle.getInt("id") else 0
        return true
    }

    override fun getAdapter(): LifecycleAwareHolder = footerAdapter

    override fun getStateLayoutId(): Int = R.layout.state_empty_list

    override fun getItemDecoration(): RecyclerView.ItemDecoration = itemDecoration

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    override fun onRecyclerViewReady(recyclerView: RecyclerView) {
        // Uses the list's current vertical scroll offset, so the bar matches wherever the list
        // already is when it becomes ready.
        ToolbarUtils.applyScrollOffset(
            binding!!.topAppBar,
            recyclerView.computeVerticalScrollOffset(),
            toolbarOffset
        )
    }

    override fun onEmptyData() {
        val model = viewModel
        // Results report into loadState, the same state onBeforeViewCreated watches to show or hide the
        // list.
        model.loadLiveData(model.loadState) {
            model.fetchDetail(model.counter)
        }
    }

    override fun getListBindingConfig(): BindingConfig = BindingConfig(
        R.layout.fragment_explore_exhibition_detail, viewModel
    ).apply { add(1, headerAdapter) }
}
