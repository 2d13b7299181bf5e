/*
 * Startup result: settings are always present, while maintenance and update may be null.
 */
package tw.com.cydatro.app.repositories.response

data class InitAppResult(
    val settings: AppSetting,
    val maintenance: AppMaintenance?,
    val update: AppUpdate?
)
