/*
 * Holds specification entries plus an optional free-text field under an id. It also exposes a
 * fixed name through NamedEntity, and compares by items, the free text and id.
 */
package app.checkout.view

import app.api.Identifiable
import app.entity.NamedEntity
import tw.com.cydatro.app.repositories.models.ProductModel

class Specification(
    override val id:Int,
    val other:String?,
    val items:ArrayList<ProductModel.Specification>
) : Identifiable, NamedEntity
{
    // Returns the same literal for every instance, so it never tells two specifications apart.
    override val name: String
        get() = "規格說明"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Specification) return false

        // Inside equals, the bare name other refers to the parameter, so this.other is used to
        // read the free-text property.
        if (this.items != other.items) return false
        if (this.other != other.other) return false
        if (this.id != other.id) return false

        return true
    }

    // Mixes in name, which equals skips. Because name is constant, equal instances still hash
    // alike.
    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (other?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Specification(items=$items, other=$other, name=$name, id=$id)"
    }

}
