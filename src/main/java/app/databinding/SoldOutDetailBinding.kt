/*
 * Binds the sold-out order detail screen from a ListAdapterState whose result StatusLiveData holds
 * a SoldOutResult. executeBindings() registers that LiveData in slot 0 and reads the detail's
 * amounts, points, status name, update date and item count. It writes these into the inherited
 * views and picks the placeholder content by status. setViewModel() and LiveData changes set the
 * dirty bits that trigger this refresh. The DetailAdapterState from variable 1 only supplies the
 * fragment for the toolbar's navigate-up click.
 */
package app.databinding

import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Placeholder
import androidx.recyclerview.widget.RecyclerView
import app.holder.ClickHandler
import app.holder.ClickListener
import soldout.DetailAdapterState
import soldout.ListAdapterState
import app.status.StatusLiveData
import app.ui.ext.appendCount
import app.ui.ext.setFormattedCount
import com.google.android.material.appbar.MaterialToolbar
import net.dornelor.library.core.view.round.RoundedTextView
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.response.SoldOutDetail
import tw.com.cydatro.app.repositories.response.SoldOutResult
import java.util.Date
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The super call receives views by mapBindings index: tagged views 1–9, plus id-mapped ones such
 * as 16 and 17 (Groups) and 22 (RecyclerView). Those indices must agree with sViewsWithIds.
 */
class SoldOutDetailBinding private constructor(
    rootView: View,
    bindings: Array<Any?>,
    private var dirtyFlags: Long = -1L
) :
    ListDetailBinding(
        null,
        rootView,
        bindings[3] as TextView,
        bindings[16] as Group,
        bindings[17] as Group,
        bindings[22] as RecyclerView,
        bindings[5] as TextView,
        bindings[15] as TextView,
        bindings[4] as TextView,
        bindings[6] as TextView,
        bindings[19] as TextView,
        bindings[2] as Placeholder,
        bindings[9] as RoundedTextView,
        bindings[8] as RoundedTextView,
        bindings[1] as MaterialToolbar,
        bindings[7] as TextView
    ),
    ClickHandler {

    private val navigateClickListener: ClickListener

    /**
     * Clears the binding tags on the tagged views and links the root to this binding.
     * invalidateAll() then replaces the initial -1 with bit 8.
     */
    init {
        titleText.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        subtitleText.setTag(null)
        actionButton.setTag(null)
        noteText.setTag(null)
        placeholder.setTag(null)
        badgeText.setTag(null)
        labelText.setTag(null)
        toolbarView.setTag(null)
        footerText.setTag(null)
        setRootTag(rootView)
        navigateClickListener = ClickListener(this, BINDING_CLICK_NAVIGATE)
        invalidateAll()
    }

    /**
     * Uses 25 slots: indices 0–9 are tagged views, and 10–24 are the id lookups in sViewsWithIds.
     */
    constructor(rootView: View) : this(
        rootView,
        ViewDataBinding.mapBindings(null, rootView, 25, null, sViewsWithIds)
    )

    companion object {
        private const val BINDING_CLICK_NAVIGATE = 1
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.scrollWrapper, 10)
            put(R.id.content, 11)
            put(R.id.description, 12)
            put(R.id.lineWrapper, 13)
            put(R.id.line82, 14)
            put(R.id.line83, 15)
            put(R.id.details, 16)
            put(R.id.info, 17)
            put(R.id.lineWrapper2, 18)
            put(R.id.line2, 19)
            put(R.id.line22, 20)
            put(R.id.receiptWrapper, 21)
            put(R.id.pointWrapper, 22)
            put(R.id.line7, 23)
            put(R.id.wrapper, 24)
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = true
        when (variableId) {
            1 -> {
                mDetailState = value as DetailAdapterState?

                synchronized(this) {
                    // Bit 2 is in no mask in executeBindings(), so a new order item redraws nothing. onClick
                    // reads it when tapped.
                    dirtyFlags = dirtyFlags or 2
                }
                notifyPropertyChanged(1)
                requestRebind()
            }
            // Id 4 sets the list state. Other ids leave handled false.
            4 -> setViewModel(value as ListAdapterState?)
            else -> handled = false
        }
        return handled
    }

    /**
     * Bit 4 is in mask 13, so a new state re-reads its result and re-registers slot 0 to the new
     * LiveData.
     */
    fun setViewModel(h: ListAdapterState?) {
        mListState = h
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Only slot 0, the result LiveData, is ever registered. A fieldId of 0 marks bit 1, and any
     * other field returns false.
     */
    override fun onFieldChange(index: Int, data: Any?, fieldId: Int): Boolean = when (index) {
        0 -> onChangeObserver(data as StatusLiveData<*>?, fieldId)
        else -> false
    }

    private fun onChangeObserver(data: StatusLiveData<*>?, updateType: Int) = when (updateType) {
        0 -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            true
        }
        else -> false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Bit 8 is in both masks, so the next pass refreshes every text and attaches the navigate
     * listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * There is only one click tag, so clickTag is not checked. If no detail state is set, the tap
     * does nothing.
     */
    override fun onClick(clickTag: Int, v: View?) {
        mDetailState?.let { androidx.navigation.fragment.NavHostFragment.findNavController(it.fragment).navigateUp() }
    }

    /**
     * Mask 13 = 8|4|1 (full refresh, new list state, result change) controls every text, and bit 2
     * is in no mask. Example: a new result value sets bit 1, 1 & 13 ≠ 0, so all fields are
     * rewritten. A new detail state alone sets bit 2, 2 & 13 = 0, and nothing on screen changes.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val h1 = mListState
        val resultFlags = dirtyFlags and 13L
        var statusName: String? = null
        var remainingAmount = 0
        var totalAmount = 0
        var refundAmount = 0
        var retrievePoints = 0
        var dateText: String? = null
        var receiptText: String? = null
        var statusContentId = 0
        if (resultFlags != 0L) {
            // With no list state, result or detail, every value keeps its default: amounts and
            // count 0, status name null, updatedAt null and status 0.
            val d: StatusLiveData<*>? = h1?.result
            updateLiveDataRegistration(0, d)
            val soldOut: SoldOutResult? = d?.value as SoldOutResult?
            val detail: SoldOutDetail? = soldOut?.detail
            var updatedAt: Date? = null
            var totalCount = 0
            var status = 0
            if (detail != null) {
                statusName = detail.statusName
                updatedAt = detail.updatedAt
                remainingAmount = detail.remainingAmount
                totalCount = detail.totalCount
                status = detail.status
                totalAmount = detail.totalAmount
                refundAmount = detail.refundAmount
                retrievePoints = detail.retrievePoints
            }
            // footer date text
            dateText = footerText.resources.getString(2131952080, updatedAt)

            // toolbar title with the item count
            receiptText = toolbarView.resources.getString(2131952079, totalCount)

            // status 2 selects a different placeholder content
            val isStatusTwo = status == 2
            if (resultFlags != 0L) {
                dirtyFlags = dirtyFlags or if (isStatusTwo) 32L else 16L
            }
            // Any status other than 2, including the default 0 when there is no detail, picks
            // placeholder2.
            statusContentId = if (isStatusTwo) R.id.placeholder3 else R.id.placeholder2
        }

        if (dirtyFlags and 13L != 0L) {
            titleText.appendCount(totalAmount, null)
            subtitleText.appendCount(refundAmount, null)
            actionButton.appendCount(remainingAmount, null)
            noteText.setFormattedCount(retrievePoints, false, " 點")
            placeholder.setContentId(statusContentId)
            // The same status name goes into both badgeText and labelText.
            TextViewBindingAdapter.setText(badgeText, statusName)
            TextViewBindingAdapter.setText(labelText, statusName)
            toolbarView.title = receiptText
            TextViewBindingAdapter.setText(footerText, dateText)
        }
        // Only a full refresh attaches the navigate listener.
        if (dirtyFlags and 8L != 0L) {
            toolbarView.setNavigationOnClickListener(navigateClickListener)
        }
    }
}
