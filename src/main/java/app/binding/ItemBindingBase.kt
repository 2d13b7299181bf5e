package app.binding

/**
 * A binding a [BindingHost] shows, following the host's lifecycle: start and resume mark it
 * started and resumed, and bind hands it each update.
 */
open class ItemBindingBase {
    var started = false
    var resumed = false

    open fun start() {
        started = true
    }

    open fun resume() {
        resumed = true
    }

    open fun bind(update: Any?) {}
}
