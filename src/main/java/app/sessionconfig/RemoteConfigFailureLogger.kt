/*
 * Logs a failed remote config fetch at error level, including the given message.
 */
package app.sessionconfig

import android.util.Log

class RemoteConfigFailureLogger {
    suspend operator fun invoke(errorMessage: String?) {
        Log.e(
            "SessionConfigFetcher",
            "Error failing to fetch the remote configs: $errorMessage"
        )
    }
}
