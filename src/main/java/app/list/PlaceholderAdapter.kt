/*
 * Shows one static row, inflated from layoutRes, in every load state of a paging list. Binding
 * does nothing, so the row never changes with the state.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class PlaceholderAdapter : LoadStateAdapter<EmptyViewHolder>() {

    val layoutRes = 2131493306

    /**
     * Returning true for every state keeps the row visible, including NotLoading with more pages
     * to load.
     */
    override fun displayLoadStateAsItem(loadState: LoadState) = true

    /**
     * One view type for all states lets RecyclerView reuse the same holder when the state changes.
     */
    override fun getStateViewType(loadState: LoadState) = -90010

    override fun onBindViewHolder(holder: EmptyViewHolder, loadState: LoadState) {
        // The placeholder layout has nothing to bind.
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): EmptyViewHolder {
        return EmptyViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }

}
