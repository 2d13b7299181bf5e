/*
 * Binds a payment screen's toolbar and action button to a PaymentHolder, and turns the two clicks
 * into either navigation or a payment request. The holder arrives through setVariable id 1 and is
 * read only when a click comes in. executeBindings attaches the two listeners on the first pass
 * and does nothing else, so no view content follows variable changes. The action button checks for
 * a selected payment method, then sends an OrderPaymentCall through the view model's repository
 * and observes the result on the fragment's view lifecycle.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import app.api.calls.OrderPaymentCall
import androidx.databinding.ViewDataBinding
import app.dialog.DialogHelper
import app.holder.ClickHandler
import app.holder.ClickListener
import androidx.navigation.fragment.NavHostFragment
import app.viewmodel.ObserverAdapter
import app.payment.PaymentChangeLambda
import app.payment.PaymentHolder
import app.payment.PaymentViewModel

/**
 * Slots 3 and 4 come from the id table, and slot 1 is the toolbar.
 */
class PaymentBinding private constructor(view: View, bindings: Array<Any?>) :
    RecyclerToolbarBaseBinding(
        null,
        view,
        bindings[3] as RecyclerView,
        bindings[4] as TextView,
        bindings[1] as MaterialToolbar
    ), ClickHandler {
    val actionButton: MaterialButton
    /**
     * Source id 1 is the toolbar navigation and 2 is the action button; both route to onClick.
     */
    val mCallback12: ClickListener
    val mCallback13: ClickListener

    // Bit 1: holder, bit 4: first binding pass
    var dirtyFlags: Long = -1L

    /**
     * Five slots are mapped here.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds))

    override fun invalidateAll() {
        // Bit 4 is the first-pass flag and the only bit that executeBindings tests.
        synchronized(this) { dirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            adapter = variable as PaymentHolder?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            notifyPropertyChanged(1)
            requestRebind()
        } else if (4 == variableId) {
            // The view model is accepted but not bound by this layout
            val paymentViewModel = variable as PaymentViewModel?
        } else {
            return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable field is registered here, so data changes never trigger a rebind.
        return false
    }

    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val callback: PaymentHolder? = adapter
                // Navigation goes up from the holder's fragment; without a holder the click does
                // nothing.
                if (callback != null) {
                    NavHostFragment.findNavController(callback.fragment).navigateUp()
                }
            }
            2 -> {
                val callback: PaymentHolder? = adapter
                if (callback != null) {
                    val payment = callback.fragment
                    val selection = payment.viewModel.selectedPayment
                    // A missing selection, or a selection with no method, shows an alert and
                    // returns before any request is made.
                    if ((if (selection != null) selection.method else null) == null) {
                        val activity = payment.requireActivity()
                        DialogHelper.showAcknowledgeAlert(activity, "請留意！", "請選擇支付方式")
                        return
                    }
                    val currentSelection = payment.viewModel.selectedPayment!!
                    val method = currentSelection.method!!
                    val id = method.id
                    val paymentViewModel = payment.viewModel
                    val repository = paymentViewModel.repository
                    val orderId = paymentViewModel.orderId
                    // The request carries the repository, the order id and the method id. Its
                    // result is observed with the fragment's view lifecycle owner and handed to
                    // PaymentChangeLambda together with the same method id.
                    val payLabel = repository.request(OrderPaymentCall(repository, orderId, id, 0))
                    val viewLifecycleOwner = payment.viewLifecycleOwner
                    val resultCallback = PaymentChangeLambda(payment, id, 0)
                    payLabel.observe(viewLifecycleOwner, ObserverAdapter(resultCallback, 29))
                }
            }
        }
    }

    override fun executeBindings() {
        val localDirtyFlags: Long
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during the pass pending for
            // the next pass.
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        if ((localDirtyFlags and 0x4L) != 0L) {
            // Only listeners are bound, and only once, on the first pass.
            actionButton.setOnClickListener(mCallback13)
            toolbar.setNavigationOnClickListener(mCallback12)
        }
    }

    companion object {
        // Maps view ids to their index in the bound view array
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // This fills slots 3 and 4 by view id.
            sViewsWithIds.put(2131297128, 3)
            sViewsWithIds.put(2131297385, 4)
        }
    }

    init {
        (bindings[0] as LinearLayout).setTag(null)
        // Slot 0 is the root layout and slot 2 is the action button, which is kept here because
        // the super call does not receive it.
        actionButton = bindings[2] as MaterialButton
        actionButton.setTag(null)
        toolbar.setTag(null)
        setRootTag(view)
        mCallback12 = ClickListener(this, 1)
        mCallback13 = ClickListener(this, 2)
        // The listeners are built before invalidateAll, so the first pass can attach them.
        invalidateAll()
    }
}
