/*
 * A paging repository that gives callers an explore API and an article API.
 */
package app.api.calls

import app.remote.api.ArticleApi
import app.remote.api.ExploreApi
import app.remote.base.PagingRepository

class ArticleRepository(val api: ExploreApi,val articleApi: ArticleApi) : PagingRepository()
