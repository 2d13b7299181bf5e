/*
 * Shows an exchange detail page that needs both the activity-scoped user info and its own page
 * data. The id argument is stored as viewModel.page. Each LiveData is observed and loaded when
 * empty, and each success re-binds the layout. A combined LiveData reports SUCCESS only once both
 * sources hold values and LOADING otherwise, and that status drives onLoadStateChanged.
 */
package tw.com.cydatro.app.modules.member.exchange.detail

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ArticleDetailBinding
import exchangedetail.ExchangeDetailFragmentBase
import exchangedetail.ExchangeViewModel
import exchangedetail.MessageHelper
import exchangedetail.loadExchangeCoroutine
import livedata.LiveDataCombiner
import app.status.ResultStatus
import app.collect.UserViewModel
import livedata.observeLiveData

/**
 * 商品兌換 / 詳細頁面 Fragment
 */
@AndroidEntryPoint
class ExchangeDetailFragment : ExchangeDetailFragmentBase<ArticleDetailBinding, ExchangeViewModel>() {

    val viewModel: ExchangeViewModel by viewModels()

    /**
     * Because this is activity-scoped, user info loaded here is shared with other fragments of the
     * same activity.
     */
    val sharedViewModel: UserViewModel by activityViewModels()

    override fun shouldHandleViewCreated(): Boolean {
        // 缺少 "id" 參數時 fromBundle 會拋出 IllegalArgumentException
        viewModel.page = ExchangeDetailFragmentArgs.fromBundle(requireArguments()).id
        return true
    }

    override fun getBindingConfig(): BindingConfig {
        // 版面資源 ID
        return BindingConfig(2131493055, viewModel)
            .apply {
                // The user view model is bound next to the page view model so the layout can read
                // from both.
                add(3, sharedViewModel)

                // 綁定點擊事件回呼
                add(1, MessageHelper(this@ExchangeDetailFragment))
            }
    }

    /**
     * 訂閱 UI 狀態，依狀態更新畫面。
     */
    override fun onAfterViewCreated() {
        // invalidateAll forces a full rebind, so each arriving user value refreshes every binding
        // expression.
        observeLiveData(
            sharedViewModel.userInfo,
            false,
            onEmpty = { sharedViewModel.loadUserInfo() },
            onSuccess = { binding!!.invalidateAll() }
        )

        observeLiveData(
            viewModel.pageState,
            false,
            onEmpty = { viewModel.loadLiveData(viewModel.pageState, loadExchangeCoroutine(viewModel)) },
            onSuccess = { binding!!.invalidateAll() }
        )

        // LOADING is reported at once, before the combined observer delivers its first status.
        onLoadStateChanged(ResultStatus.LOADING)

        // 合併兩個 LiveData，更新畫面狀態
        val data = LiveDataCombiner.combine(sharedViewModel.userInfo, viewModel.pageState) { user, detail ->
            if (user != null && detail != null) ResultStatus.SUCCESS else ResultStatus.LOADING
        }
        // For example, if user info has arrived but the detail is still null, this yields LOADING;
        // only when both are non-null does it give SUCCESS.
        data.observe(viewLifecycleOwner) { onLoadStateChanged(it) }
    }
}
