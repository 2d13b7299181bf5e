/*
 * Holds a list of pickup order rows, each exposing an integer id through Identifiable.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable

class PickupListModel(val orders: List<Item>) {

    data class Item(
        val no: String,
        val uuid: String,
        val name: String,
        val count: Int,
        val status: String,
        override val id: Int
    ) : Identifiable
}
