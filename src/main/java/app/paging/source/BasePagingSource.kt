package app.paging.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.Identifiable
import app.api.PagedSourceRequest
import app.api.Transformer
import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel

/**
 * Pages through one list endpoint. With kind 1 the first page is led by the rows that mapper makes
 * of headerCall's result; later pages hold only the list's rows.
 */
class BasePagingSource(
    private val kind: Int,
    private val mapper: Transformer,
    private val headerCall: suspend () -> Any?,
    private val listRequest: PagedSourceRequest<*>
) : PagingSource<Int, Identifiable>() {

    /**
     * A refresh always starts again from the first page and its header.
     */
    override fun getRefreshKey(state: PagingState<Int, Identifiable>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Identifiable> {
        val page = params.key ?: 0
        return try {
            val rows = ArrayList<Identifiable>()
            if (kind == 1 && page == 0) {
                val header = headerCall() as ApiResponse<*>
                rows.addAll(mapper.transform(header.data!!) as List<Identifiable>)
            }
            val data = listRequest.load(page, params.loadSize).data!! as PagingModel<*>
            rows.addAll(data.rows as List<Identifiable>)
            LoadResult.Page(rows, null, if (data.next == 0) null else data.next)
        } catch (err: Exception) {
            LoadResult.Error(err)
        }
    }
}
