/*
 * Wraps the list of schedule groups for an index response.
 */
package tw.com.cydatro.app.repositories.response

/**
 * An empty groups list means there are no groups.
 */
data class ScheduleIndexResult(
    val groups:List<ScheduleGroup>
)
