package app.util3

import android.util.Log
import android.view.MenuItem
import app.dialog.DialogHelper
import app.events.EventBus
import app.ui.delegates.OrderTabsDelegate
import app.ui.delegates.OrderTabsDelegate2
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.concurrent.CountDownLatch
import tw.com.cydatro.app.modules.member.setting.SettingFragment

/**
 * Shared callback; [type] selects the behaviour and [target] is the object it acts on.
 */
class UiCallback(val type: Int, val target: Any?) :
    V2.a_2<Any?, Any?>,
    NavigationBarView.OnItemSelectedListener,
    TabLayoutMediator.TabConfigurationStrategy,
    V2.d_2<Any?> {

    /**
     * Type 0 releases the latch and returns null, type 1 returns the callable's result, and any
     * other type runs the runnable first.
     */
    override fun d(task: V2.q_2<Any?>): Any? {
        return when (type) {
            0 -> {
                (target as CountDownLatch).countDown()
                null
            }
            1 -> (target as TaskCallable).call()
            else -> {
                (target as Runnable).run()
                K1.a_2.e(null)
            }
        }
    }

    /**
     * The task is ignored. The dialog is skipped when the resource text is null or empty.
     */
    override fun e(task: V2.q_2<Any?>) {
        val fragment = target as SettingFragment
        val message = fragment.getString(app.gemini.R.string.loginRequiredNoAccountLinked)
        if (!message.isNullOrEmpty()) {
            DialogHelper.showMessage(message, null, false, 0, EventBus.get())
        }
    }

    /**
     * Position indexes titles directly, so titles needs more than position entries. Type 6 reads
     * OrderTabsDelegate and every other type reads OrderTabsDelegate2.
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

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val controller = target as n0.D_2
        val state = controller.b
        // Both !! assert a current destination with a parent. If either is missing, a
        // NullPointerException is thrown.
        val current = state.g()!!
        val parent = current.t!!
        val enterAnim: Int
        val exitAnim: Int
        val popEnterAnim: Int
        val popExitAnim: Int
        // The animation set depends on the type of the entry parent.j returns for the item id.
        if (parent.j(item.itemId) is n0.b_2) {
            enterAnim = r0.c_2.nav_default_enter_anim
            exitAnim = r0.c_2.nav_default_exit_anim
            popEnterAnim = r0.c_2.nav_default_pop_enter_anim
            popExitAnim = r0.c_2.nav_default_pop_exit_anim
        } else {
            enterAnim = r0.d_2.nav_default_enter_anim
            exitAnim = r0.d_2.nav_default_exit_anim
            popEnterAnim = r0.d_2.nav_default_pop_enter_anim
            popExitAnim = r0.d_2.nav_default_pop_exit_anim
        }
        val popUpTo: Int
        val popsToStart: Boolean
        // Items whose order has no bits in 0x30000 pop back to the start. Others keep the back
        // stack, for example order 0x10000 gives popUpTo -1.
        if ((item.order and 0x30000) == 0) {
            // Pop back to the graph's start destination
            popUpTo = (generateSequence(state.h(), n0.A_2(0)).last() as n0.y_2).s.b
            popsToStart = true
        } else {
            popUpTo = -1
            popsToStart = false
        }
        val options = n0.G_2(
            true, true, popUpTo, false, popsToStart,
            enterAnim, exitAnim, popEnterAnim, popExitAnim
        )
        // True only if navigation succeeds and r0.b_2.a matches the item against the resulting
        // destination. An item that cannot be reached is logged and returns false.
        return try {
            controller.c(item.itemId, null, options)
            val destination = state.g()
            destination != null && r0.b_2.a(item.itemId, destination)
        } catch (e: IllegalArgumentException) {
            Log.i(
                "NavigationUI",
                "Ignoring onNavDestinationSelected for MenuItem " +
                    n0.w_2.a(H2.J_2(controller.a), item.itemId) +
                    " as it cannot be found from the current destination " + state.g(),
                e
            )
            false
        }
    }
}
