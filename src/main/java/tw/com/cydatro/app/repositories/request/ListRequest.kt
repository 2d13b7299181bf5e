package tw.com.cydatro.app.repositories.request

import serialization.FieldName

import net.dornelor.library.core.api.PagingRequest

/**
 * Data class, so two requests with equal offset and limit are equal.
 */
data class ListRequest(
    @FieldName("offset")
    override var offset: Int,

    @FieldName("limit")
    override var limit: Int

) : PagingRequest
