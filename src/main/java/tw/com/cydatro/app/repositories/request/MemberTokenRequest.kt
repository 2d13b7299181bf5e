/*
 * Gson body describing a device and its token, mapping short property names to device_ keys,
 * build_no and token.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

/**
 * Because type defaults to 2 and precedes required parameters, callers that omit it must pass the
 * others by name.
 */
data class MemberTokenRequest(

    @SerializedName("device_type")
    val type: Int = 2,

    @SerializedName("device_name")
    val name: String,

    @SerializedName("device_uuid")
    val uuid: String,

    @SerializedName("device_os")
    val os: String,

    @SerializedName("device_model")
    val model: String,

    @SerializedName("build_no")
    val build: Int,

    @SerializedName("token")
    val token: String,
)
