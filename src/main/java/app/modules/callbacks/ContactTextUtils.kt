package app.modules.callbacks

import android.widget.TextView
import app.ui.ext.setHtmlText

/**
 * The customer service line of a notice: [format] takes the free line and the mobile number.
 */
object ContactTextUtils {

    fun setContactText(view: TextView, format: Int, free: String?, mobile: String?) {
        view.setHtmlText(view.context.getString(format, free, mobile))
    }
}
