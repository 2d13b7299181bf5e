/*
 * An Identifiable section wrapping an untyped item list, with its id fixed at 2.
 */
package app.checkout.view

import app.api.Identifiable

data class BannerSection(
    val items: List<*>
) : Identifiable {
    override val id: Int get() = 2

    /**
     * The generated equals compares only items.
     */
    override fun hashCode(): Int = items.hashCode() * 31 + id

    override fun toString(): String = "Banner(items=$items, id=$id)"
}
