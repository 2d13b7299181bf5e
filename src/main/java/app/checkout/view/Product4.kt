/*
 * Holds a titled product list, an optional summary and an id. equals and hashCode are both defined
 * over those four properties.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.ProductModel

class Product4(val title:String,
               val summary:String?,
               val products:List<ProductModel.Item>,
               override val id:Int):Identifiable {
    /**
     * Identity short-circuits first; after that, every property must match, including the id.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is Product4) return false

        if (this.title != other.title) return false
        if (this.summary != other.summary) return false
        if (this.products != other.products) return false
        if (this.id != other.id) return false

        return true

    }

    /**
     * Summary is nullable, so its hash falls back to 0; the others are non-null and hashed
     * directly.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + products.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Product4(title=$title, summary=$summary, products=$products, id=$id)"
    }


}
