/*
 * Describes one sold-out record's totals, refunds, returned coupons, retrieved points and status.
 */
package tw.com.cydatro.app.repositories.response

import java.util.Date

data class SoldOutDetail(
    val id: Int,
    val totalCount: Int,
    val totalAmount: Int,
    val refundAmount: Int,
    val returnCoupons: List<String>?,
    val retrievePoints: Int,
    val status: Int,
    val statusName: String,
    val updatedAt: Date
) {
    /**
     * Recomputed on each read, e.g. 500 - 120 = 380; negative if refundAmount exceeds totalAmount.
     */
    val remainingAmount: Int get(){
        return totalAmount - refundAmount
    }

}
