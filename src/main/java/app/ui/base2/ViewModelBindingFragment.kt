package app.ui.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.color.cam16.BindingConfig
import app.ui.base.BaseBindingFragment
import app.viewmodel4.BaseViewModel

/**
 * Inflates the layout named by getBindingConfig(), binds its view model and extra variables, and
 * keeps the view model in bindingViewModel.
 */
abstract class ViewModelBindingFragment<VB:ViewDataBinding,VM:BaseViewModel>: BaseBindingFragment<VB>(){

    lateinit var bindingViewModel:BaseViewModel

    final override fun setupStateView() {
    }

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        val bindingConfig = getBindingConfig()
        val array = bindingConfig.extraBindings
        val size = array.size()
        val binding = DataBindingUtil.inflate<VB>(
            inflater, bindingConfig.layoutId, container, false)

        // Set before any binding, so LiveData in the layout follows the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        //any layout that use this base class must load a BaseViewModel
        val viewModel = bindingConfig.viewModel as BaseViewModel
        // the view model is bound under variable id 4
        binding.setVariable(4, viewModel)

        // bind the extra variables of the config
        for (i in 0 until size) {
            // Extras are bound after the view model, so an extra under id 4 would replace it.
            binding.setVariable(array.keyAt(i), array.valueAt(i))
        }

        // The views hold their bound values before the binding is returned.
        binding.executePendingBindings()

        // Set only here, so reading bindingViewModel before createBinding throws.
        this.bindingViewModel = viewModel
        return binding
    }

    final override fun setupListeners() {
    }

    abstract fun getBindingConfig(): BindingConfig

}
