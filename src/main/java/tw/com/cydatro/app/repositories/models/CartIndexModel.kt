/*
 * Holds the cart overview: a total count plus groups, each with its own count and item summaries.
 */
package tw.com.cydatro.app.repositories.models

class CartIndexModel(
    val count: Int,
    val items: List<Group>,
) {
    data class Group(
        val type: String,
        val name: String,
        val count: Int,
        val items: List<GroupItem>
    )

    data class GroupItem(
        val id: Int,
        val name: String,
        val image: String,
    )


}
