package tw.com.cydatro.app.repositories.models

import app.checkout.view.PaymentItem

/**
 * Orders PaymentItem values by their expanded property.
 */
class CartListModelCalculateComparator<T> : Comparator<PaymentItem> {
    override fun compare(order1: PaymentItem, order2: PaymentItem): Int {
        // The arguments are swapped, so items with the greater expanded value sort first, which is
        // descending order.
        return compareValues(order2.expanded, order1.expanded)
    }
}
