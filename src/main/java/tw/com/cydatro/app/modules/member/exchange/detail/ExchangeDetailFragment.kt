package tw.com.cydatro.app.modules.member.exchange.detail

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseBindingFragment
import app.color.cam16.BindingConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ArticleDetailBinding
import exchangedetail.ExchangeViewModel
import exchangedetail.MessageHelper
import extension.observeLiveData
import extension.showState
import livedata.combine
import app.status.ResultStatus
import app.collect.UserViewModel

/**
 * 商品兌換 / 詳細頁面 Fragment
 */
@AndroidEntryPoint
class ExchangeDetailFragment : BaseBindingFragment<ArticleDetailBinding, ExchangeViewModel>() {

    val viewModel: ExchangeViewModel by viewModels()

    val sharedViewModel: UserViewModel by activityViewModels()

    override fun loadArguments(): Boolean {
        // 缺少 "id" 參數時 fromBundle 會拋出 IllegalArgumentException
        viewModel.orderId = ExchangeDetailFragmentArgs.fromBundle(requireArguments()).id
        return true
    }

    override fun createBindingConfig(): BindingConfig {
        // 版面資源 ID
        return BindingConfig(2131493055, viewModel)
            .apply {
                // The user model goes in slot 3, separate from the detail model passed to the
                // constructor.
                add(3, sharedViewModel)

                // 綁定點擊事件回呼
                add(1, MessageHelper(this@ExchangeDetailFragment))
            }
    }

    /**
     * 訂閱 UI 狀態，依狀態更新畫面。
     */
    override fun observeViewModel() {
        // The layout reads both models, so a change in either one re-evaluates every binding.
        observeLiveData(
            liveData = sharedViewModel.uiResult,
            showLoading = false,
            onData = { binding.invalidateAll() }
        )

        observeLiveData(
            liveData = viewModel.uiResult,
            showLoading = false,
            onData = { binding.invalidateAll() }
        )

        // Loading is shown until the combined state below first reports SUCCESS.
        showState(ResultStatus.LOADING)

        // 合併兩個 LiveData，更新畫面狀態
        val data = combine(sharedViewModel.uiResult, viewModel.uiResult) { user, detail ->
            if (user != null && detail != null) ResultStatus.SUCCESS else ResultStatus.LOADING
        }
        // Tied to the view lifecycle, so updates stop when the view is destroyed. SUCCESS only
        // appears when both values are non-null.
        data.observe(viewLifecycleOwner) { showState(it) }
    }
}
