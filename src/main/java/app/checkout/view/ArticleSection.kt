/*
 * An Identifiable section wrapping an untyped item list, with its id fixed at 8.
 */
package app.checkout.view

import app.api.Identifiable

data class ArticleSection(
    val items: List<*>,
) : Identifiable {
    override val id: Int get() = 8

    /**
     * The generated equals compares only items.
     */
    override fun hashCode(): Int = items.hashCode() * 31 + id

    override fun toString(): String = "Article(items=$items, id=$id)"
}
