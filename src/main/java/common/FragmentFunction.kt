package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The fragment's default creation extras, for the shop view model of the order questions (kind 18)
 * and refunds (kind 19) screens.
 */
class FragmentFunction(private val fragment: Fragment, private val kind: Int) : () -> CreationExtras {

    override fun invoke(): CreationExtras = fragment.defaultViewModelCreationExtras
}
