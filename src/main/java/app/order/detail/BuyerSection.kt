package app.order.detail

import app.checkout.view.Summary
import tw.com.cydatro.app.databinding.ItemOrderDetailBuyerBinding

/**
 * The buyer tab of an online order's totals: who ordered and where it goes.
 */
class BuyerSection : HiltFragmentBase(ItemOrderDetailBuyerBinding::inflate) {

    var section: Summary? = null

    override fun onAfterViewCreated() {
        // Without a section the views keep their layout defaults.
        val buyer = section?.order?.buyer ?: return
        (binding as ItemOrderDetailBuyerBinding).apply {
            name.text = buyer.name
            mobile.text = buyer.mobile
            address.text = listOfNotNull(buyer.zipcode, buyer.city, buyer.area, buyer.address).joinToString("")
        }
    }
}
