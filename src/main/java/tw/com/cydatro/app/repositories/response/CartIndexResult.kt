/*
 * Wraps a read-only list of cart index groups as one value.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.CartIndexModel

data class CartIndexResult(
    val groups: List<CartIndexModel.Group>
)
