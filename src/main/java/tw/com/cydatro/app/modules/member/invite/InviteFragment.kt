package tw.com.cydatro.app.modules.member.invite

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.InvoiceBindingBase
import extensions.observeLiveData
import invite.InviteBaseFragment
import invite.InviteClickProxy
import app.invite.InviteViewModel
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R

class InviteFragment : InviteBaseFragment<InvoiceBindingBase,InviteViewModel>() {

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.fragment_invite, viewModel).apply {
            add(BR.handler, InviteClickProxy(this@InviteFragment))
        }

    private val viewModel: InviteViewModel by viewModels()
    override fun observeData() {
        // On success every binding expression is marked dirty; on each value the pending bindings
        // run at once instead of on the next frame.
        observeLiveData(viewModel.inviteResult, true, onSuccess = {
            binding!!.invalidateAll()
        }, onValue = {
            binding!!.executePendingBindings()
        })
    }
}
