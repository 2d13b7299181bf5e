/*
 * Gson-serialized request carrying an integer build number.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

/**
 * To keep the default type, pass build by name, e.g. VersionCheckRequest(build = 42).
 */
data class VersionCheckRequest(
    @SerializedName("type")
    val type: String = "android",
    @SerializedName("build")
    val build: Int
)
