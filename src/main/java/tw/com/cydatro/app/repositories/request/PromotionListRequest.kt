package tw.com.cydatro.app.repositories.request

import serialization.FieldName
import net.dornelor.library.core.api.PagingRequest

/**
 * Carries only offset and limit, with no filter field.
 */
data class PromotionListRequest(
        @FieldName("offset")
        override var offset: Int,

        @FieldName("limit")
        override var limit: Int): PagingRequest
