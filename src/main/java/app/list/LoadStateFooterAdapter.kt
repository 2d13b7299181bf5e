package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import tw.com.cydatro.app.R
import app.recycler.show
import app.recycler.hide

class LoadStateFooterAdapter(

    val onRetry: () -> Any?

) : LoadStateAdapter<ItemViewHolder>() {

    var textRes: Int = R.string.no_more

    val layoutRes: Int = R.layout.item_footer

    override fun displayLoadStateAsItem(
        loadState: LoadState
    ): Boolean {
        return when (loadState) {
            is LoadState.Loading -> true // The footer is visible while data is being loaded.
            is LoadState.Error -> true // The footer is visible when an error occurs.
            is LoadState.NotLoading -> loadState.endOfPaginationReached // The footer is visible once the end of the list is reached.
        }
    }

    /**
     * Every load state shares one view type, so the same holder is rebound as the state changes.
     */
    override fun getStateViewType(loadState: LoadState) = -90001 // return the view type for the state.

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ItemViewHolder {// return the view holder for the state.
        // A non-positive layoutRes falls back to the default footer layout.
        val view = LayoutInflater.from(parent.context)
            .inflate(if (layoutRes > 0) layoutRes else R.layout.item_footer, parent, false)
        // Not focusable, so focus navigation skips the footer.
        view.isFocusable = false
        return ItemViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, loadState: LoadState) { // bind the data of the footer.
        holder.run {
            // Error is checked first. The return stops the later branches from overwriting the
            // retry text.
            if (loadState is LoadState.Error) {
                loading.hide()
                text.show()

                text.text = text.context.getString(R.string.load_fail_click_to_retry) // Display error message.

                text.setOnClickListener { adapter.onRetry() } // Set the retry action.
                return
            }
            if (loadState.endOfPaginationReached) {//是否读取到列表底部了
                if (loadState is LoadState.NotLoading) {
                    loading.hide()
                    text.show()
                    text.setText(adapter.textRes)
                    // Removes a retry listener that an earlier error bind may have left on this
                    // reused view.
                    text.setOnClickListener(null)
                } else {
                    loading.hide()
                    text.hide()
                }
                return
            }
            // Only reached while more pages are loading: show the spinner and hide the text.
            loading.show()
            text.hide()
        }
    }

}
