/*
 * A two-argument function object whose behavior is picked by kind, with the target cast to
 * whatever that kind expects. Kinds 0 to 2 switch an enable flag on a tab-sync object back on.
 * Kind 3 checks one coroutine context element of a flow emission against the collector's context
 * while carrying a count. Kind 4 and all remaining kinds route view clicks by id to a fragment. A
 * kind paired with the wrong target or argument types fails with ClassCastException, and the file
 * suppression gives access to the internal coroutine classes used by kind 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tabs

import android.view.View
import app.resources.ViewIds
import app.tabs.RecyclerTabSync
import app.ui.base.BaseListFragment
import app.ui.base.BaseStateFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

internal class ViewActionHandler(
    private val kind: Int,
    private val target: Any,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                (target as TabScrollSync).tabSelectEnabled = true
                Unit
            }

            1 -> {
                (target as net.dornelor.library.core.view.tabs.TabLayout).tabSelectEnabled = true
                Unit
            }

            2 -> {
                (target as RecyclerTabSync).syncEnabled = true
                Unit
            }

            3 -> {
                // Works as a fold step, where p1 is the running count and p2 is one element of the
                // emission context. For the Job key, the count rises only if the collector has a
                // Job. Any other element that differs from the collector's entry for its key drops
                // the count to Int.MIN_VALUE, so it stays negative afterwards, while a match adds
                // one. For example, three matching elements with a collector Job give 3.
                val collector = target as SafeCollector<*>
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    // 沿作用域协程向上查找发射所在的父 Job
                    var emissionJob: Job? = element as Job
                    // Climbs parents only through scope coroutines, stopping at the collector's job or at
                    // any other job type.
                    while (emissionJob != null && emissionJob !== collectJob && emissionJob is ScopeCoroutine<*>) {
                        emissionJob = emissionJob.parent
                    }
                    // Reached when the climb stops at a Job other than the collector's, for
                    // example one started by launch inside the flow block, which is not a scope
                    // coroutine.
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }

            4 -> {
                val owner = target as BaseStateFragment<*>
                val view = p2 as View
                // The login id does nothing for this fragment type, other ids are ignored, and p1
                // is unused.
                when (view.id) {
                    ViewIds.btn_login -> {}
                    ViewIds.btn_retry -> owner.onRetryClick()
                }
                Unit
            }

            else -> {
                val owner = target as BaseListFragment<*, *>
                val view = p2 as View
                // Unlike kind 4, the login id and any other id reach the list fragment.
                when (view.id) {
                    ViewIds.btn_login -> owner.onLoginClick()
                    ViewIds.btn_retry -> owner.onRetryClick()
                    else -> owner.onViewClick(view.id)
                }
                Unit
            }
        }
    }

}
