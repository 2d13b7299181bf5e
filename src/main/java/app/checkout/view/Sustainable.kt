/*
 * Holds optional text content under an id. It compares by content and id.
 */
package app.checkout.view

import app.api.Identifiable

class Sustainable(val content:String?,override val id:Int) : Identifiable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sustainable) return false

        // Two null contents count as equal, so items differ then only by id.
        if (this.content != other.content) return false
        if (this.id != other.id) return false

        return true
    }

    /**
     * A null content starts at 0, so id 7 hashes to 31 * 0 + 7 = 7.
     */
    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Sustainable(content=$content, id=$id)"
    }


}
