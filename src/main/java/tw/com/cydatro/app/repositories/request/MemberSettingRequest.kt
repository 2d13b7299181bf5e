package tw.com.cydatro.app.repositories.request

import serialization.FieldName

/**
 * The property type is serialized as name; source defaults to 2 when omitted.
 */
data class MemberSettingRequest(
    @FieldName("name")
    val type: String,

    @FieldName("state")
    val state: Boolean,

    @FieldName("source")
    val source: Int = 2
)
