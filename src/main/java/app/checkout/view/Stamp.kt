/*
 * Holds a list of stamp entries under an id. The list and id decide equality and hash.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.ProductModel

class Stamp(
    val items:List<ProductModel.Stamp>,
    override val id:Int) : Identifiable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stamp) return false

        if (this.items != other.items) return false
        if (this.id != other.id) return false

        return true
    }

    /**
     * Folds the list hash with id; an empty list and id 2 give 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Stamp(items=$items, id=$id)"
    }


}
