/*
 * Binds a CashierResultHeader to the donation summary card: donor name, recipient, a date range, a
 * state line with order count and amount, and a receipt link button. setVariable stores the header
 * and sets bit 0x1, invalidateAll sets 0x2, and executeBindings recomputes every value from
 * header.result when either bit is set. A null header, result, donate or detail falls back to
 * nulls and zeros instead of skipping the update, so the views are rewritten on each dirty pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.checkout.view.CashierResultHeader
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.LinkClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.recycler.hide
import com.google.android.material.button.MaterialButton
import java.util.Date
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.response.CashierDonate
import tw.com.cydatro.app.repositories.response.CashierOrderDetail
import tw.com.cydatro.app.repositories.response.CashierResult

class CashierDonateBinding private constructor(
    root: View,
    _all: Array<out Any?>,
) : CashierDonateBindingBase(null, root, _all[1] as TextView, _all[2] as TextView, _all[3] as TextView) {

    /**
     * 14 slots are mapped: 1 to 6 carry binding tags, and 7 to 13 are found by id through
     * viewIndexMap.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 14, null, viewIndexMap))

    // field value dirty flags
    var mDirtyFlags = -0x1L

    val contentLayout: LinearLayout
    val dateText: TextView
    val linkButton: MaterialButton

    companion object {
        @JvmField
        val viewIndexMap = SparseIntArray()

        init {
            viewIndexMap.put(R.id.flTopD, 7)
            viewIndexMap.put(R.id.tvStateAmount, 8)
            viewIndexMap.put(R.id.ivBackground, 9)
            viewIndexMap.put(R.id.vBackgroundBottom, 10)
            viewIndexMap.put(R.id.vBackgroundColor, 11)
            viewIndexMap.put(R.id.vBackgroundTop, 12)
            viewIndexMap.put(R.id.vG1, 13)
        }
    }

    init {
        val topFrame = _all[7] as View
        val background = _all[9] as ImageView
        val guideline = _all[13] as View
        val backgroundBottom = _all[10] as View
        val backgroundTop = _all[12] as View
        val backgroundColor = _all[11] as TextView
        val stateAmount = _all[8] as TextView
        (_all[0] as ConstraintLayout).tag = null
        contentLayout = _all[4] as LinearLayout
        contentLayout.tag = null
        dateText = _all[5] as TextView
        dateText.tag = null
        linkButton = _all[6] as MaterialButton
        linkButton.tag = null
        nameText.tag = null
        recipientText.tag = null
        (stateText as TextView).tag = null
        setRootTag(root)
        invalidateAll()
    }


    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Variable id 2 is the only one accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            result = value as CashierResultHeader?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(2)
            requestRebind()
            return true
        }
        return false
    }


    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var receiptVisible = false

        var dateRange: String? = null

        // end stays null when donate is null, because the else branch below does not assign it.
        var end: Date? = null

        val changed = dirtyFlags and 3L
        var state: String?
        var donateName: String?
        var receiptLink: String?
        var buyerName: String?
        val header = result as CashierResultHeader?
        if (changed != 0L) {
            // Each level of header.result.donate and header.result.detail may be null; the chain
            // is resolved step by step so a missing level falls back to null.
            val cashierResult: CashierResult?
            if (header != null) {
                cashierResult = header.result
            } else {
                cashierResult = null
            }

            val donate: CashierDonate?
            val detail: CashierOrderDetail?
            if (cashierResult != null) {
                donate = cashierResult.donate
                detail = cashierResult.detail
            } else {
                donate = null

                detail = null
            }

            val start: Date?
            val type: Int
            if (donate != null) {
                donateName = donate.name
                end = donate.receiptEnd
                start = donate.receiptStart

                buyerName = donate.recipient

                type = donate.receiptType
                receiptLink = donate.receiptLink
            } else {
                receiptLink = null
                donateName = null
                start = null
                buyerName = null
                type = 0
            }

            val total: Int; val amount: Int
            if (detail != null) {
                total = detail.totalCount
                amount = detail.totalAmount
            } else {
                amount = 0
                total = 0
            }
            // Formats text_donate_date_range with the start and end Date objects as arguments;
            // with no donate both arguments are null.
            dateRange = dateText.resources.getString(R.string.text_donate_date_range,
                start, end)
            // The receipt area shows only for receiptType 1; a missing donate gives type 0 and
            // hides it.
            receiptVisible = type == 1
            // The state line takes totalCount, then totalAmount; a missing detail formats both as
            // 0.
            state = (stateText as TextView).resources.getString(R.string.text_donate_state_section, total, amount)
        } else {
            state = null
            receiptLink = null
            donateName = null
            buyerName = null
        }
        if (changed != 0L) {
            contentLayout.setVisibleFromBoolean(receiptVisible)
            TextViewBindingAdapter.setText(dateText, dateRange)
            val view: View = linkButton
            // A null or empty link hides the button; otherwise it gets a LinkClickListener for
            // that link and is made visible, so the visibility is reset on every dirty pass.
            if ((null != receiptLink && !receiptLink.isEmpty())) {
                view.setOnClickListener(LinkClickListener(receiptLink, 1))
                view.visibility = View.VISIBLE
            } else {
                view.hide()
            }
            TextViewBindingAdapter.setText(nameText, donateName)
            TextViewBindingAdapter.setText(recipientText, buyerName)
            TextViewBindingAdapter.setText(stateText as TextView, state)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }


    /**
     * The flags are replaced with 0x2 rather than OR-ed, which still falls inside the 0x3 mask
     * executeBindings checks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
