package app.logging

import app.dispatch.MultiHandler

/**
 * The log trees that MultiHandler's broadcasts reach. The app plants none, so its debug lines go
 * only through app.log.Logger.
 */
object LogForest {
    @JvmField
    val trees: Array<MultiHandler> = emptyArray()
}
