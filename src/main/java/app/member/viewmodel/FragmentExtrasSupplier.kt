/*
 * Picks the creation extras for a view model from a fragment. It casts the owner to a concrete
 * fragment type, chosen by index, and returns that fragment's default extras.
 */
package app.member.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.base.BaseBindingFragment
import tw.com.cydatro.app.modules.home.HomeFragment
import tw.com.cydatro.app.modules.member.password.PasswordFragment
import tw.com.cydatro.app.modules.member.setting.SettingFragment

class FragmentExtrasSupplier(private val owner: BaseBindingFragment<*>, private val index: Int) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Index 0 means PasswordFragment and 1 means SettingFragment; any other value, such as 2
        // or -1, means HomeFragment. An owner of another type makes the cast throw
        // ClassCastException.
        return when (index) {
            0 -> (owner as PasswordFragment).defaultViewModelCreationExtras
            1 -> (owner as SettingFragment).defaultViewModelCreationExtras
            else -> (owner as HomeFragment).defaultViewModelCreationExtras
        }
    }
}
