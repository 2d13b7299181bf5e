/*
 * Shows one topic's detail as a two-column grid, with a tab for each label entry and a cart badge
 * on the toolbar. shouldHandleViewCreated copies the navigation id into the view model.
 * onBeforeViewCreated then observes the view model's state: a success goes to showEntry, and an
 * empty result calls onEmptyData to fetch. Wish and cart counts come from a UserViewModel held in
 * an app-wide store, so other screens see the same counts. onAfterViewCreated builds the tab sync,
 * styles and attaches the badge, and ties pull-to-refresh to the app bar.
 */
package tw.com.cydatro.app.modules.topic.detail

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import app.color.cam16.BindingConfig
import tw.com.cydatro.app.App
import app.collect.UserViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import app.databinding.TabbedListBindingBase
import app.recycler.GridSpacingDecoration
import detailargs.FragmentDetailArgs
import app.exchange.fragment.DefaultValueFactory
import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import app.checkout.view.CodeLabel
import app.checkout.view.TimedEntry
import app.entity.IdNamePair
import app.util.AndroidUtils
import topic.detail.DetailFragmentLambda
import app.api.Identifiable
import livedata.observeLiveData
import app.tabs.RecyclerTabSync
import topic.detail.BaseDetailFragment
import topic.detail.DetailFragmentHolder
import topic.detail.TabDataSource
import tw.com.cydatro.app.R
import app.actions.Converters

class DetailFragment : BaseDetailFragment<TabbedListBindingBase, TabDataSource>() {
    /**
     * Created in onAfterViewCreated, so it is null until the view exists.
     */
    var tabSync: RecyclerTabSync? = null

    /**
     * Built on first use and passed to the list layout as binding variable 1 in
     * getListBindingConfig.
     */
    val detailListener by lazy { DetailFragmentHolder(this) }
    private val viewModel: TabDataSource by viewModels()

    // Shared model kept in an app-wide store instead of this fragment's or its activity's store
    private val sharedModel: UserViewModel by ViewModelLazy(
        UserViewModel::class,
        { App.viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    override fun getStateLayoutId() = 2131493423

    /**
     * Used by the cart observer, which sets its number and visibility, and by onAfterViewCreated,
     * which styles it and attaches it to the cart item. requireContext means it can only be
     * created while attached.
     */
    val badge: BadgeDrawable by lazy { BadgeDrawable.create(requireContext()) }
    /**
     * The factory's result is cast, which throws if it is not a MultiBinderAdapter.
     */
    val listAdapter by lazy { DefaultValueFactory(27)() as MultiBinderAdapter }
    override fun getAdapter(): LifecycleAwareHolder = listAdapter

    override fun createLayoutManager() = GridLayoutManager(context, 2)
    override fun getItemDecoration() = GridSpacingDecoration(-6F, 1)
    /**
     * binding!! throws unless the view binding exists, so these accessors work only during the
     * view's lifetime.
     */
    override fun getRecyclerView() = binding!!.recyclerView
    private val refresh get() = binding!!.refresh
    override fun getRefreshLayout() = refresh

    override fun shouldHandleViewCreated(): Boolean {
        // requireArguments throws if the fragment was created without arguments.
        viewModel.counter = FragmentDetailArgs.fromBundle(requireArguments()).id
        return true
    }

    /**
     * Fetches through the view model's state, which observeLiveData below observes. Retry reruns
     * this same fetch.
     */
    override fun onEmptyData() {
        viewModel.run {
            loadLiveData(state) { fetchData() }
        }
    }

    override fun getListBindingConfig() = BindingConfig(2131493111, viewModel).apply {
        add(1, detailListener)
    }

    /**
     * Shows a loaded topic: its header through the view model's entry, its units and products in
     * the list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showEntry(entry: TimedEntry?) {
        viewModel.entry.value = entry
        // A null entry or null content submits an empty list and clears the grid;
        // notifyDataSetChanged then rebinds every row.
        listAdapter.submitList((entry?.content ?: emptyList<Any>()) as List<Identifiable>)
        listAdapter.notifyDataSetChanged()
        // Every unit's label becomes a tab pointing at its list position, synced once the tabs
        // are in place.
        val tabs = entry?.content.orEmpty().mapIndexedNotNull { i, element -> (element as? CodeLabel)?.let { IdNamePair(i, it.label) } }
        binding!!.tabLayout.setTabItems(0, tabs)
        if (tabs.isNotEmpty()) AndroidUtils.runOnMainDelayed(requireContext(), 0L, DetailFragmentLambda(this, 2))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBeforeViewCreated() {
        // Success renders through showEntry; an empty result starts the fetch in onEmptyData.
        observeLiveData(viewModel.state, true, onSuccess = { showEntry(it as TimedEntry?) }, onEmpty = { onEmptyData() })

        // A wish-count change rebinds every visible row without changing the list's contents.
        sharedModel.wishCount.observe(viewLifecycleOwner) {
            listAdapter.notifyDataSetChanged()
        }

        sharedModel.cartCount.observe(viewLifecycleOwner) { count ->
            badge.number = count
            // A count of zero or less hides the badge.
            badge.setVisible(count > 0)
        }
    }

    override fun onAfterViewCreated() {
        // Links list scrolling, tab selection and the app bar; it needs the binding, so it cannot
        // move before view creation.
        tabSync = RecyclerTabSync(binding!!.recyclerView, binding!!.tabLayout, binding!!.appBar)

        badge.run {
            setBackgroundColor(ContextCompat.getColor(requireContext(), 2131099673))
            setVisible(false)
            horizontalOffset = Converters.dpToPxInt(5.0F)
        }

        // The toolbar must already hold the R.id.cart item for the badge to anchor to.
        BadgeUtils.attachBadgeDrawable(badge, binding!!.toolbar, R.id.cart)

        binding!!.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            refresh.isEnabled = verticalOffset == 0
        })
    }
}
