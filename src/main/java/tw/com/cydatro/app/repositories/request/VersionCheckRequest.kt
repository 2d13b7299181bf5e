package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * Type defaults to "android", so callers can pass only build by name.
 */
data class VersionCheckRequest(
    @b_2("type")
    val type: String = "android",
    @b_2("build")
    val build: Int
)
