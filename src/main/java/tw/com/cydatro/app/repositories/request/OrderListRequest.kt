package tw.com.cydatro.app.repositories.request

import serialization.FieldName
import net.dornelor.library.core.api.PagingRequest

/**
 * Range and status stay fixed while offset and limit move through pages.
 */
data class OrderListRequest(
        @FieldName("range")
        var range: Int,

        @FieldName("status")
        var status: Int,

        @FieldName("offset")
        override var offset: Int,

        @FieldName("limit")
        override var limit: Int): PagingRequest
