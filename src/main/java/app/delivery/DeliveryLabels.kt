package app.delivery

/**
 * Labels of the delivery and order states, read from the resources once at start-up.
 */
object DeliveryLabels {
    var temperatureLabel = ""
    var homeDeliveryLabel = ""
    var issuedLabel = ""
    var doneLabel = ""
    var readyLabel = ""
    var preparingLabel = ""
    var processingLabel = ""
    var processFinishedLabel = ""
}
