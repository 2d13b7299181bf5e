package app.api

import androidx.paging.PagingSource
import androidx.paging.PagingState
import net.dornelor.library.core.api.PagingModel

class PagingLoader : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A missing page key starts from page 0.
        val page = params.key ?: 0
        val pageSize = params.loadSize
        try {
            val result = api.load(page, pageSize)
            val data = result.data!! as PagingModel<Any>

            // A next page of 0 means there are no further pages
            return LoadResult.Page(data.rows, null, if (data.next == 0) null else data.next)
        } catch (err: Exception) {
            return LoadResult.Error(err)
        }
    }

    /**
     * If api is unset, load throws UninitializedPropertyAccessException inside the try, so it
     * comes back as a LoadResult.Error.
     */
    lateinit var api: PagedRequest<*>
}
