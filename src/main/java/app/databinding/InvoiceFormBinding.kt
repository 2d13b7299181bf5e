/*
 * Wires a form screen's submit button to validate the form and, on success, copy a company name
 * and number into the cart's invoice info before navigating back. formModel is set through
 * setVariable and is read only when the button is clicked. The view-model variable is accepted but
 * not stored, and no LiveData is observed, so executeBindings only attaches the click listener on
 * a full rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.button.MaterialButton
import androidx.databinding.ViewDataBinding
import app.holder.ClickHandler
import app.holder.ClickListener
import fragment.hilt.InvoiceFragmentHandler
import fragment.hilt.InvoiceViewModel
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.form.FormView

class InvoiceFormBinding private constructor(view: View, os: Array<Any?>) : FormBaseBinding2(null,
    view,
    os[2] as FormView),
    ClickHandler {

    /**
     * mapBindings fills 3 slots: slot 2 is the form found by id, and slots 0 and 1 are the root
     * layout and the submit button found by tag.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds))

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply { put(R.id.form, 2) }
    }

    // bits: 1 formModel set, 4 full rebind
    var mDirtyFlags: Long = -1
    val submitButton: MaterialButton

    val submitClickListener: ClickListener

    init {
        (os[0] as RelativeLayout).tag = null
        submitButton = os[1] as MaterialButton
        submitButton.tag = null
        setRootTag(view)
        submitClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Leaves only bit 4, which is the one bit executeBindings acts on.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 1 sets bit 1, which executeBindings does not test. Id 4 only checks the type, so an
     * object of the wrong type throws ClassCastException, and nothing is stored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            formModel = variable as InvoiceFragmentHandler?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(1)
            requestRebind()
            return true
        }
        if (4 == variableId) {
            variable as InvoiceViewModel?
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x4L != 0L) {
            submitButton.setOnClickListener(submitClickListener)
        }
    }

    /**
     * Requires the fragment's binding to be non-null. If validation fails, or getValues returns
     * null or an empty map, nothing is written and the screen stays; otherwise type becomes 2, the
     * two values are copied (a missing key gives null) and navigation goes up.
     */
    override fun onClick(sourceId: Int, view: View?) {
        val model = formModel
        if (model != null) {
            val f = model.fragment
            f.hideKeyboard()
            val b1 = f.binding!!
            if ((b1 as FormBaseBinding2).form.validateAll()) {
                val b2 = f.binding!!
                val map = (b2 as FormBaseBinding2).form.getValues()
                if (map != null && !map.isEmpty()) {
                    f.cartViewModel.cartList.invoiceInfo.type = 2
                    f.cartViewModel.cartList.invoiceInfo.companyName = map.get("company_name") as String?
                    f.cartViewModel.cartList.invoiceInfo.companyNo = map.get("company_no") as String?
                    androidx.navigation.fragment.NavHostFragment.findNavController(f).navigateUp()
                }
            }
        }
    }
}
