/*
 * Serves coroutine dispatchers as Firebase components. Each instance is bound to one kind, and
 * create looks up the Executor registered under the matching concurrency qualifier (Blocking,
 * Lightweight, Background or UiThread), then wraps it with asCoroutineDispatcher. The companion
 * holds one shared factory per kind, ready to be passed wherever a ComponentFactory is registered.
 */
package executors

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

class ExecutorProvider(
    val kind: Int,
) : ComponentFactory<Any> {
    /**
     * Each call wraps the executor in a fresh dispatcher; the cast throws ClassCastException if
     * the qualified component is not an Executor.
     */
    override fun create(components: ComponentContainer): Any {
        return when (kind) {
            KIND_BLOCKING -> {
                val e = components.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor
                e.asCoroutineDispatcher()
            }

            KIND_LIGHTWEIGHT -> {
                val e = components.get(Qualified(Lightweight::class.java, Executor::class.java)) as Executor
                e.asCoroutineDispatcher()
            }

            KIND_BACKGROUND -> {
                val e = components.get(Qualified(Background::class.java, Executor::class.java)) as Executor
                e.asCoroutineDispatcher()
            }

            else -> {
                val e = components.get(Qualified(UiThread::class.java, Executor::class.java)) as Executor
                e.asCoroutineDispatcher()
            }
        }
    }

    companion object {
        private const val KIND_BLOCKING = 0
        private const val KIND_LIGHTWEIGHT = 1
        private const val KIND_BACKGROUND = 2
        private const val KIND_UI = 3

        @JvmField
        val blockingExecutor = ExecutorProvider(KIND_BLOCKING)

        @JvmField
        val lightweightExecutor = ExecutorProvider(KIND_LIGHTWEIGHT)

        @JvmField
        val backgroundExecutor = ExecutorProvider(KIND_BACKGROUND)

        @JvmField
        val uiExecutor = ExecutorProvider(KIND_UI)
    }
}
