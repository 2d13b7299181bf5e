package tw.com.cydatro.app.repositories.request

import serialization.FieldName

/**
 * Property names differ from the wire keys, such as type sent as device_type and build as
 * build_no; type defaults to 2.
 */
data class MemberTokenRequest(

    @FieldName("device_type")
    val type: Int = 2,

    @FieldName("device_name")
    val name: String,

    @FieldName("device_uuid")
    val uuid: String,

    @FieldName("device_os")
    val os: String,

    @FieldName("device_model")
    val model: String,

    @FieldName("build_no")
    val build: Int,

    @FieldName("token")
    val token: String,
)
