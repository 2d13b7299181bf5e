/*
 * Converts Gson dates to and from UTC strings with six fraction digits. A Date holds only
 * milliseconds, and `SSSSSS` zero-pads them, so 123 ms formats as ".000123Z". `serialize` rewrites
 * that as ".123000Z". `deserialize` turns ".123456Z" into ".000123Z" before parsing, which keeps
 * 123 ms and drops the 456 microseconds.
 */
package tw.com.cydatro.app

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTypeAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {
  val format =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.TAIWAN).apply {
      timeZone = TimeZone.getTimeZone("UTC")
    }

  @Synchronized
  override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
    JsonPrimitive(format.format(src).replace(Regex("""\.000(\d{3})Z$""")) { "." + it.groupValues[1] + "000Z" })

  @Synchronized
  override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date =
    try {
      // Strings without exactly six fraction digits before "Z" are not rewritten. Parse failures
      // come back to Gson as JsonParseException.
      format.parse(json.asString.replace(Regex("""\.(\d{3})\d{3}Z$""")) { ".000" + it.groupValues[1] + "Z" })!!
    } catch (e: ParseException) {
      throw JsonParseException(e)
    }
}
