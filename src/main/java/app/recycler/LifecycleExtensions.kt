package app.recycler

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Запускает [block] через repeatOnLifecycle и отменяет корутину после его выполнения */
public fun LifecycleOwner.launchRepeatOnLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit,
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(state) {
            block()
            // Cancelling the outer coroutine after block returns ends the repeatOnLifecycle wait,
            // so block is not started again.
            this@launch.cancel()
        }
    }
}

/** Runs [block] on the view's lifecycle, so it ends with the view rather than with the fragment */
public fun Fragment.launchAndRepeatWithViewLifecycle(
    block: suspend CoroutineScope.() -> Unit,
) {
    viewLifecycleOwner.launchRepeatOnLifecycle(block = block)
}
