/*
 * Holds a list of order rows, each a data record with defaults for every field and a mutable
 * orderStatus. A row exposes its status to observers through a LiveData that is created the first
 * time it is read.
 */
package tw.com.cydatro.app.repositories.models

import androidx.lifecycle.MutableLiveData
import app.api.Identifiable
import java.util.Date

class OrderModel(
    val rows: List<Item>
) {
    /**
     * Every constructor parameter has a default, so an Item can be built with no arguments.
     */
    data class Item(
        val no: String = "",
        val date: Date? = null,
        val amount: Int = 0,
        val tip: String? = null,
        val tipType: Int = 0,
        val button: Int = 0,
        val category: String = "",
        val summary: String = "",
        val expiredAt: Date? = null,
        val paymentStatus: Int = 0,
        val paymentMethod: Int = 0,
        val shippingStatus: Int = 0,
        val shippingStatusName: String = "",
        var orderStatus: Int = 0,
        val orderStatusName: String = "",
        val invoiceStatus: Int = 0,
        val invoiceStatusName: String = "",
        val shippingMethods: String = "",
        val type: String = "",
        override val id: Int = 0
    ) : Collectable(), Identifiable {
        // Lazily created, seeded with the current order status
        override val liveData: MutableLiveData<Int> get() {
            // orderStatus is copied in only once, here; assigning orderStatus afterwards does not
            // push the new value to this LiveData.
            if (_liveData == null) {
                _liveData = MutableLiveData<Int>(orderStatus)
            }

            return _liveData!!
        }
    }
}
