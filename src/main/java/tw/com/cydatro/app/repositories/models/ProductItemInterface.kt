/*
 * Shared product-row contract; extending Serializable makes every implementation a
 * java.io.Serializable type.
 */
package tw.com.cydatro.app.repositories.models

import java.io.Serializable

interface ProductItemInterface : Serializable {
    val id: Int
    val name: String?
    val image: String?
    val standard: String?
    var count: Int?
    var quantity: Int
    /**
     * Nested items are concrete ProductItem values, not this interface.
     */
    val items: List<ProductItem>?
    val isGroup: Boolean?
}
