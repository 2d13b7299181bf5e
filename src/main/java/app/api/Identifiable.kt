/*
 * Contract for objects that expose a read-only integer id property.
 */
package app.api

interface Identifiable {
    val id: Int
}
