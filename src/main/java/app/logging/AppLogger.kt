/*
 * Forwards each info message to LogWriter.log with the fixed arguments 4 and null.
 */
package app.logging

import app.logs.LogWriter

object AppLogger {
    fun logInfo(message: String) {
        LogWriter.log(message, 4, null)
    }
}
