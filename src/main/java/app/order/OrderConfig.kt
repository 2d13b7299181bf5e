package app.order

object OrderConfig {
    /**
     * The order type a list shows before the member picks one.
     */
    var defaultType = 0
}
