/*
 * Gathers a product's display fields, tags and optional note into one Identifiable value whose id
 * is a fixed constant.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.ProductModel

class ProductInfo(val name: String,
                  val brand: String,
                  val price: Int,
                  val salePrice: Int,
                  val points: Int,
                  val features: String?,
                  val skus: String,
                  val boxNum: Int,
                  val tags: List<*>,
                  val note: ProductModel.Note?,
                  val status: Int): Identifiable {

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is ProductInfo) return false

        val that = `object` as ProductInfo?

        if (status != that!!.status) return false
        // Each of these conditional forms treats two nulls as equal and a null against a value as
        // unequal.
        if (if (this.name != null) this.name != that.name else that.name != null) return false
        if (if (this.brand != null) this.brand != that.brand else that.brand != null) return false
        if (this.price != that.price) return false
        if (this.salePrice != that.salePrice) return false
        if (this.points != that.points) return false
        if (if (this.features != null) this.features != that.features else that.features != null) return false
        if (if (this.skus != null) this.skus != that.skus else that.skus != null) return false
        if (this.boxNum != that.boxNum) return false
        if (if (this.tags != null) this.tags != that.tags else that.tags != null) return false

        // Last check returns the note comparison directly, with two null notes counting as equal.
        return if (note != null) note == that.note else that.note == null

    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + price
        result = 31 * result + salePrice
        result = 31 * result + points
        // Nullable features and note contribute 0 when null, so a missing value and a value whose
        // hash is 0 look alike here.
        result = 31 * result + if (features != null) features.hashCode() else 0
        result = 31 * result + skus.hashCode()
        result = 31 * result + boxNum
        result = 31 * result + tags.hashCode()
        result = 31 * result + if (note != null) note.hashCode() else 0
        result = 31 * result + status
        // Id is the same constant for every instance, so this step only adds Int.MIN_VALUE + 1
        // with wrap-around.
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        // Output is labelled "Info(" rather than the class name.
        return "Info(" +
                "name=" + name +
                ", brand=" + brand +
                ", price=" + price +
                ", salePrice=" + salePrice +
                ", points=" + points +
                ", features=" + features +
                ", skus=" + skus +
                ", boxNum=" + boxNum +
                ", tags=" + tags +
                ", note=" + note +
                ", status=" + status +
                ", id=" + id +
                ')'
    }

    /**
     * Fixed at -2147483647 for every instance; equals therefore need not compare it.
     */
    override val id: Int
        get() = Int.MIN_VALUE + 1
}
