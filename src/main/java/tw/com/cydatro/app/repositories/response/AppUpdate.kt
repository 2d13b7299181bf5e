/*
 * Immutable app update details; only image may be null, build is an Int.
 */
package tw.com.cydatro.app.repositories.response

data class AppUpdate(
    val force: Boolean,
    val title: String,
    val image: String?,
    val content: String,
    val build: Int,
    val version: String
)
