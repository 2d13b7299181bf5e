/*
 * Copies the append load state from each CombinedLoadStates it is invoked with into the given
 * LoadStateAdapter; kind picks a branch, and both branches use append.
 */
package app.recycler

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStateAdapter

class LoadStatesCallback(
    private val callback: LoadStateAdapter<*>,
    private val kind: Int
) : Function1<CombinedLoadStates, Unit> {

    override fun invoke(loadStates: CombinedLoadStates) {
        when (kind) {
            0 -> callback.loadState = loadStates.append
            else -> callback.loadState = loadStates.append
        }
    }
}
