package app.checkout.view

/**
 * Not Identifiable; a plain class, so equality is by reference.
 */
class ZoneConfig(val zoneAId: Int, name: String, val zoneBId: Int, val zoneAName: String, val zoneBName: String, val zoneACapacity: Int, val zoneBCapacity: Int, val zones: ArrayList<Any>)
