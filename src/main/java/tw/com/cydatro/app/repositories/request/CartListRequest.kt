package tw.com.cydatro.app.repositories.request

import V3.b_2
import net.dornelor.library.core.api.PagingRequest

/**
 * offset and limit override PagingRequest members, so both names must stay.
 */
data class CartListRequest(
    @b_2("offset")
    override var offset: Int,

    @b_2("limit")
    override var limit: Int
) : PagingRequest
