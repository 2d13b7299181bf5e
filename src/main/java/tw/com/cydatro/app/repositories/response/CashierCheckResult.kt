/*
 * Wraps a single integer result value in a data class.
 */
package tw.com.cydatro.app.repositories.response

data class CashierCheckResult(
    val result: Int
)
