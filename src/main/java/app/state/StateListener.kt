package app.state

/**
 * A listener registered with a [StateHolder].
 */
interface StateListener
