package tw.com.cydatro.app.repositories.request

import serialization.FieldName

import net.dornelor.library.core.api.PagingRequest

/**
 * Paging request that also sends the category; all three keys match the property names.
 */
data class ExchangeListRequest(
    @FieldName("category")
    var category: Int,

    @FieldName("offset")
    override var offset: Int,

    @FieldName("limit")
    override var limit: Int

) : PagingRequest
