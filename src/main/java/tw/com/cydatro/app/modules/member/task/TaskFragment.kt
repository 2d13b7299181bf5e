package tw.com.cydatro.app.modules.member.task

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.color.cam16.BindingConfig
import app.databinding.ContentPagerBinding
import state.observeState
import app.modules.callbacks.CallbackHandler
import app.modules.callbacks.LambdaDispatcher
import app.modules.callbacks.RepositoryViewModel
import app.modules.callbacks.TaskFragmentBase
import app.modules.callbacks.TaskFragmentHolder
import tw.com.cydatro.app.R

class TaskFragment : TaskFragmentBase<ContentPagerBinding, RepositoryViewModel>() {

    val taskViewModel by viewModels<RepositoryViewModel>()

    /**
     * No extra setup after the view is created.
     */
    override fun onAfterViewCreated() = Unit

    private val tabTitles = listOf("未完成", "已達成")

    override fun getViewPager(): ViewPager2 = binding!!.pager

    override fun getBindingConfig(): BindingConfig {
        val bindingConfig = BindingConfig(R.layout.content_pager_binding, taskViewModel)
        bindingConfig.add(1, TaskFragmentHolder(this))
        return bindingConfig
    }

    override fun setupStateView() {
        // Registered before the reset below, so this observer also receives the null value.
        observeOnViewLifecycle(taskViewModel.state)

        // Clears any value left from an earlier view. Observers added below then start from null
        // instead of redelivering a stale result.
        taskViewModel.state.value = null

        observeState(
            this, taskViewModel.state, true,
            LambdaDispatcher(0, this),
            onError = CallbackHandler(0, this)
        )
    }
}
