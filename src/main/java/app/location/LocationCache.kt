package app.location

import android.location.Location

/**
 * The device's last known location, kept for the store lists' distance order; null until the
 * location service has answered once.
 */
object LocationCache {
    var lastLocation: Location? = null
}
