/*
 * Holds a list of related exhibition items under an id. The list contents and id decide equality.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.ExhibitionModel

class Relation(val exhibitions: List<ExhibitionModel.Item>, override val id:Int):Identifiable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Relation) return false

        // The lists compare element by element and in order.
        if (this.exhibitions != other.exhibitions) return false
        if (this.id != other.id) return false

        return true
    }

    /**
     * An empty list hashes to 1, so id 5 gives 31 * 1 + 5 = 36.
     */
    override fun hashCode(): Int {
        var result = exhibitions.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Relation(exhibitions=$exhibitions, id=$id)"
    }


}
