package tw.com.cydatro.app.repositories.request

import serialization.FieldName

/**
 * The property is named value but is serialized under the key email.
 */
data class MemberCheckEmailRequest(
    @FieldName("email")
    val value: String
)
