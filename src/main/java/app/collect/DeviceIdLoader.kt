/*
 * Registers the device with the member API under a stable token. On first use it builds the token
 * from whatever hardware identifiers can be read, hashes them and stores the result in preferences
 * under "device-id"; later calls find that value and reuse it. The token, device name, OS release
 * and apiServer then go into a MemberTokenCall, and invoke suspends until TrackingLambda has
 * collected that call's whole flow.
 */
package app.collect

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.api.calls.MemberTokenCall
import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID

class DeviceIdLoader(
    private val userViewModel: UserViewModel,
    private val apiServer: String
) {
    suspend operator fun invoke() {
        userViewModel.device.let { device ->
            val repository = userViewModel.repository
            val deviceName = device.getDeviceName()
            val prefs = device.preferences.preferences

            // The empty default plus orEmpty turns a missing or null entry into an empty string,
            // and that empty string is what triggers generation below.
            var deviceToken = prefs.getString("device-id", "").orEmpty()

            if (deviceToken.isEmpty()) {
                val stringBuilder = StringBuilder()
                val context = device.application.applicationContext

                // Each identifier is read in its own try, so a denied permission or an unavailable
                // API gives an empty string for that part only and the other parts are still used.
                var deviceId: String? = try {
                    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    tm.deviceId
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                var androidId: String? = try {
                    Settings.Secure.getString(device.application.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                var serialId: String? = try {
                    Build.SERIAL
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                // Appends one digit for each Build field, the field's length modulo 10; for
                // example, a seven-character MODEL adds 7 and a twelve-character BRAND adds 2.
                var physicalId = try {
                    "3215960" + android.os.Build.BOARD.length % 10 + android.os.Build.BRAND.length % 10 +
                            android.os.Build.DEVICE.length % 10 + android.os.Build.HARDWARE.length % 10 +
                            android.os.Build.ID.length % 10 + android.os.Build.MODEL.length % 10 +
                            android.os.Build.PRODUCT.length % 10 + android.os.Build.SERIAL.length % 10
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                physicalId = physicalId.replace("-", "")
                // The parts that are present are joined in a fixed order, with "|" after each of
                // the first three; if deviceId is empty, androidId "abc", serial "s1" and physical
                // id P give "abc|s1|P".
                if (!deviceId.isNullOrEmpty()) {
                    stringBuilder.append(deviceId).append("|")
                }
                if (!androidId.isNullOrEmpty()) {
                    stringBuilder.append(androidId).append("|")
                }
                if (!serialId.isNullOrEmpty()) {
                    stringBuilder.append(serialId).append("|")
                }
                if (physicalId.isNotEmpty()) {
                    stringBuilder.append(physicalId)
                }
                if (stringBuilder.isNotEmpty()) {
                    val digest: MessageDigest = MessageDigest.getInstance("MD5")
                    val messageDigest = digest.digest(stringBuilder.toString().toByteArray(Charsets.UTF_8))
                    // Sign 1 makes the 16-byte digest a non-negative number. Its hex form drops
                    // leading zeros, so a digest starting with byte 0x0a prints 31 digits, and the
                    // loop pads it back to 32.
                    val no = BigInteger(1, messageDigest)
                    var hashText = no.toString(16)
                    while (hashText.length < 32) {
                        hashText = "0$hashText"
                    }
                    deviceToken = hashText
                } else {
                    // If nothing could be read, the token is a random UUID with its dashes
                    // removed, which is also 32 hex characters.
                    deviceToken = UUID.randomUUID().toString().replace("-", "")
                }
                // commit writes synchronously, so the token is stored before the network call and
                // later calls skip generation.
                prefs.edit().putString("device-id", deviceToken).commit()
            }

            val deviceOs = "Android ${android.os.Build.VERSION.RELEASE}"
            val deviceModal = android.os.Build.MODEL

            repository.flow(
                MemberTokenCall(
                    repository = repository,
                    deviceName = deviceName,
                    deviceToken = deviceToken,
                    deviceOs = deviceOs,
                    push_token = apiServer
                )
            ).collect(TrackingLambda())
        }
    }
}
