/*
 * Shows the donation content of a CashierResultFooter in a RichTextView, reached through
 * footer.result.donate.content. setVariable stores the footer and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears the flags under the lock, then
 * pushes the content when either bit was set. A null at any link of that chain yields null
 * content.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.view.CashierResultFooter
import net.dornelor.library.core.view.richtext.RichTextView
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.response.CashierDonate
import tw.com.cydatro.app.repositories.response.CashierResult

class CashierContentBinding(
    component: DataBindingComponent?,
    root: View,
    localView: View,
) : ToolbarBindingBase(component, root, localView) {

    /**
     * mapBindings fills 3 slots: tagged views at 0 and 1, and tvStateAmount at 2 through
     * viewIndexMap.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIndexMap))

    private constructor(root: View, bindings: Array<Any?>) : this(null, root, bindings[1] as RichTextView) {
        bindings[2] as android.widget.TextView
        // Starts fully dirty; invalidateAll below narrows the flags to 0x2 and schedules the first
        // bind.
        mDirtyFlags = -1L
        (contentView as RichTextView).tag = null
        (bindings[0] as android.widget.LinearLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }


    // field value dirty flags
    var mDirtyFlags = 0L

    companion object {
        @JvmField
        val viewIndexMap = SparseIntArray()

        init {
            viewIndexMap.put(R.id.tvStateAmount, 2)

        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (2 == variableId) {
            mData = value as CashierResultFooter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(2)
            requestRebind()
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var mContent: String? = null
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setVariable arriving during
            // the bind sets fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }



        val footer = mData as CashierResultFooter?
        val changed = dirtyFlags and 0x3L
        if (changed != 0L) {
            val cashierResult: CashierResult?
            if (footer != null) {
                cashierResult = footer.result
            } else {
                cashierResult = null
            }
            val donate: CashierDonate?
            if (cashierResult != null) {
                donate = cashierResult.donate
            } else {
                donate = null
            }
            if (donate != null) {
                mContent = donate.content
            }
        }
        // The view is written on every dirty pass, even with null content, so removing the footer
        // passes null on to setRichString.
        if (changed != 0L) {
            val richText = contentView as RichTextView
            richText.setRichString(mContent)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }
}
