package app.time

import app.support.DateDiffUtils
import java.util.Date

/**
 * The date and minute as the order lists show them.
 */
fun Date.formatToTime(): String = DateDiffUtils.dateFormat(this, "yyyy/MM/dd HH:mm")
