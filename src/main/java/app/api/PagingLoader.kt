package app.api

import app.load.LoadError
import app.load.LoadEvent
import app.load.LoadParams
import app.load.LoadResult
import app.load.LoadState
import app.load.LoadStep
import net.dornelor.library.core.api.PagingModel

class PagingLoader : LoadStep<List<UiModel>>() {
    override fun onEvent(event: LoadEvent) = Unit
    override suspend fun load(params: LoadParams<Int>): LoadState<List<UiModel>> {
        // A missing page key starts from page 0.
        val page = params.page ?: 0
        val pageSize = params.pageSize
        try {
            val result = api.load(page, pageSize)
            val data = result.data!! as PagingModel<UiModel>

            // A next page of 0 means there are no further pages
            return LoadResult(data.rows, if (data.next == 0) null else data.next)
        } catch (err: Exception) {
            return LoadError(err)
        }
    }

    /**
     * If api is unset, load throws UninitializedPropertyAccessException inside the try, so it
     * comes back as a LoadError.
     */
    lateinit var api: PagedRequest<UiModel>
}
