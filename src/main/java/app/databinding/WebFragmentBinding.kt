/*
 * Binds a web page screen's toolbar and content layout to a WebViewModel (headerModel) and routes
 * toolbar navigation and menu clicks to a JsBridge (footerModel). setVariable() sets bit 4 for the
 * bridge and, through setHeaderModel(), bit 8 for the view model. The view model's loading and
 * title LiveData sit in observer slots 0 and 1 and set bits 1 and 2 through onFieldChange().
 * executeBindings() takes and clears the flags under the lock, shows or hides the content layout
 * from loading, sets the toolbar title, and attaches both listeners only on the invalidateAll()
 * bit 16.
 */
package app.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.MenuItemClickHandler
import app.web.JsBridge
import app.web.WebViewModel
import com.google.android.material.appbar.MaterialToolbar
import listener.MenuItemClickListener
import net.dornelor.library.core.view.animation.AnimationView
import text.compat.TextViewHelper
import androidx.databinding.ViewDataBinding

class WebFragmentBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : FrameToolbarBinding(
    null,
    root,
    bindings[3] as FrameLayout,
    bindings[1] as MaterialToolbar,
    bindings[0] as LinearLayout
),
    ClickHandler,
    MenuItemClickHandler {
    /**
     * This starts with every bit set, but init ends with invalidateAll(), which overwrites it with 0x10.
     */
    var dirtyFlags: Long = -1L
    val contentLayout: LinearLayout
    val mCallback1: ClickListener
    val mCallback2: MenuItemClickListener

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds))

    init {
        // Index 4 is only type-checked; no field keeps it.
        bindings[4] as AnimationView
        contentLayout = bindings[2] as LinearLayout
        contentLayout.tag = null
        toolbar.tag = null
        // The container keeps this fixed string tag, while the other mapped views have their tags
        // cleared.
        container.tag = "webViewContainer"
        setRootTag(root)
        // Source id 1 is passed back to onClick() and id 2 to the menu handler.
        mCallback1 = ClickListener(this, 1)
        mCallback2 = MenuItemClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Id 1 stores the bridge directly; id 4 goes through setHeaderModel(), which also notifies
     * property 4. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            footerModel = variable as JsBridge?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            notifyPropertyChanged(1)
            requestRebind()
            return true
        }
        if (4 == variableId) {
            setHeaderModel(variable as WebViewModel?)
            return true
        }
        return false
    }

    /**
     * Called by onFieldChange() for slot 0, the loading LiveData; field 0 sets bit 1, which lies
     * in the 25 mask, so the content layout's visibility is recomputed.
     */
    fun onVisibilityChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Bit 8 lies in both the 25 and 26 masks, so a new view model re-registers both LiveData slots
     * and refreshes visibility and title.
     */
    fun setHeaderModel(value: WebViewModel?) {
        this.headerModel = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * The handler returns false only when footerModel is null. Id 2131297400 opens a plain-text
     * share chooser with the fragment's shareText and title. Id 2131297393 calls
     * androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp(), and any other id is consumed with no action.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val footer = footerModel
        if (footer != null) {
            val fragment = footer.fragment
            val itemId: Int? = item?.itemId
            if (itemId == null || itemId != 2131297400) {
                if (itemId != null && itemId == 2131297393) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                }
            } else {
                val intent = Intent()
                intent.type = "text/plain"
                intent.action = "android.intent.action.SEND"
                intent.putExtra("android.intent.extra.TEXT", fragment.args.shareText)
                fragment.startActivity(Intent.createChooser(intent, fragment.args.title))
            }
            return true
        }
        return false
    }

    /**
     * The toolbar navigation icon, source 1, navigates up unless the fragment's args ask to
     * intercept back. In that case the string "onBackPress" goes to
     * TextViewHelper.evaluateFunction with the fragment's webView. A null footerModel does
     * nothing.
     */
    override fun onClick(sourceId: Int, view: View?) {
        val footer = footerModel
        if (footer != null) {
            val fragment = footer.fragment
            if (!fragment.args.interceptBack) {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                return
            }
            TextViewHelper.evaluateFunction(fragment.webView, "onBackPress")
            return
        }
    }

    override fun executeBindings() {
        var dirtyFlagsLocal = 0L
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val model: WebViewModel? = headerModel
        var visibility = 0
        var title: String? = null
        // 27 = 16|8|2|1 (invalidateAll() bit, header, title, loading), 25 = 16|8|1 and 26 = 16|8|2. Bit 4
        // (footer) is in none of them, so footer changes touch no view; the handlers read
        // footerModel at click time.
        if ((dirtyFlagsLocal and 27L) != 0L) {
            val loadingFlags = dirtyFlagsLocal and 25L
            if (loadingFlags != 0L) {
                val loading: MutableLiveData<Boolean>? = model?.loading
                // Slot 0 here is the localFieldId 0 that onFieldChange() routes to onVisibilityChanged.
                updateLiveDataRegistration(0, loading)
                // safeUnbox treats a null model, null LiveData or null value as false, which gives
                // the content layout visibility 8 (View.GONE); true leaves 0 (View.VISIBLE). For
                // example, after invalidateAll() with no model, flags 16 pass the 25 mask and the
                // layout is hidden.
                val isLoading = ViewDataBinding.safeUnbox(loading?.value)
                if (loadingFlags != 0L) {
                    dirtyFlagsLocal = dirtyFlagsLocal or if (isLoading) 64L else 32L
                }
                if (!isLoading) {
                    visibility = 8
                }
            }
            // A title-only change (bit 2) skips the loading block because 2 is outside 25, and a
            // loading-only change (bit 1) skips this block.
            if ((dirtyFlagsLocal and 26L) != 0L) {
                val titleData: MutableLiveData<String>? = model?.title
                updateLiveDataRegistration(1, titleData)
                // With a null model or LiveData the title stays null, and the toolbar title is
                // then set to null.
                if (titleData != null) {
                    title = titleData.value
                }
            }
        }
        if ((dirtyFlagsLocal and 25L) != 0L) {
            this.contentLayout.visibility = visibility
        }
        // Listeners are attached only on the invalidateAll() bit 16.
        if ((dirtyFlagsLocal and 16L) != 0L) {
            this.toolbar.setNavigationOnClickListener(mCallback1)
            this.toolbar.setOnMenuItemClickListener(mCallback2)
        }
        if ((dirtyFlagsLocal and 26L) != 0L) {
            this.toolbar.title = title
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

    /**
     * Replaces any pending bits with 16 alone. Since 16 lies in both 25 and 26 and is also the
     * listener bit, the next pass redoes every view and listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Slot 0 is the loading LiveData and slot 1 the title LiveData. Only slot 1 with fieldId 0
     * sets bit 2 here; other slots or fields return false, so no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                localFieldObj as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                        return true
                    }
                }
            }
            return false
        }
        localFieldObj as MutableLiveData<*>?
        return onVisibilityChanged(fieldId)
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These map to binding indexes 3 (container) and 4 (the AnimationView).
            sViewsWithIds.put(2131296572, 3)
            sViewsWithIds.put(2131296809, 4)
        }
    }
}
