/*
 * Gives the notice detail screen its binding configuration: a BindingConfig built from a fixed id
 * and the fragment-scoped NoticeDetailViewModel, with a new NoticeDetailListener added under key
 * 1.
 */
package tw.com.cydatro.app.modules.notice.detail

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.VariantBinding
import noticedetail.NoticeDetailFragmentBase
import noticedetail.NoticeDetailListener
import noticedetail.NoticeDetailViewModel

class NoticeDetailFragment : NoticeDetailFragmentBase<VariantBinding, NoticeDetailViewModel>() {

    private val viewModel by viewModels<NoticeDetailViewModel>()

    override fun getBindingConfig(): BindingConfig {
        val config = BindingConfig(2131493093, viewModel)
        config.add(1, NoticeDetailListener())
        return config
    }
}
