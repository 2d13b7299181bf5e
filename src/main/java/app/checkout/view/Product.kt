/*
 * Carries an untyped list and an id as an Identifiable value with structural equality.
 */
package app.checkout.view

import app.api.Identifiable

class Product(
        val items: List<*>,
        override val id: Int): Identifiable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false

        if (items != other.items) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash is 31 times the list hash plus the id; an empty list hashes to 1, so id 4 gives 35.
        var result = items.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Product(items=$items, id=$id)"
    }
}
