/*
 * Wraps one exhibition detail as a display item. Its equality and hash rest on that detail alone.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.ExhibitionModel

class ExhibitionDetailItem(val detail: ExhibitionModel.Detail) : Identifiable{

    /**
     * Every instance has Integer.MIN_VALUE here, so the id adds the same amount to each hash and
     * never tells two items apart.
     */
    override val id: Int = Integer.MIN_VALUE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Only another item of this class can be equal, and only when the details match.
        if (other is ExhibitionDetailItem) {
            if (this.detail != other.detail) return false

            return true
        }

        return false
    }

    override fun hashCode(): Int {
        var result = detail.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Detail(detail=$detail, id=$id)"
    }

}
