/*
 * Holds one sold-out entry, with its id, as required by Identifiable.
 */
package tw.com.cydatro.app.repositories.response

import app.api.Identifiable

data class SoldOutItem(
    override val id: Int,
    val index: Int,
    val name: String,
    val image: String,
    val standard: String,
    val quantity: Int
) : Identifiable
