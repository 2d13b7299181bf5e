/*
 * Wraps a single uuid string that callers must treat as possibly null.
 */
package tw.com.cydatro.app.repositories.models

data class PickupCheckResult(val uuid: String?)
