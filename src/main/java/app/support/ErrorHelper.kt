package app.support

/**
 * The text shown for a failed request: the exception's own message, or the general network
 * notice when it has none.
 */
object ErrorHelper {

    fun toMessage(error: Throwable): String = error.message ?: "當前網路異常，請稍後再試!"
}
