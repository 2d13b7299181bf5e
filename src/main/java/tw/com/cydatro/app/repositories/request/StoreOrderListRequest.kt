package tw.com.cydatro.app.repositories.request

import V3.b_2

import net.dornelor.library.core.api.PagingRequest

/**
 * Generated equality compares range, status, offset and limit all together.
 */
data class StoreOrderListRequest (
    @b_2("range")
    var range: Int, 
    @b_2("status")
    var status: Int, 
    @b_2("offset")
    override var offset: Int, 
    @b_2("limit")
    override var limit: Int
) : PagingRequest
