/*
 * Holds a titled group of article items under an id. It defines value equality over all four
 * properties, so two separately built instances with the same content compare and hash alike.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.ArticleModel

class Article2(val title:String,
               val summary:String?,
               val articles:List<ArticleModel.Item>,
               override val id:Int) : Identifiable {
    /**
     * Checks title, summary, articles and id in turn and stops at the first mismatch. Summary may
     * be null on both sides, and the article lists compare element by element.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is Article2) return false

        if (this.title != other.title) return false
        if (this.summary != other.summary) return false
        if (this.articles != other.articles) return false
        if (this.id != other.id) return false

        return true

    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + articles.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Article2(title=$title, summary=$summary, articles=$articles, id=$id)"
    }


}
