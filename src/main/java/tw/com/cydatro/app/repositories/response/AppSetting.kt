/*
 * Immutable app settings holding four non-null strings, including website and resource base.
 */
package tw.com.cydatro.app.repositories.response

data class AppSetting(
    val webSite: String,
    val resourceBase: String,
    val customerFree: String,
    val customerMobile: String
)
