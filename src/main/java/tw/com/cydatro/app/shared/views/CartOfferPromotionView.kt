/*
 * Shows a promotion name with an on/off badge inside a rounded, bordered container. The name and
 * the initial state come from the first two styleable attributes. The state selects one color
 * resource, which is used at once for the name text, the border stroke and the badge background.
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

class CartOfferPromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val roundedView: RoundedRelativeView
    val badgeView: TextView
    val nameView: TextView

    init {
        View.inflate(context, R.layout.cart_offer_promotion_view, this)

        roundedView = findViewById(R.id.container)
        badgeView = findViewById(R.id.badge)
        nameView = findViewById(R.id.text)

        val array = context.obtainStyledAttributes(attrs, R.styleable.CartOfferPromotionView)
        try {
            // Handle attributes
            setName(array.getString(0))
            // A missing state attribute gives false, so the view starts in the "off" look.
            setState(array.getBoolean(1, false))
        } finally {
            array.recycle()
        }
    }

    fun setName(name: String?) {
        nameView.text = name
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setState(useCoupon: Boolean) {
        if (useCoupon) {
            badgeView.text = context.getString(R.string.cart_promotion_status_on)
            val textColor = R.color.textColorAlert
            MessageHelper.applyTextColor(nameView, textColor)
            roundedView.strokeColor = AndroidUtils.getColorCompat(context, textColor)
            // A color resource used as a background resource fills the badge with that solid
            // color.
            badgeView.setBackgroundResource(textColor)
        } else {
            badgeView.text = context.getString(R.string.cart_promotion_status_off)
            val textColor = R.color.textColorGray
            MessageHelper.applyTextColor(nameView, textColor)
            roundedView.strokeColor = AndroidUtils.getColorCompat(context, textColor)
            badgeView.setBackgroundResource(textColor)
        }
    }
}
