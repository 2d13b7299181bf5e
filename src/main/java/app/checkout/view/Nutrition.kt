/*
 * Holds a first nutrition entry, a list of further entries and an id, and exposes a fixed name
 * through NamedEntity.
 */
package app.checkout.view

import app.api.Identifiable
import app.entity.NamedEntity
import tw.com.cydatro.app.repositories.models.ProductModel
import java.util.ArrayList

class Nutrition(
        val first: ProductModel.Nutrition,
        val items: ArrayList<*>,
        override val id: Int): Identifiable, NamedEntity {

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is Nutrition) return false
        // The is-check above rules out null, so the !! below cannot throw.
        val that = `object` as Nutrition?
        return first == that!!.first &&
                items == that.items &&
                name == that.name &&
                id == that.id
    }

    /**
     * Every instance returns the same string, so name never tells two instances apart in equals or
     * hashCode.
     */
    override val name get() = "營養標示"

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Nutrition(first=$first, items=$items, name=$name, id=$id)"
    }
}
