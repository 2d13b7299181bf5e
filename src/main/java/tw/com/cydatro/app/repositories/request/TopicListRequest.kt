package tw.com.cydatro.app.repositories.request

import V3.b_2

import net.dornelor.library.core.api.PagingRequest

/**
 * Carries only the paging fields, both overriding PagingRequest members.
 */
data class TopicListRequest (
    @b_2("offset")
    override var offset: Int, 
    @b_2("limit")
    override var limit: Int
) : PagingRequest
