package tw.com.cydatro.app.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A small count badge, such as the unread notices of an order. It shows the count, or hides
 * itself when there is none.
 */
class NotifyIndicatorView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    fun setCountOrNone(count: Int?) {
        if (count == null) {
            visibility = View.GONE
        } else {
            text = count.toString()
            visibility = View.VISIBLE
        }
    }
}
