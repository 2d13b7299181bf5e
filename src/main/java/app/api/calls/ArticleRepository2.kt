package app.api.calls

import app.remote.api.ArticleApi
import app.remote.base.PagingRepository

/**
 * 說明：(ArticleRepository2)負責 文章 相關 api 的 PagingRepository 包裝。
 */
class ArticleRepository2(val api: ArticleApi) : PagingRepository()
