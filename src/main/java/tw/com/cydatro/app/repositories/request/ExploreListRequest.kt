package tw.com.cydatro.app.repositories.request

import serialization.FieldName

import net.dornelor.library.core.api.PagingRequest

/**
 * Paging request with only offset and limit; no category filter is sent.
 */
data class ExploreListRequest(
    @FieldName("offset")
    override var offset: Int,

    @FieldName("limit")
    override var limit: Int

) : PagingRequest
