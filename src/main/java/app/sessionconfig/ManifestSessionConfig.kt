/*
 * Reads session settings from the app manifest's metadata and falls back to an empty bundle when
 * there is none. awaitConfig does nothing because the values are available as soon as the object
 * is constructed. Each getter returns null when its key is missing, so callers can tell an unset
 * value from a stored default.
 */
package app.sessionconfig

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ManifestSessionConfig(appContext: Context) : SessionConfigSource {

    private val metadata = appContext.packageManager
        .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
        .metaData ?: Bundle.EMPTY

    override suspend fun awaitConfig() = Unit

    override fun getSessionsEnabled(): Boolean? = if (metadata.containsKey("firebase_sessions_enabled")) {
        metadata.getBoolean("firebase_sessions_enabled")
    } else null

    override fun getRestartTimeout(): Duration? {
        return if (metadata.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is read as whole seconds, so 1800 becomes a 30-minute Duration.
            metadata.getInt("firebase_sessions_sessions_restart_timeout").toDuration(DurationUnit.SECONDS)
        } else null
    }

    override fun getSamplingRate(): Double? {
        return if (metadata.containsKey("firebase_sessions_sampling_rate")) {
            metadata.getDouble("firebase_sessions_sampling_rate")
        } else null
    }
}
