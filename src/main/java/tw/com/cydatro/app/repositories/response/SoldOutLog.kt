/*
 * Holds one sold-out log entry: an amount and its creation time.
 */
package tw.com.cydatro.app.repositories.response

import java.util.Date

data class SoldOutLog(
        val amount: Int,
        val createdAt: Date
)
