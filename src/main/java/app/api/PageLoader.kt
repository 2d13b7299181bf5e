package app.api

import app.api.calls.NoArgMultiCall
import app.load.LoadError
import app.load.LoadEvent
import app.load.LoadParams
import app.load.LoadResult
import app.load.LoadState
import app.load.LoadStep
import app.response.ResponseMapper
import net.dornelor.library.core.api.PagingModel

class PageLoader(
    val mapper: ResponseMapper,
    val remote: NoArgMultiCall,
    val api: PagedSourceRequest,
) : LoadStep<List<UiModel>>() {
    override fun onEvent(event: LoadEvent) = Unit
    override suspend fun load(params: LoadParams<Int>): LoadState<List<UiModel>> {
        // A missing page key is treated as page 0, so the first load always goes through the
        // separate call instead of api.
        val page = params.page ?: 0
        val pageSize = params.pageSize
        return try {
            if (page == 0) {
                val result = remote.call()
                // The first page comes from a separate call and continues with page 1
                LoadResult(mapper.map(result.data!!) as List<UiModel>, 1)
            } else {
                val result = api.load(page, pageSize)
                val data = result.data!! as PagingModel<UiModel>
                // A next page of 0 means there are no further pages
                LoadResult(data.rows, if (data.next == 0) null else data.next)
            }
        } catch (err: Exception) {
            // Any failure, including missing data tripping the !! checks, is returned as LoadError
            // and not thrown.
            err.printStackTrace()
            LoadError(err)
        }
    }
}
