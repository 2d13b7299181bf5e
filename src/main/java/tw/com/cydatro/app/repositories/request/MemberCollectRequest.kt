package tw.com.cydatro.app.repositories.request

import serialization.FieldName

/**
 * Sends type, id and iid; id and iid are separate integer fields.
 */
data class MemberCollectRequest(
    @FieldName("type")
    val type: String,

    @FieldName("id")
    val id: Int,

    @FieldName("iid")
    val iid: Int
)
