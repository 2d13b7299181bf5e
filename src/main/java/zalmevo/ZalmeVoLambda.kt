/*
 * Returns an object chosen by kind when invoked. The even kinds 0 to 28 cast target to one fixed
 * fragment class each and return it. Every other kind, including negative values and values above
 * 28, treats target as a nested ZalmeVoLambda, invokes it and casts the result to
 * ViewModelStoreOwner. Nothing is cached, so each call repeats the casts and the whole nested
 * chain.
 */
package zalmevo

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import fragment.hilt.InvoiceFragment2
import app.dispatch2.DonorFragment
import app.carrier.CarrierFragment2
import tw.com.cydatro.app.modules.cart.checkout.coupon.shipping.BrareRexFragment
import tw.com.cydatro.app.modules.cart.checkout.detail.DetailFragment
import tw.com.cydatro.app.modules.cart.checkout.invoice.InvoiceFragment
import tw.com.cydatro.app.modules.member.order.online.question.detail.QuestionDetailFragment
import tw.com.cydatro.app.modules.member.order.online.refund.RefundFragment
import tw.com.cydatro.app.modules.member.order.online.soldout.SoldOutFragment
import tw.com.cydatro.app.modules.member.order.online.suborder.SubOrderFragment
import tw.com.cydatro.app.modules.member.order.online.suborder.item.SubOrderItemFragment
import tw.com.cydatro.app.modules.member.order.online.voucher.VoucherFragment
import tw.com.cydatro.app.modules.member.order.online.voucher.detail.VoucherDetailFragment
import tw.com.cydatro.app.modules.video.VideoFragment

class ZalmeVoLambda(
   @JvmField val kind: Int,
   @JvmField val target: Any
) : Lambda<Any>(0), Function0<Any> {

   // Even kinds return the held fragment, odd kinds resolve the owner from another lookup.
   override fun invoke(): Any {
      // A target whose class does not match the one its kind expects ends in a ClassCastException.
      // Chains may nest to any depth, and each level invokes the next one once per call.
      return when (kind) {
         0 -> target as QuestionDetailFragment
         // The catch rethrows the same throwable, so a failure in the nested call reaches the
         // caller unchanged.
         1 -> {
            val lookup = target as ZalmeVoLambda
            val owner = try {
               lookup.invoke()
            } catch (e: Throwable) {
               throw e
            }
            // In a chain, a kind-3 lookup wrapping a kind-2 lookup returns the
            // BrareRexFragment. The cast fails if the inner result is not a
            // ViewModelStoreOwner.
            owner as ViewModelStoreOwner
         }
         2 -> target as BrareRexFragment
         3 -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
         4 -> target as RefundFragment
         // Example: ZalmeVoLambda(5, ZalmeVoLambda(4, refundFragment)) returns refundFragment,
         // because kind 4 hands it back and kind 5 only casts it.
         5 -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
         6 -> target as DetailFragment
         7 -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
         8 -> target as SoldOutFragment
         9 -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
         10 -> target as InvoiceFragment
         11 -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
         12 -> target as SubOrderFragment
         13 -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
         14 -> target as InvoiceFragment2
         15 -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
         16 -> target as SubOrderItemFragment
         17 -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
         // Kind 18 expects the DetailFragment from the topic detail package, not the checkout
         // DetailFragment that kind 6 expects.
         18 -> target as tw.com.cydatro.app.modules.topic.detail.DetailFragment
         19 -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
         20 -> target as DonorFragment
         21 -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
         22 -> target as VoucherFragment
         23 -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
         24 -> target as VideoFragment
         25 -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
         26 -> target as CarrierFragment2
         27 -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
         28 -> target as VoucherDetailFragment
         else -> (target as ZalmeVoLambda).invoke() as ViewModelStoreOwner
      }
   }
}
