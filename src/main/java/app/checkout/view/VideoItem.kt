/*
 * A video row with a title, an image, a required url and an optional summary, identified by
 * itemId.
 */
package app.checkout.view

import app.api.Identifiable

data class VideoItem(val itemId: Int, val title: String, val image: String, val url: String, val summary: String?) : Identifiable {
    override val id: Int
        get() = itemId

    /**
     * Uses the same times-31 chain, but url is non-null and hashed directly. Only a null summary
     * contributes 0, and itemId is added last, so ids 5 and 6 hash one apart.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + image.hashCode()
        result = result * 31 + url.hashCode()
        result = result * 31 + (summary?.hashCode() ?: 0)
        return result * 31 + itemId
    }

    override fun toString() = "Video(title=$title, image=$image, url=$url, summary=$summary, id=$itemId)"
}
