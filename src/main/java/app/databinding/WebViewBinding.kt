/*
 * Binds a web screen's toolbar and content container to a WebViewModel and handles toolbar actions
 * through a WebJsBridge2 handler's activity. The loading LiveData controls mContainer's visibility
 * and the title LiveData sets the toolbar title; both are observed through onFieldChange(), which
 * sets bits 1 and 2. Setters add bit 4 (handler) or 8 (view model) and invalidateAll() sets 16.
 * executeBindings() takes and clears these bits and updates only the matching views. The
 * navigation icon either passes back to the page or finishes the activity, and any menu item
 * finishes it.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.MenuItemClickHandler
import listener.MenuItemClickListener
import text.compat.TextViewHelper
import app.web.WebJsBridge2
import app.web.WebViewModel
import com.google.android.material.appbar.MaterialToolbar
import androidx.databinding.ViewDataBinding

/**
 * Slots 0, 1, 3 and 4 go to ToolbarFrameBindingBase, and slot 2 is kept here as mContainer.
 */
class WebViewBinding private constructor(rootView: View, bindings: Array<Any?>) : ToolbarFrameBindingBase(null, rootView, bindings[4] as FrameLayout, bindings[3] as View, bindings[1] as MaterialToolbar, bindings[0] as LinearLayout),
        ClickHandler, MenuItemClickHandler {

    var mDirtyFlags: Long = -1
    val mContainer: LinearLayout = bindings[2] as LinearLayout
    val mCallback19: ClickListener
    val mCallback20: MenuItemClickListener

    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, null, sViewsWithIds))

    init {
        mContainer.tag = null
        toolbar.tag = null
        container.tag = "container"
        setRootTag(rootView)
        mCallback19 = ClickListener(this, 1)
        mCallback20 = MenuItemClickListener(this, 2)
        // This runs after both callbacks exist because the first pass attaches them to the
        // toolbar.
        invalidateAll()
    }

    /**
     * Despite its name, this handles local field 0, which executeBindings() registers for loading, and it sets
     * bit 1.
     */
    fun onChangeViewModelTitle(localFieldId: Int): Boolean {
        when (localFieldId == 0) {
            true -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Bit 8 is in masks 25 and 26, so a new view model refreshes both the container visibility and
     * the title.
     */
    fun setViewModel(viewModel: WebViewModel?) {
        this.dataModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        this.notifyPropertyChanged(4)
        this.requestRebind()
    }

    /**
     * Id 1 sets bit 4, which no view mask tests; the click methods read handler when they are
     * called.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (1 == variableId) {
            true -> {
                handler = variable as WebJsBridge2?
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 4
                }
                this.notifyPropertyChanged(1)
                this.requestRebind()
                return true
            }
            else -> {
                when (4 == variableId) {
                    true -> {
                        setViewModel(variable as WebViewModel?)
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
        }
    }

    /**
     * Any menu item finishes the activity; the method returns false only when no handler is set.
     */
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        val mCallback = this.handler as WebJsBridge2?
        if (mCallback != null) {
            mCallback.activity.finish()
            return true
        } else {
            return false
        }
    }

    override fun onClick(position: Int, view: View?) {
        val mCallback = this.handler as WebJsBridge2?
        if (mCallback != null) {
            val activity = mCallback.activity
            // When titleFixed is true, the back action goes to the page as the function name
            // "onBackPress" through TextViewHelper.evaluateFunction(); otherwise the activity
            // closes.
            when (activity.viewModel.titleFixed) {
                true -> {
                    TextViewHelper.evaluateFunction(activity.webView, "onBackPress")
                }
                else -> {
                    activity.finish()
                }
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L
        }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            when (this.mDirtyFlags != 0L) {
                true -> return true
                else -> return false
            }
        }
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val last0 = this.dataModel
        var containerVisibility = 0
        var backVisible: String? = null
        // Mask 27 covers bits 1, 2, 8 and 16. Mask 25 leaves out the title bit, and mask 26 leaves
        // out the loading bit.
        if (mDirtyFlags and 27L != 0L) {
            val intAmount = mDirtyFlags and 25L
            if (intAmount != 0L) {
                val loading = last0?.loading
                updateLiveDataRegistration(0, loading)
                // safeUnbox() turns a null loading value into false, so a missing view model or
                // loading LiveData hides the container.
                val mutable = ViewDataBinding.safeUnbox(loading?.value)
                if (intAmount != 0L) {
                    mDirtyFlags = mDirtyFlags or if (mutable) 64L else 32L
                }
                if (!mutable) {
                    // 8 is View.GONE; when loading is true the value stays 0, which is
                    // View.VISIBLE.
                    containerVisibility = 8
                }
            }
            if (mDirtyFlags and 26L != 0L) {
                val obj = last0?.title
                updateLiveDataRegistration(1, obj)
                backVisible = obj?.value
            }
        }
        // This uses the same mask that computed containerVisibility, so a title-only change leaves
        // the container's visibility untouched.
        if (mDirtyFlags and 25L != 0L) {
            this.mContainer.visibility = containerVisibility
        }
        // Listeners are attached only on the pass started by invalidateAll().
        if (mDirtyFlags and 16L != 0L) {
            this.toolbar.setNavigationOnClickListener(this.mCallback19)
            this.toolbar.setOnMenuItemClickListener(this.mCallback20)
        }
        // Guarded by mask 26 like the title lookup above, so a loading-only change does not
        // overwrite the title.
        if (mDirtyFlags and 26L != 0L) {
            toolbar.title = backVisible
        }
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Field 0 is loading and field 1 is title, matching the updateLiveDataRegistration() calls in executeBindings().
        when (localFieldId) {
            0 -> {
                observable as MutableLiveData<*>?
                return this.onChangeViewModelTitle(fieldId)
            }
            1 -> {
                observable as MutableLiveData<*>?
                when (fieldId == 0) {
                    true -> {
                        synchronized(this) {
                            this.mDirtyFlags = this.mDirtyFlags or 2
                        }
                        return true
                    }
                    else -> return false
                }
            }
            else -> return false
        }
    }

    companion object {

        /**
         * Maps view IDs to slots 3, 4 and 5 of the bindings array; the constructor passes slots 3
         * and 4 to the superclass.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131297290, 3)
            sViewsWithIds.put(2131296572, 4)
            sViewsWithIds.put(2131296809, 5)
        }
    }
}
