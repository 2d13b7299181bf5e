package tw.com.cydatro.app.repositories.request

import serialization.FieldName

/**
 * Sends only the device string, under the wire key device.
 */
data class MemberLogoutRequest(
    @FieldName("device")
    val device: String
)
