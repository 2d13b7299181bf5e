package pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import net.dornelor.library.core.api.ApiResponse
import tw.com.cydatro.app.repositories.response.ScheduleIndexResult

/**
 * A list that comes whole in one response: it is one page, with no page before or after it. The
 * schedule index gives the schedules of all its groups, group by group.
 */
class PageSource : PagingSource<Int, Any>() {

    lateinit var loader: suspend () -> Any?

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val data = (loader() as ApiResponse<*>).data
            val items = if (data is ScheduleIndexResult) data.groups.flatMap { it.items } else data as List<Any>
            LoadResult.Page(items, null, null)
        } catch (err: Exception) {
            LoadResult.Error(err)
        }
    }
}
