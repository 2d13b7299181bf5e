package tw.com.cydatro.app

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DateTypeAdapter {
  /**
   * The 'Z' is a quoted literal, not a parsed zone, so UTC is set explicitly.
   */
  val format =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.TAIWAN).apply {
      timeZone = TimeZone.getTimeZone("UTC")
    }
}
