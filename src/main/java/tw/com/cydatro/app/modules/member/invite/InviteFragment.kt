/*
 * Binds the invite layout to its view model and fills it from results: when results are empty it
 * asks the view model to load them through RepositoryDispatch, and on success it passes the data
 * on.
 */
package tw.com.cydatro.app.modules.member.invite

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.InvoiceBindingBase
import app.modules.callbacks.CallbackHandler
import app.viewmodel.RepositoryDispatch
import invite.InviteBaseFragment
import app.invite.InviteListener
import app.invite.InviteViewModel
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R
import livedata.observeLiveData

class InviteFragment : InviteBaseFragment<InvoiceBindingBase,InviteViewModel>() {

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.fragment_member_invite, viewModel).apply {
            add(BR.handler, InviteListener(this@InviteFragment))
        }

    val viewModel: InviteViewModel by viewModels()
    override fun onAfterViewCreated() {
        observeLiveData(viewModel.results, true, onEmpty = {
            viewModel.loadLiveData(viewModel.results, RepositoryDispatch(9, viewModel))
        }, onSuccess = {
            CallbackHandler(25, this)(it)
            binding!!.invalidateAll()
            binding!!.executePendingBindings()
        })
    }
}
