/*
 * Handles the two click actions of the promotion picker. Kind 0 closes the picker, asking for
 * confirmation first when something is selected. Any other kind sends the current selection to the
 * view model and, on success, shows a toast whose follow-up action is CartInitAction kind 1, which
 * clears both zones.
 */
package app.cart.promotion3

import android.view.View
import app.api.ApiResult
import app.dialog.DialogHelper
import app.status.ResultStatus
import app.viewmodel.ObserverAdapter
import tw.com.cydatro.app.R

class CartClickListener(private val target: CartPromotionFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0 -> {
                // cartEmpty is refreshed by updateUi. An empty selection closes at once, and only
                // a non-empty one needs the confirm dialog, which dismisses only when its result
                // is true.
                if (target.cartEmpty) target.dismiss() else {
                    DialogHelper.showConfirmWithDefaults(
                        target.fragment.requireContext(),
                        "確定要結束選購？",
                        "你尚未完成優惠活動的選購喔！\n如確定要離開並結束選購，將會自動幫你清空商品，歡迎下次再來喔！",
                        "確定結束",
                        "取消",
                        onConfirm = { ok -> if (ok == true) target.dismiss() }
                    )
                }

            }
            else -> target.viewModel.addPromotion(target.cart.buildRequest()).observe(
                target.fragment.viewLifecycleOwner, ObserverAdapter(
                    fun(result: Any?) { result as ApiResult<*>
                        // handleState drives the loading and error dialogs for every status. Only
                        // SUCCESS goes on to the toast below.
                        CartPromotionFragment.handleState(target, result.status)
                        when(result.status){
                            ResultStatus.SUCCESS -> DialogHelper.showImageToast(
                                target.fragment.requireActivity(),
                                R.drawable.icon_toast_cart_64,
                                target.fragment.getString(R.string.idle_cart_selectionSuccess),
                                CartInitAction(target, 1)
                            )
                            else -> return
                        }
                    },
                    8
                )
            )
        }
    }
}
