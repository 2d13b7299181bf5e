/*
 * Returns the object that serves as a ViewModelStoreOwner, chosen by the integer kind given at
 * construction. Some kinds cast the stored target to one fragment type and return it. The other
 * kinds treat the target as another FragmentProviderLambda, invoke it, and cast the result to
 * ViewModelStoreOwner, so providers can be chained.
 */
package app.support.lazy

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.account.verify.VerifyFragment
import tw.com.cydatro.app.modules.cart.CartFragment
import tw.com.cydatro.app.modules.cart.checkout.addition.AdditionFragment
import tw.com.cydatro.app.modules.cart.checkout.buyer.BuyerFragment
import tw.com.cydatro.app.modules.cart.checkout.coupon.code.CouponCodeFragment
import tw.com.cydatro.app.modules.cart.checkout.coupon.order.CouponOrderFragment
import tw.com.cydatro.app.modules.cart.checkout.coupon.product.CouponProductFragment
import tw.com.cydatro.app.modules.member.order.barcode.BarcodeFragment
import tw.com.cydatro.app.modules.member.order.online.detail.DetailFragment
import tw.com.cydatro.app.modules.member.order.online.payment.PaymentFragment
import tw.com.cydatro.app.modules.member.order.online.question.QuestionFragment
import tw.com.cydatro.app.modules.search.result.SearchResultFragment
import app.member.recordlist.RecordListFragment

/** 依 kind 回傳 Fragment 本身，或轉呼叫上游提供者取得 ViewModelStoreOwner 的 Lambda 實作。 */
class FragmentProviderLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * A null target, or a target of the wrong type, makes the cast throw instead of returning
     * null. This holds even though the declared return type is nullable.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> target as SearchResultFragment
        // Delegating kinds unwrap one level. For example, kind 1 with target
        // FragmentProviderLambda(0, searchFragment) invokes the inner lambda, which returns
        // searchFragment, and that passes the ViewModelStoreOwner cast.
        1 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        2 -> target as VerifyFragment
        3 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        4 -> target as BarcodeFragment
        5 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        6 -> target as CartFragment
        7 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        8 -> target as DetailFragment
        9 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        // Kind 12 is even but still delegates, unlike the even kinds around it that return a
        // fragment directly.
        12 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        13 -> target as AdditionFragment
        14 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        16 -> target as BuyerFragment
        17 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        18 -> target as RecordListFragment
        19 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        20 -> target as CouponCodeFragment
        21 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        22 -> target as PaymentFragment
        23 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        24 -> target as CouponOrderFragment
        25 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        26 -> target as QuestionFragment
        27 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
        // Any kind not listed above, such as 10, 11, 15 or a negative value, falls to else and
        // delegates to the target lambda.
        28 -> target as CouponProductFragment
        else -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
    }
}
