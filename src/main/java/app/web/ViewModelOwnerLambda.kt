/*
 * Returns the object used as the ViewModelStoreOwner, chosen by kind. Some kinds return source
 * itself, cast to a specific fragment type. Other kinds invoke source as a nested provider and
 * cast the result, so providers chain. For example, a kind 1 lambda wrapping a kind 0 lambda over
 * a WebFragment yields that fragment. Kind sets the expected type of source.
 */
package app.web

import app.address2.DeliveryFragment
import androidx.lifecycle.ViewModelStoreOwner
import app.dispatch2.TaskDispatcher
import kotlin.jvm.internal.Lambda
import app.order.pickup.PickupOrderFragment
import pickup.PickupFragment2
import app.storeorder.StoreOrderPickupFragment
import tw.com.cydatro.app.modules.cart.checkout.present.PresentFragment
import tw.com.cydatro.app.modules.cart.checkout.recipient.RecipientFragment
import tw.com.cydatro.app.modules.cart.checkout.step1.StepFragment
import tw.com.cydatro.app.modules.cart.fail.FailFragment
import tw.com.cydatro.app.modules.member.order.pickup.PickupFragment
import tw.com.cydatro.app.modules.member.order.store.content.ContentFragment
import tw.com.cydatro.app.modules.member.order.store.detail.DetailFragment
import tw.com.cydatro.app.modules.web.WebFragment

/**
 * source is not checked when the object is built; a source of the wrong type for its kind throws
 * ClassCastException only when invoke runs.
 */
class ViewModelOwnerLambda(val kind: Int, val source: Any) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return source as WebFragment
            // The inner lambda resolves first, and the cast checks that it produced a store owner.
            1 -> return (source as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            2 -> return source as PresentFragment
            3 -> return (source as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            // Here a TaskDispatcher acts as the provider; its result must be a
            // ViewModelStoreOwner, or the cast throws.
            4 -> return (source as TaskDispatcher).invoke() as ViewModelStoreOwner
            5 -> return source as RecipientFragment
            6 -> return (source as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            7 -> return (source as TaskDispatcher).invoke() as ViewModelStoreOwner
            8 -> return source as DeliveryFragment
            9 -> return (source as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            // For kinds 10 and 15, any zero-argument function can serve as source.
            10 -> return (source as Function0<*>).invoke() as ViewModelStoreOwner
            11 -> return source as PickupFragment
            12 -> return (source as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            13 -> return source as PickupFragment2
            14 -> return (source as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            15 -> return (source as Function0<*>).invoke() as ViewModelStoreOwner
            16 -> return source as PickupOrderFragment
            17 -> return (source as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            18 -> return source as StepFragment
            19 -> return (source as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            20 -> return source as StoreOrderPickupFragment
            21 -> return (source as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            22 -> return source as ContentFragment
            23 -> return (source as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            24 -> return source as FailFragment
            25 -> return (source as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            26 -> return source as DetailFragment
            27 -> return (source as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            else -> {
                // Kinds outside 0 to 27 return Unit, not a store owner.
                return Unit
            }
        }
    }
}
