/*
 * Pairs suborder info with its list of suborder items in one result.
 */
package tw.com.cydatro.app.repositories.response

data class SuborderResult(
    var info: SubOrderInfo,
    var suborders: List<SubOrderItem>
)
