/*
 * Holds stateless static helpers for Android setup and form input. Validation takes two calls in
 * order: parseRules turns a semicolon-separated rule string into a FormRule with its required and
 * hasRemote flags set, and validateField walks that FormRule, returning the first error text a
 * rule produces or null when the value passes. The other helpers build an emoji font config from a
 * system provider, assemble integers from stream bytes, fetch values stored per activity and
 * settle a Play services task from a Status.
 */
package app.tls

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import androidx.fragment.app.FragmentActivity
import app.order.suborder.PinUtils
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper
import app.validation.ValidationPatterns
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import kotlin.reflect.KClass
import androidx.core.provider.FontRequest
import viewmodel.TriggerRequest
import validation.FormRule
import validation.NamedItems

object CommonUtils {
    const val DEFAULT_LEVEL = 0

    const val DEFAULT_FLAGS = 0

    const val DEFAULT_MODE = 0

    private const val FORMAT_ERROR = "格式有誤，請重新輸入"

    @JvmStatic
    fun emojiConfig(context: Context): FontRequestEmojiCompatConfig? {
        // Signatures are read through the API 28 helper variant on SDK 28 and above, and through
        // the base helper below that.
        val fontProviderHelper: DefaultEmojiCompatConfigHelper =
            if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfigHelper()
        val packageManager = context.packageManager
        PinUtils.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
        val emojiFontIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        val providers = packageManager.queryIntentContentProviders(emojiFontIntent, 0)

        val matches = ArrayList<ProviderInfo?>()
        for (resolveInfo in providers) {
            val providerInfo = resolveInfo!!.providerInfo
            // Make sure that the emoji provider is system (or update) app too
            if (providerInfo != null && providerInfo.applicationInfo != null
                && ((providerInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM)
            ) {
                matches.add(providerInfo)
            }
        }

        // If there is no contentProviders to handle ACTION_LOAD_EMOJI_FONT in the system, then
        // return null.
        if (matches.isEmpty()) {
            return null
        }

        // Use the first match.
        val providerInfo = matches[0]
        var fontRequest: FontRequest? = null
        try {
            /*
             * Hard code the request values to fetch the emoji font provided by the system.
             */

            // Font provider authority.
            val providerAuthority = providerInfo!!.authority

            // Font provider package name.
            val providerPackage = providerInfo.packageName

            // The query, font family, etc. for the system font provider.
            val query = "emojicompat-emoji-font"

            // Read the font provider signatures using package manager.
            val signature = fontProviderHelper.getSigningSignatures(
                packageManager, providerPackage
            )

            // All signatures go into a single inner list
            val signatureArrayList = ArrayList<ByteArray>()

            for (sig in signature) {
                signatureArrayList.add(sig!!.toByteArray())
            }

            // Wrap the inner list in a single-element outer list
            val signatures = Collections.singletonList<List<ByteArray>>(signatureArrayList)

            // Build the request using the hardcode values.
            fontRequest = FontRequest(
                providerAuthority,
                providerPackage,
                query,
                signatures
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing provider package is only logged; fontRequest stays null and the method
            // returns null below.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        }

        if (fontRequest == null) {
            return null
        }

        // Create the FontRequest Emoji compat config.
        return FontRequestEmojiCompatConfig(context, fontRequest)
    }



    // 轉換資料
    /**
     * Reads an int made of [mode] bytes from [dataBuffer]; throws an IOException
     * when the stream ends early.
     */
    @JvmStatic
    fun readIntBytes(dataBuffer: InputStream, mode: Int, isLittleEndian: Boolean): Int {
        var value = 0 shl 8
        // Example with bytes 0x01 then 0x02 and mode 2: little-endian puts byte i at bits i*8,
        // giving 0x0201 (513); big-endian shifts the total left before each byte, giving 0x0102
        // (258). Mode 0 reads nothing and returns 0.
        for (i in 0..<mode) {
            val byteValue = dataBuffer.read()
            if (byteValue == -1) {
                throw IOException("no more bytes")
            }
            if (isLittleEndian) {
                // The infix and, shl and or share one precedence and group left, so this is
                // ((byteValue and 0xFF) shl (i*8)) or value.
                value = byteValue and 0xFF shl i * 8 or value
            } else {
                value = value shl 8
                value = byteValue and 255 or value
            }
        }
        return value
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> findByKey(owner: FragmentActivity, key: KClass<T>): T? {
        // Null when the owner has no map in stores or the map lacks key; the cast to T is
        // unchecked, so a value of another type fails only where the caller uses it.
        val data = TriggerRequest.stores[owner] as MutableMap<KClass<*>, *>?
        return data?.get(key) as T?
    }

    @JvmStatic
    fun completeWithStatus(status: Status, o: Any?, completionSource: TaskCompletionSource<Any?>) {
        // A non-positive status code completes with o. Anything else fails with an exception, which
        // is resolvable only when the status carries a resolution.
        if (status.statusCode <= 0) {
            completionSource.setResult(o)
            return
        }

        val exception: ApiException
        if (status.resolution != null) {
            exception = ResolvableApiException(status)
        } else {
            exception = ApiException(status)
        }
        completionSource.setException(exception)
    }

    @JvmStatic
    fun parseRules(rule: String): FormRule {
        // Example: "required;length:6,12;remote" gives [required, length [6, 12], remote], with
        // required and hasRemote set.
        val rules = rule.split(';').toTypedArray()

        val namesValues = FormRule()
        var hasRequired = false
        var hasRemote = false
        // Empty pieces and the literal "null" are skipped, so "required;;length:6,12" yields two
        // rules.
        rules.forEach { r ->
            if (r.isEmpty() || r == "null") {
                return@forEach
            }

            var rName = r.trim()
            var rItems: List<Any>? = null
            // The colon test and split use the untrimmed piece, so with a colon rName is the raw
            // text before the first colon and is not trimmed; only pieces without a colon are
            // trimmed.
            if (r.contains(":")) {
                val rSegment = r.split(":")
                rName = rSegment[0]
                // "length:6,12" gives items [6, 12] as Ints, and a non-numeric bound makes toInt
                // throw NumberFormatException out of parseRules; compareTo keeps every segment
                // after the first colon as strings, and other named rules get no items.
                when (rName) {
                    "length" -> rItems = rSegment[1].split(',').map { it.toInt() }
                    "compareTo" -> rItems = rSegment.drop(1)
                }
            }

            // remote is appended in order like the other rules, but it also sets hasRemote.
            if (rName == "remote") {
                namesValues.add(NamedItems(rName, rItems))
                hasRemote = true
                return@forEach
            }

            // required 規則放在最前面
            if (rName.startsWith("required")) {
                // Each required-prefixed rule is inserted at index 0, so "length:6,12;required"
                // yields [required, length], and two required rules end up in reverse order.
                namesValues.add(0, NamedItems(rName, rItems))
                hasRequired = true
                return@forEach
            }
            namesValues.add(NamedItems(rName, rItems))
        }
        namesValues.required = hasRequired
        namesValues.hasRemote = hasRemote

        return namesValues
    }

    @JvmStatic
    fun validateField(collection: FormRule, s: String?): String? {
        // A blank value fails only a required FormRule; otherwise a blank value returns null below
        // without running any rule.
        if (collection.required && (s == null || s.isBlank())) {
            return "此欄位不可空白"
        }

        if (s.isNullOrBlank()) return null

        // Rules run in FormRule order and the first non-null hint is returned, so later rules are
        // not checked; a remote rule always yields the marker "remote", so rules after it never
        // run.
        for (item in collection) {
            var hint: String? = null
            when (item.name) {
                "complete" -> {
                    // complete treats the literal text "false" as an empty field.
                    if (s == "false") {
                        hint = "此欄位不可空白"
                    }
                }
                "required" -> {
                }
                // remote 規則回傳標記字串
                "remote" -> hint = "remote"
                "length" -> {
                    // length expects items from parseRules holding two Ints, min then max, both
                    // inclusive: with [6, 12] a 5- or 13-character value fails.
                    val items = item.items!!
                    val min = items[0] as Int
                    val max = items[1] as Int
                    if (s.length < min || s.length > max) {
                        hint = "長度需要在" + min + "~" + max + "位"
                    }
                }
                "date" -> {
                    try {
                        // Any text parseable as yyyy/MM/dd passes; a ParseException gives the
                        // format message.
                        SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(s)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        hint = FORMAT_ERROR
                    }
                }
                "account" -> {
                    try {
                        // A value not matching nationalIdPattern fails before the checksum, which
                        // indexes characters 0 to 9.
                        if (TextUtils.isEmpty(s)
                            || !ValidationPatterns.nationalIdPattern.matcher(s).matches()
                        ) {
                            hint = FORMAT_ERROR
                        } else {
                            // make sure user type
                            val chars = s.toCharArray()
                            val userType1 = chars[1].code

                            // 第二碼不是 1 或 2 時，依對照表轉換
                            if (userType1 != '1'.code && userType1 != '2'.code) {
                                chars[1] = ValidationPatterns.checksumChars[userType1 - 'A'.code]
                            }

                            // begin calculating the checksum
                            var checksumSum = ValidationPatterns.checksumWeights[chars[0].code - 'A'.code] + chars[9].digitToInt()

                            // The checksum adds the checksumWeights entry for the first letter,
                            // the digit at index 9, and the digits at indexes 1 to 8 weighted 8
                            // down to 1; the value passes only when that sum is a multiple of 10.
                            for (i in 1..8) {
                                checksumSum += (9 - i) * chars[i].digitToInt()
                            }

                            // Validation result
                            if ((checksumSum % 10) != 0) {
                                hint = FORMAT_ERROR
                            }
                        }
                    } catch (e: Error) {
                        Log.e("ValidateUtils", e.toString())
                        hint = FORMAT_ERROR
                    }
                }
                "company_no" -> {
                    // 統一編號(8碼)
                    val multiplier = intArrayOf(1, 2, 1, 2, 1, 2, 4, 1)

                    if (s.isEmpty() || s.length != 8 || !TextUtils.isDigitsOnly(
                            s
                        )
                    ) {
                        hint = FORMAT_ERROR
                    } else {
                        // Each of the eight digits is multiplied by the matching multiplier entry,
                        // cal adds the digits of each product, and a total divisible by 5 passes.
                        var sum = 0
                        for (i in 0..7) {
                            sum += cal(multiplier[i], s[i])
                        }
                        if (sum % 5 != 0) {
                            // When the seventh digit is 7, a total one short of a multiple of 5
                            // also passes; that digit's product 4*7=28 contributes 10 through cal.
                            if (s[6] != '7' || (sum + 1) % 5 != 0) {
                                hint = FORMAT_ERROR
                            }
                        }
                    }
                }
                "email" -> {
                    if (!Patterns.EMAIL_ADDRESS.matcher(s).matches()) hint = FORMAT_ERROR
                }
                "password" -> {
                    if (!ValidationPatterns.passwordPattern.matcher(s).matches()) hint = FORMAT_ERROR
                }
                "telephone" -> {
                    if (!ValidationPatterns.numericPattern.matcher(s).matches()) hint = "格式有誤，僅允許輸入數字或者-"
                }
                "mobile" -> {
                    if (!ValidationPatterns.mobilePhonePattern.matcher(s).matches()) hint = FORMAT_ERROR
                }
                "mobile_carrier" -> {
                    if (!ValidationPatterns.codePattern.matcher(s).matches()) hint = FORMAT_ERROR
                }
                "int" -> {
                    if (!TextUtils.isDigitsOnly(s))
                        hint = FORMAT_ERROR
                }
                "nature_carrier" -> {
                    if (!ValidationPatterns.ibanPattern.matcher(s).matches()) hint = FORMAT_ERROR
                }
                else -> hint = null
            }

            if (hint != null) {
                return hint
            }
        }

        return null
    }

    /**
     * Returns the sum of the two decimal digits of multiplier times digit: for 4 and '7' the
     * product 28 gives 8 + 2 = 10, and for 2 and '9' the product 18 gives 9. Products here stay
     * below 100 because the multipliers are at most 4.
     */
    private fun cal(multiplier: Int, digit1: Char): Int {
        var product = multiplier * digit1.digitToInt()
        return product % 10 + Math.floor((product * 0.1f).toDouble()).toFloat().toInt()
    }
}
