/*
 * Wraps a single OrderInfo under the info field.
 */
package tw.com.cydatro.app.repositories.response

data class OrderInfoResult (
    val info: OrderInfo,
)
