/*
 * Shows the detail of a single question. It reads the optional "id" argument, asks the view
 * model's repository for data through a ProgressSuspendLambda, and passes each emitted value to
 * SwitchCallback case 10. The binding config pairs the view model with a RouteItem built around
 * this fragment.
 */
package tw.com.cydatro.app.modules.member.order.online.question.detail

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import account.verify.SwitchCallback
import app.progress.ProgressSuspendLambda
import app.databinding.OrderDetailBaseBinding
import questiondetail.DetailBaseFragment
import questiondetail.QuestionDetailArgs
import zalmevo.RouteItem
import zalmevo.RepositoryViewModel

class QuestionDetailFragment : DetailBaseFragment<OrderDetailBaseBinding, RepositoryViewModel>() {

    val viewModel: RepositoryViewModel by viewModels()

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(2131493068, viewModel).apply {
            add(1, RouteItem(this@QuestionDetailFragment))
        }
    }

    override fun onBeforeViewCreated() {
        val bundle = requireArguments()
        // "id" falls back to 0 when the argument is missing
        bundle.classLoader = QuestionDetailArgs::class.java.classLoader
        val arg_id = if (bundle.containsKey("id")) bundle.getInt("id") else 0
        val repository = viewModel.repository
        // The request returns LiveData that is observed for the life of the view. A missing id
        // still sends a request, with id 0.
        val data = repository.request(ProgressSuspendLambda(repository, arg_id, null, 2))
        data.observe(viewLifecycleOwner) { SwitchCallback(10, this)(it) }
    }
}
