/*
 * A PagingSource that picks its loading path from tag. Tag 0 loads a numbered page through a
 * PagedRequest and builds sections from its rows and empties. Tag 1 calls a no-argument suspend
 * function once and transforms the whole result into one page. Every other tag loads a numbered
 * page through a PagedSourceRequest and transforms its rows. Callers set source and handler to
 * match the tag, and load casts them on each call.
 */
package app.api

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.mapper.SearchSectionMapper
import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.NullablePagingModel
import net.dornelor.library.core.api.PagingModel
import tw.com.cydatro.app.repositories.models.SearchModel

// Loads pages in one of three ways, chosen by tag
class SwitchingPageLoader :
    PagingSource<Int, Any> {
    /**
     * Set once by a constructor; only 0 and 1 have their own branches.
     */
    val tag: Int
    /**
     * The real types of source and handler depend on tag and are checked only by the casts in
     * load. A mismatch is caught there and returned as LoadResult.Error.
     */
    var source: Any? = null
    var handler: Any? = null

    /**
     * Leaves source and handler null, so both must be assigned before load runs.
     */
    constructor(tag: Int) : super() {
        this.tag = tag
    }

    private fun onStarted(event: PagingState<Int, Any>) {}

    private fun onRetried(event: PagingState<Int, Any>) {}

    private fun onCompleted(event: PagingState<Int, Any>) {}

    /**
     * The tag 0 branch is empty, so every tag returns null and a refresh reloads with no key.
     */
    override fun getRefreshKey(event: PagingState<Int, Any>): Int? {
        when (tag) {
            0 -> {

            }
        }
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        when (tag) {
            0 -> {
                // A null key, as on the first load or after a refresh, becomes page 0.
                val page = params.key ?: 0
                val pageSize = params.loadSize
                try {
                    val result = (handler as PagedRequest<*>).load(
                        page,
                        pageSize
                    )
                    // This branch expects the nullable paging model, which also carries the
                    // empties list that the mapper needs.
                    val data: NullablePagingModel<*> =
                        result.data!! as NullablePagingModel<*>
                    val list: List<Any> = (source as SearchSectionMapper).buildSections(
                        data.rows as List<SearchModel.Item>,
                        data.empties as List<SearchModel.Item>
                    )
                    // For example, next 3 gives a next key of 3, and next 0 gives null, which ends
                    // paging; the previous key is always null.
                    return LoadResult.Page(list, null, if (data.next == 0) null else data.next)
                } catch (err: Exception) {
                    return LoadResult.Error(err)
                }
            }

            1 -> {
                try {
                    // params are ignored here, so the handler is called with no page or size.
                    val result = (handler as suspend () -> Any?).invoke() as ApiResponse<*>
                    val list: List<Any> =
                        (source as Transformer).transform(
                            result.data!!
                        ) as List<Any>
                    // Both keys are null, so this single page is the whole list.
                    return LoadResult.Page(list, null, null)
                } catch (err: Exception) {
                    err.printStackTrace()
                    return LoadResult.Error(err)
                }
            }

            else -> {
                // Any tag other than 0 or 1 lands here.
                val page: Int = params.key ?: 0
                val pageSize = params.loadSize
                try {
                    val result = (handler as PagedSourceRequest<*>).load(
                        page,
                        pageSize
                    )
                    val data: PagingModel<*> = result.data!! as PagingModel<*>
                    val list: List<Any> =
                        (source as Transformer).transform(data.rows) as List<Any>
                    return LoadResult.Page(
                        list, null, if (data.next == 0) null else data.next
                    )
                } catch (err: Exception) {
                    return LoadResult.Error(err)
                }
            }

        }
    }

    /**
     * Fixes tag to 1, so handler is a no-argument call loaded as a single page.
     */
    constructor(
        source: Transformer,
        handler: Any,
    ) : super() {
        tag = 1
        this.source = source
        this.handler = handler
    }
}
