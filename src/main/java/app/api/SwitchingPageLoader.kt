package app.api

import app.load.LoadError
import app.load.LoadEvent
import app.load.LoadParams
import app.load.LoadResult
import app.load.LoadState
import app.load.LoadStep
import app.mapper.SearchSectionMapper
import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.NullablePagingModel
import net.dornelor.library.core.api.PagingModel

// Loads pages in one of three ways, chosen by tag
class SwitchingPageLoader :
    LoadStep<List<UiModel>> {
    /**
     * Tag 0 reads NullablePagingModel through SearchSectionMapper. Tag 1 makes one unpaged call.
     * Any other tag reads PagingModel through a Transformer.
     */
    val tag: Int
    /**
     * The real types of converter and fetch depend on tag and are checked only by the casts in
     * load. A mismatch is caught there and returned as LoadError.
     */
    var converter: Any? = null
    var fetch: Any? = null

    /**
     * Leaves converter and fetch null, so both must be assigned before load runs.
     */
    constructor(tag: Int) : super() {
        this.tag = tag
    }

    private fun onStarted(event: LoadEvent) {}

    private fun onRetried(event: LoadEvent) {}

    private fun onCompleted(event: LoadEvent) {}

    override fun onEvent(event: LoadEvent) {
        when (tag) {
            0 -> {

            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadState<List<UiModel>> {
        when (tag) {
            0 -> {
                val page = params.page ?: 0
                val pageSize = params.pageSize
                try {
                    val result = (fetch as PagedSourceRequest).load(
                        page,
                        pageSize
                    )
                    val data: NullablePagingModel =
                        result.data!! as NullablePagingModel
                    // Rows and empties are both passed to buildSections, which produces the final
                    // list.
                    val list: List<UiModel> = (converter as SearchSectionMapper).buildSections(
                        data.rows,
                        data.empties
                    )
                    return LoadResult(list, if (data.next == 0) null else data.next)
                } catch (err: Exception) {
                    return LoadError(err)
                }
            }

            1 -> {
                try {
                    val result = (fetch as suspend () -> ApiResponse<*>).invoke()
                    val list: List<UiModel> =
                        (converter as Transformer<Any, List<UiModel>>).transform(
                            result.data!!
                        )
                    // The whole result is one page, so a null next key stops further loads.
                    return LoadResult(list, null)
                } catch (err: Exception) {
                    err.printStackTrace()
                    return LoadError(err)
                }
            }

            else -> {
                val page: Int = params.page ?: 0
                val pageSize = params.pageSize
                try {
                    val result = (fetch as PagedRequest<*>).load(
                        page,
                        pageSize
                    )
                    val data: PagingModel<*> = result.data!! as PagingModel<*>
                    val list: List<UiModel> =
                        (converter as Transformer<Any, List<UiModel>>).transform(data.rows)
                    return LoadResult(
                        list, if (data.next == 0) null else data.next
                    )
                } catch (err: Exception) {
                    return LoadError(err)
                }
            }

        }
    }

    /**
     * Fixes tag to 1, so fetch is a no-argument call loaded as a single page.
     */
    constructor(
        converter: Transformer<Any, List<UiModel>>,
        fetch: suspend () -> ApiResponse<*>,
    ) : super() {
        tag = 1
        this.converter = converter
        this.fetch = fetch
    }
}
