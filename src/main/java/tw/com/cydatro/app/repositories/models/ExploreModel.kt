/*
 * Defines data classes for explore content: a Section pairs an optional Data entry with an
 * optional Header, and ArticleGroup names a list of ArticleModel items.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable

class ExploreModel {

    data class Header(
        var title: String?,
        var subtitle: String?,
        val more: String?,
        val image: String?,
        val summary: String?,
        val link: String?,
        val id: Int? = 0,
    )

    data class Data(
        val type: String,
        val name: String?,
        val title: String?,
        val category: String?,
        val image: String?,
        val imageApp: String?,
        val link: String?,
        val summary: String?,
        val tag: String?,
        val vege: String?,
        var items: List<Data>?,
        val newest: Boolean?,
        val point: Int?,
        var collected: Boolean?,
        override val id: Int,
    ) : Identifiable

    data class Section(
        val data: ExploreModel.Data?,
        val header: ExploreModel.Header?,
        override val id: Int = 0,
    ) : Identifiable

    class ArticleGroup(
        override val id: Int,
        val name: String,
        val items: List<ArticleModel.Item>,
    ) : Identifiable
}
