package tw.com.cydatro.app.repositories.request

import serialization.FieldName

/**
 * Only field sent is the password, under the wire key password.
 */
data class MemberDestroyRequest(
    @FieldName("password")
    val password: String
)
