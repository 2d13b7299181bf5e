/*
 * A paging repository that gives topic list calls a topic API.
 */
package app.api.calls

import app.remote.api.TopicApi
import app.remote.base.PagingRepository

class ListRepository(val api: TopicApi) : PagingRepository()
