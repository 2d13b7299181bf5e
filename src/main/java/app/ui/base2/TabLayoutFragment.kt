/*
 * Clears the pager's adapter and detaches the tab mediator when the binding is torn down.
 */
package app.ui.base2

import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.viewmodel4.BaseViewModel

abstract class TabLayoutFragment<VB:ViewDataBinding,VM:BaseViewModel>: ViewModelBindingFragment<VB,VM>(){

    var tabMediator: TabLayoutMediator? = null
    final override fun onDestroyBinding() {
        getTabLayout().adapter = null
        // Null-safe because setting up a mediator is left to subclasses.
        tabMediator?.detach()
        tabMediator = null
    }

    abstract fun getTabLayout(): ViewPager2
}
