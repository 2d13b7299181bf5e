/*
 * Runs the search screen, a refreshable list whose data comes from searchViewModel.events.
 * refreshList, and reload, which only forwards to it, ask the view model to fetch events.
 * Successful results go to CallbackHandler(27, this), and failures become a toast. The events are
 * watched on the view lifecycle and their state is cleared before the result handlers attach. Once
 * the view is ready, the input gets focus and the soft keyboard. queryAndObserve runs a keyword
 * lookup and hands its results to SearchObserver.
 */
package tw.com.cydatro.app.modules.search

import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.SearchListBaseBinding
import livedata.observeLiveData
import app.dispatch.PermissionHelper
import app.modules.callbacks.CallbackHandler
import search.RefreshListFragment
import search.SearchEventListener
import search.SearchObserver
import search.SearchProvider
import search.SearchViewModel
import tw.com.cydatro.app.R
import java.lang.ref.WeakReference

class SearchFragment : RefreshListFragment<SearchListBaseBinding, SearchViewModel, MultiBinderAdapter>() {


    val searchViewModel: SearchViewModel by viewModels()
    val suggestionAdapter by lazy { SearchEventListener(this) }
    /**
     * SearchProvider(this, 1) is invoked once, on first access, and its result is cast to
     * MultiBinderAdapter; getAdapter hands out this same instance.
     */
    private val resultAdapter by lazy { SearchProvider(this, 1)() as MultiBinderAdapter }
    var weakHandler: PermissionHelper? = null


    override fun getAdapter(): MultiBinderAdapter {
        return resultAdapter
    }

    @LayoutRes
    override fun getStateLayoutId(): Int {
        return R.layout.state_empty_search
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }


    override fun refreshList() {
        val viewModel = searchViewModel
        viewModel.loadLiveData(viewModel.events) { viewModel.getFetchEvents() }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getPagingBindingConfig(): BindingConfig {
        return BindingConfig(2131493108, searchViewModel)
            .apply { add(1, suggestionAdapter) }
    }

    override fun onBeforeViewCreated() {
        observeOnViewLifecycle(searchViewModel.events)
        // 清除狀態
        searchViewModel.events.reset(null)
        observeLiveData(searchViewModel.events, notifyHost = true, onFailure = { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
        }, onSuccess = { CallbackHandler(27, this)(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper holds the fragment only weakly, so it does not keep a destroyed fragment
        // reachable; one is created per fragment instance in onCreate.
        weakHandler = PermissionHelper(WeakReference(this@SearchFragment))
    }

    fun reload() {
        refreshList()
    }

    /**
     * 強制獲取焦點 輸入框
     */
    override fun onAfterViewCreated() {
        binding.searchInput.requestFocus()
        // The nullable cast means a missing input service simply skips showing the keyboard.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.searchInput, 0)
    }


    companion object {
        /**
         * 查询关键字并观察结果 LiveData
         */
        fun queryAndObserve(fragment: SearchFragment, query: String) {
            if (query.isBlank()) return  // 查询为空白时直接返回
            // Uses viewLifecycleOwner, so it must be called while the fragment has a view; each
            // call registers another observer, which is removed when that view is destroyed.
            fragment.searchViewModel.getKeywordResults(query)
                .observe(fragment.viewLifecycleOwner, SearchObserver(fragment, 0))
        }
    }
}
