/*
 * A text row with a title, an image, an optional url and summary, identified by itemId.
 */
package app.checkout.view

import app.api.Identifiable

data class TextItem(val itemId: Int, val title: String, val image: String, val url: String?, val summary: String?) : Identifiable {
    override val id: Int
        get() = itemId

    /**
     * Multiplies by 31 before adding each field, with a null field counting as 0. itemId is added
     * last, so two items with ids 5 and 6 and equal other fields hash exactly one apart.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + image.hashCode()
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + (summary?.hashCode() ?: 0)
        return result * 31 + itemId
    }

    override fun toString() = "Text2(title=$title, image=$image, url=$url, summary=$summary, id=$itemId)"
}
