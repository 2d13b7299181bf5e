package app.pickup2

/**
 * The handler the pickup detail's item layout is given; the layout binds nothing to it.
 */
class ClickListener
