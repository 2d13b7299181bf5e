package app.cart.promotion2

import android.view.View
import app.dialog.DialogHelper
import app.viewmodel.ObserverAdapter

class CartPromotionClickListener(private val owner: PromotionDialogController, private val requestCode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Code 0 handles leaving. With an empty cart it dismisses directly. Otherwise a confirm
        // dialog comes first, and its answer goes to the result handler as code 0. Any other code
        // posts the cart.
        when (requestCode) {
            0 -> {
                if (owner.isCartEmpty) {
                    owner.dismiss()
                } else {
                    val activity = owner.fragment.requireActivity()
                    val title = "確定要結束選購？"
                    val message = "你尚未完成優惠活動的選購喔！\n如確定要離開並結束選購，將會自動幫你清空商品，歡迎下次再來喔！"
                    val positiveText = "確定結束"
                    val negativeText = "取消"
                    DialogHelper.showConfirmWithDefaults(activity, title, message, positiveText, negativeText, false, CartPromotionResultHandler(owner, 0))
                }
            }
            else -> {
                val request = owner.cart.buildRequest()
                val data = owner.viewModel.addPromotion(request)
                // Observing on the view lifecycle drops this observer together with the fragment's
                // view.
                data.observe(owner.fragment.viewLifecycleOwner, ObserverAdapter(CartPromotionResultHandler(owner, 1), 7))
            }
        }
    }
}
