package tw.com.cydatro.app.repositories.request

import serialization.FieldName
import net.dornelor.library.core.api.PagingRequest

/**
 * Type is val while offset and limit are var, so only paging changes.
 */
data class PointListRequest(
        @FieldName("type")
        val type: Int,

        @FieldName("offset")
        override var offset: Int,

        @FieldName("limit")
        override var limit:Int): PagingRequest
