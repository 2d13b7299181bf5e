/*
 * Implements four callback interfaces in one class: a Task continuation, a Task completion
 * listener, a tab-title strategy and a bottom-navigation listener. Each method casts target to the
 * type it expects, so an instance only works through the interface whose cast matches the target
 * it was built with. Calling a method whose cast does not match throws ClassCastException. Only
 * then and onConfigureTab branch on type, while onComplete and onNavigationItemSelected ignore it.
 * onComplete routes the message_logged_out string through DeepLinkRouter, and
 * onNavigationItemSelected builds NavOptions and navigates the controller itself.
 */
package app.util3

import android.util.Log
import android.view.MenuItem
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.greenrobot.eventbus.EventBus
import app.ui.delegates.OrderTabsDelegate
import app.ui.delegates.OrderTabsDelegate2
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import tw.com.cydatro.app.modules.member.setting.SettingFragment
import app.navigation.DeepLinkRouter

/**
 * Shared callback; [type] selects the behaviour and [target] is the object it acts on.
 */
class UiCallback(val type: Int, val target: Any?) :
    Continuation<Any?, Any?>,
    NavigationBarView.OnItemSelectedListener,
    TabLayoutMediator.TabConfigurationStrategy,
    OnCompleteListener<Any?> {

    /**
     * The finished task is never read, and the branch depends only on type.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (type) {
            // Type 0 releases one waiter on the latch and yields a null result.
            0 -> {
                (target as CountDownLatch).countDown()
                null
            }
            // Type 1 returns whatever the Callable produces, and any exception it throws
            // propagates out of then.
            1 -> (target as Callable<*>).call()
            else -> {
                (target as Runnable).run()
                // Any other type has already run the Runnable and returns a Task completed with
                // null, so a caller chaining on the result gets a finished task.
                Tasks.forResult(null)
            }
        }
    }

    /**
     * The task's outcome is ignored, so the message is routed whether the task succeeded or
     * failed, and target must be a SettingFragment.
     */
    override fun onComplete(task: Task<Any?>) {
        val fragment = target as SettingFragment
        val message = fragment.getString(tw.com.cydatro.app.R.string.message_logged_out)
        // Fragment.getString does not return null, so only an empty string skips routing.
        if (!message.isNullOrEmpty()) {
            DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
        }
    }

    /**
     * Type 6 reads titles from OrderTabsDelegate and every other type expects OrderTabsDelegate2.
     * The title at position must be a CharSequence or the cast throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (type) {
            6 -> {
                val delegate = target as OrderTabsDelegate
                tab.text = delegate.titles[position] as CharSequence
            }
            else -> {
                val delegate = target as OrderTabsDelegate2
                tab.text = delegate.titles[position] as CharSequence
            }
        }
    }

    /**
     * Navigates to the item's destination as a single-top launch that restores saved state. type
     * is not consulted, and target must be a NavHostController.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val controller = target as NavHostController
        val state = controller
        // Both !! assertions throw if there is no current destination or it has no parent graph,
        // for example before a graph is set.
        val current = state.currentDestination!!
        val parent = current.parent!!
        val enterAnim: Int
        val exitAnim: Int
        val popEnterAnim: Int
        val popExitAnim: Int
        // The animation set depends on the type of the entry parent.findNode returns for the item id.
        if (parent.findNode(item.itemId) is ActivityNavigator.Destination) {
            enterAnim = androidx.navigation.ui.R.anim.nav_default_enter_anim
            exitAnim = androidx.navigation.ui.R.anim.nav_default_exit_anim
            popEnterAnim = androidx.navigation.ui.R.anim.nav_default_pop_enter_anim
            popExitAnim = androidx.navigation.ui.R.anim.nav_default_pop_exit_anim
        } else {
            // This branch also covers the null that findNode returns when no node has the item id.
            enterAnim = androidx.navigation.ui.R.animator.nav_default_enter_anim
            exitAnim = androidx.navigation.ui.R.animator.nav_default_exit_anim
            popEnterAnim = androidx.navigation.ui.R.animator.nav_default_pop_enter_anim
            popExitAnim = androidx.navigation.ui.R.animator.nav_default_pop_exit_anim
        }
        val popUpTo: Int
        val popsToStart: Boolean
        // Masking the order with 0x30000 decides the pop: order 0x10002 keeps bit 0x10000 and
        // skips popping, while order 5 masks to 0 and pops to the start destination.
        if ((item.order and 0x30000) == 0) {
            // Pop back to the graph's start destination
            popUpTo = state.graph.findStartDestination().id
            popsToStart = true
        } else {
            // A popUpTo of -1 with saveState false leaves the back stack unpopped.
            popUpTo = -1
            popsToStart = false
        }
        // popsToStart is passed as saveState, so popped entries keep their state only when popping
        // to the start, and setRestoreState(true) brings that state back when the item is
        // reselected.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true).setRestoreState(true).setPopUpTo(popUpTo, false, popsToStart)
            .setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim)
            .build()
        // True only if navigation succeeds and the item matches the hierarchy of the resulting
        // destination. An item that cannot be reached is logged and returns false.
        return try {
            controller.navigate(item.itemId, null, options)
            // state is the same controller, so this reads the destination after navigate has run.
            val destination = state.currentDestination
            // hierarchy contains the destination and each of its parent graphs, so an item whose
            // id names an enclosing graph also counts as a match.
            destination != null && destination.hierarchy.any { it.id == item.itemId }
        } catch (e: IllegalArgumentException) {
            Log.i(
                "NavigationUI",
                "Ignoring onNavDestinationSelected for MenuItem " +
                    NavDestination.getDisplayName(controller.context, item.itemId) +
                    " as it cannot be found from the current destination " + state.currentDestination,
                e
            )
            false
        }
    }
}
