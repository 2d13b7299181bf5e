/*
 * Wrapper whose single info field carries one CashierInfo record.
 */
package tw.com.cydatro.app.repositories.response

data class CashierInfoResult(
    val info: CashierInfo
)
