/*
 * Member page. It uses a MainViewModel scoped to this fragment and a UserViewModel shared through
 * a store that outlives the fragment. Before the view is built, observers on noticeCount and
 * isLoggedIn are registered. After the view is built, the fragment wires the guest header, turns
 * off load-more and attaches a hidden badge to the toolbar. Page data is reloaded on empty data
 * only while the user is logged in.
 */
package tw.com.cydatro.app.modules.member

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import app.actions.Converters
import app.collect.MessageCallback
import app.collect.UserViewModel
import app.color.cam16.BindingConfig
import app.databinding.RefreshPageBinding
import app.util.AndroidUtils
import app.viewmodel.DelegatingHandler
import app.viewmodel.FragmentExtrasProvider
import app.viewmodel.MainViewModel
import app.viewmodel.MemberFragmentBase
import app.viewmodel.MemberFragmentCallback
import app.viewmodel.MemberNavigator
import app.viewmodel.ObserverAdapter
import app.viewmodel.RepositoryDispatch
import app.viewmodel.SharedViewModelStoreProducer
import app.viewmodel.ViewModelFactoryProvider
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import tw.com.cydatro.app.R

/**
 * 會員
 */
class MemberFragment : MemberFragmentBase<RefreshPageBinding, MainViewModel>(), MessageCallback {
    /**
     * viewModels() scopes this view model to the fragment, so it is recreated with the fragment,
     * unlike memberViewModel below.
     */
    val viewModel: MainViewModel by viewModels()

    // Shared view model kept in a store that outlives this fragment
    val memberViewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class,
        SharedViewModelStoreProducer,
        ViewModelFactoryProvider(this),
        FragmentExtrasProvider(this, 0)
    )

    /**
     * The badge is created on first access and needs an attached context, because requireContext
     * throws otherwise; its first use here is in onAfterViewCreated.
     */
    val badgeDrawable: BadgeDrawable by lazy { BadgeDrawable.create(requireContext()) }

    /**
     * This getter and getRefreshLayout assert that binding is non-null, so they must only be
     * called while the view binding exists.
     */
    override fun getStateView(): View {
        return binding!!.scrollView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding!!.refreshLayout
    }

    /**
     * For a logged-out user this does nothing, so the page stays empty. When logged in, it reloads
     * the user info and refills viewModel.stateHolder through a RepositoryDispatch.
     */
    override fun onEmptyData() {
        if (memberViewModel.isUserLoggedIn()) {
            memberViewModel.loadUserInfo()
            viewModel.loadLiveData(viewModel.stateHolder, RepositoryDispatch(0, viewModel, null))
        }
    }

    /**
     * The config carries viewModel, plus memberViewModel and a MemberNavigator bound to this
     * fragment, each under its own key.
     */
    override fun getPagedBindingConfig(): BindingConfig {
        return BindingConfig(2131493039, viewModel).apply {
            add(3, memberViewModel)
            add(1, MemberNavigator(this@MemberFragment))
        }
    }

    override fun onMessage(name: String) {
        // Nothing to do on this page.
    }

    override fun onBeforeViewCreated() {
        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and
        // registered again for each new view. MemberFragmentCallback selector 0 receives notice
        // counts and selector 1 receives login changes.
        memberViewModel.noticeCount.observe(viewLifecycleOwner, ObserverAdapter(MemberFragmentCallback(this, 0), 0))
        memberViewModel.isLoggedIn.observe(viewLifecycleOwner, ObserverAdapter(MemberFragmentCallback(this, 1), 0))
    }

    override fun onAfterViewCreated() {
        // The guest's header, shown only when logged out, opens the login flow.
        binding!!.loginLayout.setOnClickListener { org.greenrobot.eventbus.EventBus.getDefault().post(app.event.NotLoggedInEvent()) }
        // A load-more listener is set, but load-more is disabled on the next line, so only
        // pull-to-refresh stays active.
        binding!!.refreshLayout.setOnLoadMoreListener(DelegatingHandler(0))
        binding!!.refreshLayout.setEnableLoadMore(false)
        badgeDrawable.setBackgroundColor(AndroidUtils.getColorCompat(requireContext(), 2131099673))
        // The badge starts hidden and is anchored to the notice toolbar item, shifted 5dp
        // horizontally.
        badgeDrawable.setVisible(false)
        badgeDrawable.horizontalOffset = Converters.dpToPxInt(5f)
        // BadgeUtils looks up the menu item tb_cart inside the toolbar to anchor the badge.
        BadgeUtils.attachBadgeDrawable(badgeDrawable, binding!!.toolbar, R.id.tb_cart)
    }
}
