/*
 * Groups a sold-out detail, optional logs and item list into one result.
 */
package tw.com.cydatro.app.repositories.response

data class SoldOutResult(
        var detail: SoldOutDetail,
        var logs: List<SoldOutLog>?,
        var items: List<SoldOutItem>
)
