package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ArticleModel

/**
 * 文章首頁
 * @property categories [Category]
 * @property topics [Topic]
 */
data class ArticleIndexResult(
    val categories: List<ArticleModel.Category>,
    val topics: List<ArticleModel.Topic>
)
