package tw.com.cydatro.app.repositories.request

import serialization.FieldName
import net.dornelor.library.core.api.PagingRequest

/**
 * Data-class equality covers offset and limit, so each page compares unequal.
 */
data class NoticeListRequest(
        @FieldName("type")
        var type: Int,

        @FieldName("offset")
        override var offset: Int,

        @FieldName("limit")
        override var limit: Int): PagingRequest
