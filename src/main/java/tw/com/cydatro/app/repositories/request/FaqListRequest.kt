package tw.com.cydatro.app.repositories.request

import serialization.FieldName

import net.dornelor.library.core.api.PagingRequest

/**
 * Same shape as the other category lists: category plus offset and limit.
 */
data class FaqListRequest(
    @FieldName("category")
    var category: Int,

    @FieldName("offset")
    override var offset: Int,

    @FieldName("limit")
    override var limit: Int

) : PagingRequest
