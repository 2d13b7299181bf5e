/*
 * Receives results for the promotion dialog, keyed by request code: code 0 takes the leave-confirm
 * answer and any other code takes the add-promotion API result.
 */
package app.cart.promotion2

import app.api.ApiResult
import app.dialog.DialogHelper
import app.status.ResultStatus

class CartPromotionResultHandler(private val owner: PromotionDialogController, private val requestCode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (requestCode) {
            0 -> {
                // For code 0 the value is the confirm dialog's Boolean answer, and dismiss() runs only
                // when it is true.
                if (value as Boolean) {
                    owner.dismiss()
                }
            }
            else -> {
                val result = value as ApiResult<*>
                // handleState runs first for every status, so a loading dialog is closed or an
                // alert shown before any toast. Only SUCCESS adds the image toast, whose action is
                // PromotionActions with code 0.
                PromotionDialogController.handleState(owner, result.status)
                val fragment = owner.fragment
                when (result.status) {
                    ResultStatus.SUCCESS -> {
                        val activity = fragment.requireActivity()
                        val message = fragment.getString(2131952063)
                        DialogHelper.showImageToast(activity, 2131231103, message, PromotionActions(owner, 0))
                    }
                    else -> {}
                }
            }
        }
    }
}
