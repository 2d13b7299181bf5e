/*
 * Forwards form events from the carrier layout to CarrierViewModel. On each call it fills in the
 * cart's default carrier type and number from the owner fragment's CartViewModel.
 */
package app.carrier

import android.text.Editable

class CarrierInputListener(owner: CarrierFragment2) {
    val owner = owner

    fun onTextChanged(type: Int, text: Editable) {
        val value = text.toString()
        this.owner.viewModel.updateErrors(
            carrierType = type,
            defaultType = this.owner.getCartViewModel().cartList.defaultCarrierType,
            no = value,
            defaultCarrierNo = this.owner.getCartViewModel().cartList.defaultCarrierNo
        )
    }

    /**
     * Unchecking is ignored, so only a newly checked type reaches applyCarrier.
     */
    fun onCheckChanged(typeId: Int, isChecked: Boolean) {
        if (isChecked) {
            this.owner.viewModel.applyCarrier(
                carrierType = typeId,
                defaultType = this.owner.getCartViewModel().cartList.defaultCarrierType,
                defaultCarrierNo = this.owner.getCartViewModel().cartList.defaultCarrierNo
            )
        }
    }
}
