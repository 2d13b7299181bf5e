/*
 * Binds a recipient form's toolbar, spinner and add button to click handlers that act on the
 * RecipientPresenter held in mModel. The constructor maps seven views, clears their tags and
 * builds three callbacks; invalidateAll() sets bit 0x4, and the first executeBindings() attaches
 * them. Each handler reads mModel when it fires, so setting the presenter later needs no rebind,
 * and while the presenter is null every handler does nothing.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import app.entity.NamedEntity
import app.holder.ClickHandler
import app.holder.ClickListener
import app.ui.click.ItemClickListener
import app.ui.ext.setSpinnerSelectedListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import net.dornelor.library.core.view.spinner.AppSpinner
import hilt.fragment.CheckoutViewModel
import hilt.fragment.FragmentInjector
import hilt.fragment.RecipientPresenter
import androidx.databinding.ViewDataBinding

class RecipientFormBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : SpinnerToolbarBinding(
    null,
    root,
    bindings[4] as LinearLayout,
    bindings[5] as TextView,
    bindings[2] as AppSpinner,
    bindings[1] as MaterialToolbar
),
    ItemClickListener,
    ClickHandler {
    /**
     * Starts with all bits set, but the invalidateAll() at the end of init replaces it with 0x4.
     */
    var dirtyFlags: Long = -1L
    val addInfo: MaterialButton
    val mCallback1: ItemClickListener
    val mCallback2: ClickListener
    val mCallback3: ClickListener

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds))

    init {
        // Index 6 is only type-checked; no field keeps it.
        bindings[6] as FragmentContainerView
        (bindings[0] as LinearLayout).tag = null
        addInfo = bindings[3] as MaterialButton
        addInfo.tag = null
        spinner.tag = null
        toolbar.tag = null
        setRootTag(root)
        mCallback1 = this
        // The ints are source ids handed back to onClick(): 3 for the add button and 1 for toolbar
        // navigation.
        mCallback2 = ClickListener(this, 3)
        mCallback3 = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Id 1 stores the model and sets bit 1, which executeBindings() never reads; handlers read model at call
     * time. Id 4 is only type-checked and is not kept.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            mModel = variable as RecipientPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(1)
            requestRebind()
            return true
        }
        if (4 == variableId) {
            variable as CheckoutViewModel?
            return true
        }
        return false
    }

    /**
     * Spinner selections arrive here through mCallback1 and pass the chosen entity, which may be
     * null, to the presenter.
     */
    override fun onItemClick(item: NamedEntity?, id: Long, view: View?) {
        mModel?.setItem(item)
    }

    /**
     * Source 1 navigates up from the presenter's fragment. Source 3 takes the fragment's page at
     * the view model's selectedIndex and calls inject() on it. Any other id is ignored.
     */
    override fun onClick(sourceId: Int, view: View?) {
        if (sourceId != 1) {
            if (sourceId == 3) {
                val handler = mModel
                if (handler != null) {
                    val fragment = handler.fragment
                    // selectedIndex must be in range for defaultLabel, and the entry must
                    // implement FragmentInjector, or this throws.
                    val page = fragment.pages[fragment.viewModel.selectedIndex]
                    (page as FragmentInjector).inject()
                    return
                }
            }
        } else {
            val handler = mModel
            if (handler != null) {
                androidx.navigation.fragment.NavHostFragment.findNavController(handler.fragment).navigateUp()
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlagsLocal = 0L
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        // Listeners are attached only on the invalidateAll() bit 4.
        if (dirtyFlagsLocal and 4L != 0L) {
            addInfo.setOnClickListener(mCallback2)
            spinner.setSpinnerSelectedListener(mCallback1)
            toolbar.setNavigationOnClickListener(mCallback3)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * mapBindings stores the views with these ids at slots 4, 5 and 6, where the constructor reads
     * them.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131296369, 4)
            sViewsWithIds.put(2131296370, 5)
            sViewsWithIds.put(2131296572, 6)
        }
    }
}
