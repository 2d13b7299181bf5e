/*
 * Holds a title, an image string, and an optional url and summary under an id. Equality and
 * hashing are by value over all five properties.
 */
package app.checkout.view

import app.api.Identifiable

class Text1(override val id:Int , val title:String, val image:String, val url:String?, val summary:String?):Identifiable {
    /**
     * The id comes first in the constructor but is compared last. Both nullable fields match when
     * both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Text1) return false

        if (this.title != other.title) return false
        if (this.image != other.image) return false
        if (this.url != other.url) return false
        if (this.summary != other.summary) return false
        if (this.id != other.id) return false

        return true
    }

    /**
     * Title and image are non-null and hashed directly. A null url or summary adds 0 at its step
     * before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Text1(title=$title, image=$image, url=$url, summary=$summary, id=$id)"
    }


}
