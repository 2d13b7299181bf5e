package app.ui.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.color.cam16.BindingConfig
import app.ui.base.BaseStateFragment
import app.viewmodel4.BaseViewModel

/**
 * Same binding steps as ViewModelBindingFragment, but the view model is not kept in a field.
 */
abstract class PagedBindingFragment<VB:ViewDataBinding,VM:BaseViewModel>: BaseStateFragment<VB>(){

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB {

        val bindingConfig = getPagedBindingConfig()
        val array = bindingConfig.extraBindings
        val size = array.size()
        val binding = DataBindingUtil.inflate<VB>(
            inflater, bindingConfig.layoutId, container, false)

        // Set before binding, so LiveData in the layout stops with the view, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        //any layout that use this base class must load a BaseViewModel
        val viewModel = bindingConfig.viewModel as BaseViewModel
        // the view model is bound under variable id 4
        binding.setVariable(4, viewModel)

        // bind the extra variables of the config
        for (i in 0 until size) {
            // Bound after the view model, so a key of 4 would replace it.
            binding.setVariable(array.keyAt(i), array.valueAt(i))
        }

        // The returned views already show their bound values.
        binding.executePendingBindings()

        return binding
    }

    abstract fun getPagedBindingConfig(): BindingConfig

}
