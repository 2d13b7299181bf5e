/*
 * Shows a rounded, bordered row whose look depends on a coupon count. The count is read once from
 * the view's first styleable attribute when the view is inflated, and callers can later change it
 * through setState. A count above zero uses the red arrow, the alert color and a text with the
 * count. Zero or a negative count uses the gray arrow, the gray color and a text without a number.
 */
package tw.com.cydatro.app.shared.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import net.dornelor.library.core.view.round.RoundedRelativeView
import tw.com.cydatro.app.R
import exchangedetail.MessageHelper
import app.util.AndroidUtils

class CartOfferCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val roundedView: RoundedRelativeView
    val countText: TextView

    init {
        View.inflate(context, R.layout.cart_offer_coupon_view, this)

        roundedView = findViewById(R.id.container)
        countText = findViewById(R.id.text)

        // Index 0 is the first attribute of the CartOfferCouponView styleable, and a missing
        // attribute gives a count of 0, which selects the gray state.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CartOfferCouponView)
        try {
            // Handle attributes
            setState(array.getInt(0, 0))
        } finally {
            // The TypedArray must be recycled even when setState throws, which is why it sits in
            // finally.
            array.recycle()
        }
    }

    @SuppressLint("ResourceType", "UseCompatLoadingForDrawables")
    fun setState(count: Int) {
        // For example, count 3 gives the red state with the text formatted with 3, while count 0
        // or -1 gives the gray intro text.
        val available = count > 0
        val arrowIcon = context.getDrawable(if (available) R.drawable.arrow_right_red else R.drawable.arrow_right_gray)
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing unless the
        // drawable already has bounds, so they are set here to its natural size.
        arrowIcon?.setBounds(0, 0, arrowIcon.intrinsicWidth, arrowIcon.intrinsicHeight)
        if (available) {
            MessageHelper.applyDrawable(countText, R.drawable.arrow_right_red)
            val textColor = R.color.textColorAlert
            MessageHelper.applyTextColor(countText, textColor)
            roundedView.strokeColor = AndroidUtils.getColorCompat(context, textColor)
            countText.text = context.getString(R.string.cart_offer_coupons_intro_value, count)
        } else {
            MessageHelper.applyDrawable(countText, R.drawable.arrow_right_gray)
            val textColor = R.color.textColorGray
            MessageHelper.applyTextColor(countText, textColor)
            roundedView.strokeColor = AndroidUtils.getColorCompat(context, textColor)
            countText.text = context.getString(R.string.cart_offer_coupons_intro)
        }
        // Runs last, so this end drawable is what the text view keeps, whatever applyDrawable set
        // on it above.
        countText.setCompoundDrawables(null, null, arrowIcon, null)
    }

}
