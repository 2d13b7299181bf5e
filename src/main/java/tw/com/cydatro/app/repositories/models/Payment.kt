/*
 * An immutable record of one payment option; being a data class, it gets value equality and copy.
 */
package tw.com.cydatro.app.repositories.models

data class Payment(
    val id: Int,
    val name: String,
    val cart: Int,
    val order: Int,
    val shipment: Int,
    val fee: Int,
    val limit: Int,
    val enable: String,
    val disable: String,
    val tip: String
)
