package app.sessionconfig

import kotlin.time.Duration

/**
 * One source of session settings. Each getter gives null when the source sets no value.
 */
interface SessionConfigSource {
    suspend fun awaitConfig()

    fun getSessionsEnabled(): Boolean?

    fun getRestartTimeout(): Duration?

    fun getSamplingRate(): Double?
}
