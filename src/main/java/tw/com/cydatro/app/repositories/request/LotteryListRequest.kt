package tw.com.cydatro.app.repositories.request

import serialization.FieldName

import net.dornelor.library.core.api.PagingRequest

/**
 * Paging request whose category is serialized next to offset and limit.
 */
data class LotteryListRequest(
    @FieldName("category")
    var category: Int,

    @FieldName("offset")
    override var offset: Int,

    @FieldName("limit")
    override var limit: Int

) : PagingRequest
