/*
 * Holds three integer counts: stores, onlines and takeaways.
 */
package tw.com.cydatro.app.repositories.response

data class PickupIndexResult (
    val stores: Int,
    val onlines: Int,
    val takeaways: Int,
)
