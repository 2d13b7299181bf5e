/*
 * Contract for an entry with an id, optional product items and px, and a subtotal.
 */
package tw.com.cydatro.app.repositories.models

interface AvailableInterface {
    val id: Int
    val items: List<ProductItem>?
    val px: Int?
    val subtotal: Int
}
