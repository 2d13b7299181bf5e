package app.recycler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Запускает [block] через repeatOnLifecycle и отменяет корутину после его выполнения */
public fun LifecycleOwner.launchRepeatOnLifecycle(
    block: suspend CoroutineScope.() -> Unit,
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.DESTROYED) {
            block()
            // Cancelling the outer coroutine after block returns ends the repeatOnLifecycle wait,
            // so block is not started again.
            this@launch.cancel()
        }
    }
}
