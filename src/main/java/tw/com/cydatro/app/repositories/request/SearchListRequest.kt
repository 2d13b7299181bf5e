package tw.com.cydatro.app.repositories.request

import V3.b_2

import net.dornelor.library.core.api.PagingRequest

/**
 * Offset and limit override PagingRequest members; all three fields stay mutable.
 */
data class SearchListRequest (
    @b_2("keyword")
    var keyword: String, 
    @b_2("offset")
    override var offset: Int, 
    @b_2("limit")
    override var limit: Int
) : PagingRequest
