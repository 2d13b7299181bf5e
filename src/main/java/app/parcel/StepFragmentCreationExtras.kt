/*
 * Returns the StepFragment's default creation extras, read at each call rather than at
 * construction.
 */
package app.parcel

import androidx.lifecycle.viewmodel.CreationExtras
import tw.com.cydatro.app.modules.cart.checkout.step1.StepFragment

class StepFragmentCreationExtras(private val fragment: StepFragment, modeValue: Int) :
    () -> CreationExtras {
   override fun invoke(): CreationExtras {
        return fragment.defaultViewModelCreationExtras
    }
}
