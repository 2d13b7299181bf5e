/*
 * Shows the member task screen with the tab titles 未完成 and 已達成 over the binding's ViewPager2,
 * which getTabLayout also returns. Before the view is created, it observes taskIndex on the view
 * lifecycle and resets it to null. It then registers handlers for the empty case and the success
 * case.
 */
package tw.com.cydatro.app.modules.member.task

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.color.cam16.BindingConfig
import app.databinding.ContentPagerBinding
import app.modules.callbacks.CallbackHandler
import app.modules.callbacks.LambdaDispatcher
import app.modules.callbacks.RepositoryViewModel
import app.modules.callbacks.TaskFragmentBase
import app.modules.callbacks.TaskFragmentHolder
import tw.com.cydatro.app.R
import livedata.observeLiveData

class TaskFragment : TaskFragmentBase<ContentPagerBinding, RepositoryViewModel>() {

    val taskViewModel by viewModels<RepositoryViewModel>()

    /**
     * Nothing runs after view creation, because all setup happens in onBeforeViewCreated.
     */
    override fun onAfterViewCreated() = Unit

    val tabTitles = listOf("未完成", "已達成")

    fun getViewPager(): ViewPager2 = binding!!.pager

    override fun getTabLayout(): ViewPager2 = getViewPager()

    override fun getBindingConfig(): BindingConfig {
        val bindingConfig = BindingConfig(R.layout.fragment_member_task, taskViewModel)
        bindingConfig.add(1, TaskFragmentHolder(this))
        return bindingConfig
    }

    override fun onBeforeViewCreated() {
        observeOnViewLifecycle(taskViewModel.taskIndex)

        // The reset comes after observeOnViewLifecycle and before observeLiveData, so the handlers
        // below are registered after taskIndex has been set back to null.
        taskViewModel.taskIndex.reset(null)

        observeLiveData(
            taskViewModel.taskIndex, true,
            onEmpty = { LambdaDispatcher(0, this)() },
            onSuccess = { CallbackHandler(0, this)(it) }
        )
    }
}
