/*
 * Shows one payment method as a radio button with a name, a tip and a memo line. Each setter
 * stores its value in a public field and calls updateViews only when the value really changes.
 * updateViews then rebuilds every text, color and visibility from all the fields together, so the
 * order in which setters are called does not change the final look. XML attributes are applied
 * through the same setters during construction, and the check listener is attached only after
 * that.
 */
package tw.com.cydatro.app.shared.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import app.form.listeners.CompoundCheckListener
import tw.com.cydatro.app.R
import exchangedetail.MessageHelper

class CartOrderPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val radioButton: AppCompatRadioButton
    val nameText: TextView
    val memoText: TextView
    val tipText: TextView

    @JvmField
    var methodName: String? = null
    @JvmField
    var methodTip: String? = null
    @JvmField
    var enableMemo: String? = null
    @JvmField
    var disableMemo: String? = null
    @JvmField
    var checked = false
    @JvmField
    var alwaysShow = false

    init {
        View.inflate(context, R.layout.cart_order_payment_view, this)

        // The child views have to be found before the setters below run, because any setter that
        // sees a change calls updateViews, and updateViews touches them.
        radioButton = findViewById(R.id.checkbox)
        nameText = findViewById(R.id.text)
        memoText = findViewById(R.id.memo)
        tipText = findViewById(R.id.tip)

        val array = context.obtainStyledAttributes(attrs, R.styleable.CartOrderPaymentView)
        try {
            // Handle attributes
            setMethodName(array.getString(R.styleable.CartOrderPaymentView_methodName))
            setMethodTip(array.getString(R.styleable.CartOrderPaymentView_methodTip))
            setEnableMemo(array.getString(R.styleable.CartOrderPaymentView_enableMemo))
            setDisableMemo(array.getString(R.styleable.CartOrderPaymentView_disableMemo))
            setChecked(array.getBoolean(R.styleable.CartOrderPaymentView_checked, false))
            // The default of true matches isEnabled's starting value, so setItemEnabled does
            // nothing when the attribute is missing. If no attribute differs from its default,
            // updateViews never runs here and the views keep what the layout gave them.
            setItemEnabled(array.getBoolean(R.styleable.CartOrderPaymentView_enabled, true))
            setAlwaysShow(array.getBoolean(R.styleable.CartOrderPaymentView_alwaysShow, false))
            setAlwaysShow(array.getBoolean(R.styleable.CartOrderPaymentView_alwaysShow, false))
            // Sizes are read as plain integers and applied as sp, so 14 and 12 are the defaults
            // when the attributes are missing.
            val textSize = array.getInt(R.styleable.CartOrderPaymentView_nameTextSize, 14)
            val memoSize = array.getInt(R.styleable.CartOrderPaymentView_memoTextSize, 12)

            nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            memoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, memoSize.toFloat())
        } finally {
            array.recycle()
        }

        // Attached after the setters, so changing isChecked during construction cannot reach this
        // listener.
        radioButton.setOnCheckedChangeListener(CompoundCheckListener(4, this))
    }

    fun setMethodName(name: String?) {
        if (methodName != name) {
            methodName = name
            updateViews()
        }
    }

    fun setMethodTip(tip: String?) {
        if (methodTip != tip) {
            methodTip = tip
            updateViews()
        }
    }

    fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            updateViews()
        }
    }

    /**
     * Uses the View's own enabled flag as its state, so calling setEnabled directly changes the
     * flag without refreshing the children until some setter or updateViews runs.
     */
    fun setItemEnabled(enabled: Boolean) {
        if (isEnabled != enabled) {
            isEnabled = enabled
            updateViews()
        }
    }

    fun setEnableMemo(enabled: String?) {
        if (this.enableMemo != enabled) {
            this.enableMemo = enabled
            updateViews()
        }
    }

    fun setDisableMemo(disable: String?) {
        if (this.disableMemo != disable) {
            this.disableMemo = disable
            updateViews()
        }
    }

    fun setAlwaysShow(alwaysShow: Boolean) {
        if (this.alwaysShow != alwaysShow) {
            this.alwaysShow = alwaysShow
            updateViews()
        }
    }

    fun updateViews() {
        // Texts
        nameText.text = methodName
        tipText.text = methodTip

        // CheckBox
        radioButton.isEnabled = isEnabled
        // This pushes the stored field to the button, so the field, not the button, is the state
        // updateViews works from.
        radioButton.isChecked = checked

        // Other
        if (alwaysShow) {
            // Show memo
            memoText.visibility = View.VISIBLE

            // Color
            if (isEnabled) {
                MessageHelper.applyTextColor(tipText, R.color.textColorBlue)
                MessageHelper.applyTextColor(nameText, R.color.textColorBlackish)
                MessageHelper.applyTextColor(memoText, R.color.textColorBlue)
                // Memo strings can carry a literal backslash-n, for example from an XML attribute,
                // and it is turned into a real line break here.
                memoText.text = enableMemo?.replace("\\n", "\n")
            } else {
                // In this disabled case the memo color is left unchanged, so it keeps whatever
                // color it last had.
                MessageHelper.applyTextColor(tipText, R.color.textColorSoftGray)
                MessageHelper.applyTextColor(nameText, R.color.textColorSoftGray)
                memoText.text = disableMemo?.replace("\\n", "\n")
            }
        } else {
            // Show memo
            memoText.visibility =
                if (!checked && isEnabled) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // Color
            if (isEnabled) {
                MessageHelper.applyTextColor(tipText, R.color.textColorBlue)
                MessageHelper.applyTextColor(nameText, R.color.textColorBlue)
                memoText.text = enableMemo?.replace("\\n", "\n")
            } else {
                MessageHelper.applyTextColor(tipText, R.color.textColorSoftGray)
                MessageHelper.applyTextColor(nameText, R.color.textColorSoftGray)
                memoText.text = disableMemo?.replace("\\n", "\n")
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
