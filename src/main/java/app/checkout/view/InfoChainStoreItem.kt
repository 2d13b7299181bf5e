/*
 * Carries an order with up to three optional bar codes, a limit date and an expiry flag under the
 * fixed id -2. Equality compares every constructor field, and hashCode folds those same fields
 * plus id with multiplier 31, so equal items always hash alike.
 */
package app.checkout.view

import app.api.Identifiable
import java.util.Date
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class InfoChainStoreItem(
    val order: OrderDetailModel,
    val barCode1: String?,
    val barCode2: String?,
    val barCode3: String?,
    val limitDate: Date?,
    val isExpired: Boolean
) : Identifiable {
    /**
     * Same constant as InfoAtmItem, so id alone cannot tell the two apart; equals still rejects
     * the other type through its is check.
     */
    override val id = -2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoChainStoreItem) return false
        return order == other.order && barCode1 == other.barCode1 && barCode2 == other.barCode2 &&
                barCode3 == other.barCode3 && limitDate == other.limitDate && isExpired == other.isExpired
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        // Each null bar code contributes 0 before the next multiply by 31.
        result = result * 31 + (barCode1?.hashCode() ?: 0)
        result = result * 31 + (barCode2?.hashCode() ?: 0)
        result = result * 31 + (barCode3?.hashCode() ?: 0)
        result = result * 31 + (limitDate?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping isExpired changes
        // the hash.
        result = result * 31 + isExpired.hashCode()
        return result * 31 + id
    }

    override fun toString(): String =
        "InfoChainStore(order=$order, barCode1=$barCode1, barCode2=$barCode2, barCode3=$barCode3, limitDate=$limitDate, isExpired=$isExpired, id=$id)"
}
