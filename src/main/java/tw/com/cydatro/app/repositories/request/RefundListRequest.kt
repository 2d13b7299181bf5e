package tw.com.cydatro.app.repositories.request

import serialization.FieldName
import net.dornelor.library.core.api.PagingRequest

/**
 * Order is required; every page request carries it alongside offset and limit.
 */
data class RefundListRequest(
        @FieldName("order")
        var order: Int,

        @FieldName("offset")
        override var offset: Int,

        @FieldName("limit")
        override var limit: Int): PagingRequest
