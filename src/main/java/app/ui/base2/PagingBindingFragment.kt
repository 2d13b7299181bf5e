/*
 * Builds the view binding for a paging screen whose holder type is chosen by the subclass. It
 * inflates the layout from getPagingBindingConfig(), sets the view lifecycle as owner, binds the
 * config's view model and its extra variables, then runs the pending bindings at once.
 */
package app.ui.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.color.cam16.BindingConfig
import app.list.LifecycleAwareHolder
import app.ui.base.BasePagingFragment
import app.viewmodel4.BaseViewModel

abstract class PagingBindingFragment<VB:ViewDataBinding,VM:BaseViewModel,AD:LifecycleAwareHolder>: BasePagingFragment<VB,AD>(){

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        val bindingConfig = getPagingBindingConfig()
        val array = bindingConfig.extraBindings
        val size = array.size()
        val binding = DataBindingUtil.inflate<VB>(
            inflater, bindingConfig.layoutId, container, false)

        // Layout observers then stop with the view, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner

        // the view model is bound under variable id 4
        binding.setVariable(4, bindingConfig.viewModel as BaseViewModel)
        // Extras come after the view model, so one keyed 4 overrides it.
        for (i in 0 until size) {
            binding.setVariable(array.keyAt(i), array.valueAt(i))
        }

        // Bindings are applied now rather than on the next frame, so the returned view is already
        // filled.
        binding.executePendingBindings()

        return binding
    }

    abstract fun getPagingBindingConfig(): BindingConfig

}
