/*
 * Shows one header row, inflated through DataBindingUtil from layoutRes, and binds the view model
 * into it. Each bind sets the binding variable and flushes it at once.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.support.lazy.ArticleHeaderViewModel
import app.viewmodel4.BaseViewModel

class SingleItemAdapter(vm: ArticleHeaderViewModel) : RecyclerView.Adapter<HeaderViewHolder>() {

    // Binding variable id that receives the view model
    val spanCount = 4
    val layoutRes = 2131493250

    /**
     * setVariable accepts any object, so the constructor's ArticleHeaderViewModel works here
     * stored as BaseViewModel.
     */
    val vm: BaseViewModel = vm

    override fun getItemCount() = 1

    /**
     * PlaceholderAdapter uses the same value as its state view type.
     */
    override fun getItemViewType(position: Int) = -90010

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        return HeaderViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutRes,
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.binding.run {
            // spanCount serves as the variable id here. setVariable returns false and binds
            // nothing if the layout declares no variable with that id.
            setVariable(spanCount, vm)
            executePendingBindings()
        }
    }

}
