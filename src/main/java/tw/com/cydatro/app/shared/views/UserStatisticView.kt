/*
 * Shows an icon, a name and a count. The icon and the name come from XML attributes, and the count
 * is set in code through setCount. The constructor needs a non-null AttributeSet, so the view can
 * only be built from a layout or with explicit attributes. When the format attribute is true,
 * large counts are shortened to an integer part plus one of three fixed suffixes.
 */
package tw.com.cydatro.app.shared.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import java.text.DecimalFormat
import android.view.View
import support.FormatUnits
import tw.com.cydatro.app.R

class UserStatisticView(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    var iconView: ImageView
    var countView: TextView
    var nameView: TextView

    var format: Boolean = false

    init {
        View.inflate(context, R.layout.user_statistic_view, this)

        iconView = findViewById(R.id.icon)
        countView = findViewById(R.id.count)
        nameView = findViewById(R.id.text)

        val array = context.obtainStyledAttributes(attrs, R.styleable.UserStatisticView)
        try {
            // Handle attributes
            format = array.getBoolean(R.styleable.UserStatisticView_format, false)
            iconView.setImageDrawable(array.getDrawable(R.styleable.UserStatisticView_icon))
            nameView.text = array.getString(R.styleable.UserStatisticView_name)
        } finally {
            array.recycle()
        }
    }

    /**
     * Integer division truncates each value. For example, 25,000,000 gives 2 with the first
     * suffix, 1,500,000 gives 1 with the second, 12,345 gives 1 with the third, and 9,999 gives
     * "9,999" with no suffix. Negative counts always take the last branch and keep their grouping,
     * as in "-1,200".
     */
    fun setCount(count: Int) {
        if (format) {
            val units: List<*> = FormatUnits.units
            var value = count
            val suffix: String
            if (value >= 10000000) {
                value /= 10000000
                suffix = "\u5343\u842c"
            } else if (value >= 1000000) {
                value /= 1000000
                suffix = "\u767e\u842c"
            } else if (value >= 10000) {
                value /= 10000
                suffix = "\u842c"
            } else {
                suffix = ""
            }
            countView.text = DecimalFormat("#,##0").format(value) + suffix
        } else {
            // Without format, the count is shown without grouping separators, for example "12345".
            countView.text = count.toString()
        }
    }
}
