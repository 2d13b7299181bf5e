/*
 * Lets one zero-argument function class stand in for many owner lookups, where kind decides which
 * type source must have and whether it is returned directly or invoked. Fragment kinds return
 * source itself. Chained kinds invoke an inner FragmentOwnerLambda, a Function0 or a
 * TaskDispatcher and cast its result to ViewModelStoreOwner. A source of the wrong type for its
 * kind fails at the cast.
 */
package app.hilt.fragment

import androidx.lifecycle.ViewModelStoreOwner
import app.dispatch2.TaskDispatcher
import app.storeorder.ui.StoreOrderListFragment
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.cart.finish.FinishFragment
import tw.com.cydatro.app.modules.cart.payment.PaymentFragment
import tw.com.cydatro.app.modules.explore.ExploreFragment
import tw.com.cydatro.app.modules.explore.article.ArticleFragment
import tw.com.cydatro.app.modules.explore.exhibition.detail.ExhibitionDetailFragment
import tw.com.cydatro.app.modules.explore.recipe.RecipeFragment
import tw.com.cydatro.app.modules.home.HomeFragment
import tw.com.cydatro.app.modules.member.password.PasswordFragment
import tw.com.cydatro.app.modules.member.point.PointFragment
import tw.com.cydatro.app.modules.member.profile.ProfileFragment
import tw.com.cydatro.app.modules.member.setting.SettingFragment
import tw.com.cydatro.app.modules.member.store.detail.StoreDetailFragment

// Supplies either the stored fragment itself or the owner produced by a nested lambda, chosen by kind.
class FragmentOwnerLambda(
    val kind: Int,
    val source: Any
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Any kind outside 0..28, including a negative one, falls to else and needs a
        // StoreDetailFragment.
        return when (kind) {
            0 -> (source as FinishFragment)
            // Example: an outer kind 1 whose source is an inner kind 0 over a FinishFragment
            // returns that fragment; chains can go deeper because the inner instance may itself be
            // a chained kind.
            1 -> (source as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            2 -> (source as PaymentFragment)
            3 -> (source as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            4 -> (source as StoreOrderListFragment)
            5 -> (source as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            // Kinds 6 and 18 accept any Function0, whose result must itself be a
            // ViewModelStoreOwner.
            6 -> (source as Function0<*>).invoke() as ViewModelStoreOwner
            // Kinds 7, 10 and 11 call the dispatcher's invoke and cast its result the same way.
            7 -> (source as TaskDispatcher).invoke() as ViewModelStoreOwner
            8 -> (source as ExploreFragment)
            9 -> (source as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            10 -> (source as TaskDispatcher).invoke() as ViewModelStoreOwner
            11 -> (source as TaskDispatcher).invoke() as ViewModelStoreOwner
            12 -> (source as PasswordFragment)
            13 -> (source as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            14 -> (source as ArticleFragment)
            15 -> (source as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            16 -> (source as PointFragment)
            17 -> (source as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            18 -> (source as Function0<*>).invoke() as ViewModelStoreOwner
            19 -> (source as ExhibitionDetailFragment)
            20 -> (source as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            21 -> (source as ProfileFragment)
            22 -> (source as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            23 -> (source as RecipeFragment)
            24 -> (source as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            25 -> (source as SettingFragment)
            26 -> (source as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            27 -> (source as HomeFragment)
            28 -> (source as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
            else -> (source as StoreDetailFragment)
        }
    }
}
