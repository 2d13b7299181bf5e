/*
 * Holds a promotion's id, amount, two zone names and counts, and its zone rows.
 */
package app.checkout.view

import app.api.Identifiable

class ZoneConfig(val promotionId: Int, name: String, val amount: Int, val zoneAName: String, val zoneBName: String, val zoneACount: Int, val zoneBCount: Int, val zones: List<Identifiable>)
