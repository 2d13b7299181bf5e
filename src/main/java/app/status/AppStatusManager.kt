package app.status

/**
 * Tells a fresh start from a restored process: App sets state to -1, and the launcher sets it to
 * 1 once it has run. An activity created while it is still -1 was restored without the launcher.
 */
class AppStatusManager {
    @JvmField
    var state: Int = -1

    companion object {
        @JvmField
        var instance: AppStatusManager? = null
    }
}
