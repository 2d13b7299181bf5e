package tw.com.cydatro.app.repositories.request

import serialization.FieldName

/**
 * Both fields are val, so a built request cannot be retargeted afterwards.
 */
data class MemberVerifyEmailRequest(
        @FieldName("uid")
        val uid: Int,

        @FieldName("email")
        val email: String)
