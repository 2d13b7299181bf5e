/*
 * Fills a product row from a ProductInfo: name, title, box count, points, price, promotion, note
 * and tag list. The only variable is id 2, stored in bindingTag. Setting it marks bit 1, and
 * executeBindings then reads every value in one go whenever bit 1 or the first-pass bit 2 is set.
 * When no item is bound, the values fall back to null or 0. No listeners or LiveData are involved,
 * so the views change only when a rebind runs.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout
import androidx.databinding.ViewDataBinding
import app.checkout.view.ProductInfo
import app.ui.ext.setVisibleFromBoolean
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.ext.appendCount
import app.ui.ext.setClickAction
import app.ui.ext.setErrorMessage
import app.ui.ext.setMismatchError
import app.ui.ext.setTagList
import app.ui.ext.setTextOrHide
import app.recycler.hide
import app.recycler.show
import tw.com.cydatro.app.repositories.models.ProductModel

/**
 * The base class receives slots 1 to 9; slot 10 from the id table and the root at slot 0 are not
 * passed to it.
 */
class ProductBinding private constructor(view: View, bindings: Array<Any?>) :
    FormFieldsBinding(
        null,
        view,
        bindings[9] as TextView,
        bindings[2] as TextView,
        bindings[6] as TextView,
        bindings[5] as TextView,
        bindings[3] as TextView,
        bindings[4] as TextView,
        bindings[8] as TextView,
        bindings[7] as TextView,
        bindings[1] as FlexboxLayout
    ) {

    // Bit 1: product item, bit 2: first binding pass
    var dirtyFlags: Long = -1L

    /**
     * This is the only bound variable, id 2, and it is read only inside executeBindings.
     */
    var bindingTag: ProductInfo? = null

    /**
     * Eleven slots are mapped, and only slot 10 is found by view id.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds))

    override fun invalidateAll() {
        // Bit 2 is the first-pass flag and falls inside the 0x3 mask, so it forces a full fill.
        synchronized(this) { dirtyFlags = 2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other variable id returns false.
        if (2 == variableId) {
            bindingTag = variable as ProductInfo?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            notifyPropertyChanged(2)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No LiveData or observable field is registered, so views change only through setVariable
        // or invalidateAll.
        return false
    }

    override fun executeBindings() {
        val localDirtyFlags: Long
        synchronized(this) {
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val vm = bindingTag as ProductInfo?
        val productDirtyFlags = localDirtyFlags and 0x3L
        val name: String?
        val tags: List<String>?
        val points: Int
        val salePrice: Int
        val promotion: String?
        val price: Int
        val boxNumText: String?
        val booleanBoxNumGreaterThan0: Boolean
        val title: String?
        val booleanPriceNe0: Boolean
        val linkApp: String?
        val text: String?
        if (productDirtyFlags != 0L) {
            val boxNum: Int
            val brand: String?
            val specification: String?
            val note: ProductModel.Note?
            if (vm != null) {
                name = vm.name
                tags = vm.tags as List<String>?
                points = vm.points
                boxNum = vm.boxNum
                brand = vm.brand
                salePrice = vm.salePrice
                specification = vm.skus
                note = vm.note
                promotion = vm.features
                price = vm.price
            } else {
                name = null
                tags = null
                brand = null
                specification = null
                note = null
                promotion = null
                price = 0
                points = 0
                boxNum = 0
                salePrice = 0
            }
            // The text is formatted even when boxNum is 0; the next line hides the view in that
            // case.
            boxNumText = (firstView as TextView).resources.getString(2131952066, boxNum)
            booleanBoxNumGreaterThan0 = boxNum > 0
            // Null parts become empty strings: brand A with no skus gives A, and with both null
            // the title is empty rather than null.
            title = (brand ?: "") + (specification ?: "")
            booleanPriceNe0 = price != 0
            // The link and the text both come from the note, and both stay null when there is no
            // note.
            if (note != null) {
                linkApp = note.link_app
                text = note.text
            } else {
                linkApp = null
                text = null
            }
        } else {
            name = null
            tags = null
            boxNumText = null
            title = null
            linkApp = null
            text = null
            promotion = null
            price = 0
            points = 0
            booleanBoxNumGreaterThan0 = false
            booleanPriceNe0 = false
            salePrice = 0
        }
        if (productDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(firstView as TextView, boxNumText)
            (firstView as TextView).setVisibleFromBoolean(booleanBoxNumGreaterThan0)
            TextViewBindingAdapter.setText(secondView as TextView, title)
            (thirdView as TextView).setErrorMessage(text)
            (thirdView as TextView).setClickAction(linkApp, null, null, null)
            val view = fourthView as TextView
            // Points are formatted and shown only when positive; a count of 0 or below hides the
            // view.
            if (points > 0) {
                TextViewBindingAdapter.setText(view, view.context.getString(2131952083, points))
                view.show()
            } else {
                view.hide()
            }
            (fifthView as TextView).setVisibleFromBoolean(booleanPriceNe0)
            (fifthView as TextView).appendCount(price, null)
            (headerView as TextView).setMismatchError(salePrice, price)
            TextViewBindingAdapter.setText(firstText, name)
            // promotion comes from vm.features.
            secondText.setTextOrHide(promotion)
            (bindingItem as FlexboxLayout).setTagList(tags)
        }
    }

    companion object {
        // Maps view ids to their index in the bound view array
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * This maps one view id to slot 10.
         */
        init {
            sViewsWithIds.put(2131297278, 10)
        }
    }

    /**
     * This clears the tags on slots 0 to 9 after mapping, then links the root view and schedules
     * the first pass.
     */
    init {
        (firstView as TextView).setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (secondView as TextView).setTag(null)
        (thirdView as TextView).setTag(null)
        (fourthView as TextView).setTag(null)
        (fifthView as TextView).setTag(null)
        (headerView as TextView).setTag(null)
        firstText.setTag(null)
        secondText.setTag(null)
        (bindingItem as FlexboxLayout).setTag(null)
        setRootTag(view)
        invalidateAll()
    }
}
