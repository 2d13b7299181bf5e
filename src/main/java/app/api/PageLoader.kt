package app.api

import app.api.calls.NoArgMultiCall
import androidx.paging.PagingSource
import androidx.paging.PagingState
import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel

class PageLoader(
    val mapper: Transformer,
    val remote: NoArgMultiCall,
    val api: PagedSourceRequest<*>,
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(event: PagingState<Int, Any>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A missing page key is treated as page 0, so the first load always goes through the
        // separate call instead of api.
        val page = params.key ?: 0
        val pageSize = params.loadSize
        return try {
            if (page == 0) {
                val result = remote() as ApiResponse<*>
                // The first page comes from a separate call and continues with page 1
                LoadResult.Page(mapper.transform(result.data!!) as List<Any>, null, 1)
            } else {
                val result = api.load(page, pageSize)
                val data = result.data!! as PagingModel<Any>
                // A next page of 0 means there are no further pages
                LoadResult.Page(data.rows, null, if (data.next == 0) null else data.next)
            }
        } catch (err: Exception) {
            // Any failure, including missing data tripping the !! checks, is returned as
            // LoadResult.Error and not thrown.
            err.printStackTrace()
            LoadResult.Error(err)
        }
    }
}
