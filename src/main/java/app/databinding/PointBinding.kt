/*
 * Binds the points page header from the `Index` value held in the model's `stateHolder` LiveData:
 * a total count, an HTML subtitle built from the expiring amount and date, and the visibility of
 * an expiry group and a tag. A tab reference variable supplies the fragment that the click
 * handlers use. Toolbar navigation goes up, the toolbar menu opens a deep link, and the info image
 * shows an alert dialog. The dirty bits are 0x1 for a LiveData change, 0x2 for the tab reference,
 * 0x4 for the model and 0x8 for invalidateAll. Mask 0xd gates data reads and 0x8 gates listener
 * wiring.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import listener.MenuItemClickListener
import app.dialog.DialogHelper
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.MenuItemClickHandler
import app.checkout.view.Index
import androidx.navigation.fragment.NavHostFragment
import app.point.ListViewModel
import app.point.PointFragmentAction
import app.point.PointFragmentRef
import app.ui.ext.setHtmlText
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.setFormattedCount
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import java.util.Date
import net.dornelor.library.core.view.text.TagTextView
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

class PointBinding private constructor(root: View, bindings: Array<Any?>) : TabPagerBindingBase(null, root, bindings[13] as ViewPager2, bindings[3] as TextView, bindings[5] as TextView, bindings[6] as Group, bindings[4] as TagTextView, bindings[12] as TabLayout, bindings[1] as MaterialToolbar) , ClickHandler, MenuItemClickHandler {
    private var mDirtyFlags = -1L
    /**
     * The base class does not receive `pointInfoImage`, so this binding holds it directly from
     * slot 2.
     */
    val pointInfoImage : ImageView = bindings[2] as ImageView

    init {
        (bindings[0] as LinearLayout).tag = null
        this.pointInfoImage.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.group.tag = null
        this.tagText.tag = null
        this.toolbar.tag = null
        this.setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?) : Boolean {
        if (1 == variableId) {
            this.tabModel = value as PointFragmentRef?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2
            }
            this.notifyPropertyChanged(1)
            this.requestRebind()
        }
        else if (4 == variableId) {
            this.setModel(value as ListViewModel?)
        }
        else {
            return false
        }
        return true
    }

    fun setModel(model : ListViewModel?) {
        this.viewModel = model
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        this.notifyPropertyChanged(4)
        this.requestRebind()
    }

    /**
     * Returns true whenever a tab reference is set, which consumes the click even when the
     * resource string is empty and nothing opens. It returns false only without a reference.
     */
    override fun onMenuItemClick(item: MenuItem?) : Boolean {
        val handler = this.tabModel
        if (handler != null) {
            val string = handler.fragment.getString(tw.com.cydatro.app.R.string.EVENT_POINT_RULE_CLICKED)
            if (string != null && string.isNotEmpty()) {
                DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault())
            }
            return true
        }
        return false
    }

    /**
     * Callback 1 comes from toolbar navigation and callback 3 from the point info image. The menu
     * callback, id 2, goes to `onMenuItemClick` instead.
     */
    override fun onClick(callbackId: Int, view: View?) {
        when (callbackId) {
            1 -> {
                val handler = this.tabModel
                if (handler != null) {
                    NavHostFragment.findNavController(handler.fragment).navigateUp()
                }
            }
            3 -> {
                val handler = this.tabModel
                if (handler != null) {
                    val fragment = handler.fragment
                    val activity = fragment.requireActivity()
                    val action = PointFragmentAction(fragment, 1)
                    // The OK action runs a `PointFragmentAction` built for this fragment. The
                    // dialog's title, message and button label are fixed here rather than read
                    // from resources.
                    DialogHelper.showAlertDialog(activity, "關於「水滴點」", "今年得到的點數，皆於隔年2月最後一天到期。如：2024年所得到的點數皆於 2025/02/28到期，提醒你盡早使用！", "看更多", true, onOk = { action.invoke() })
                }
            }
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val model = this.viewModel
        val summary : Index?
        val points : Int
        val hasExpiring : Boolean
        val expiringKnown : Boolean
        val subtitle : String?
        if ((dirtyFlags and 0xd) != 0L) {
            // For example, a summary with total 120, point 30 and `isExpiring` false gives points
            // 120, `hasExpiring` true and `expiringKnown` true. A null summary gives points 0,
            // expiring 0 and date null, and the subtitle is still formatted from those values.
            val state = model?.stateHolder
            this.updateLiveDataRegistration(0, state)
            summary = state?.value as Index?
            val expiring : Int
            val date : Date?
            if (summary != null) {
                points = summary.total
                expiring = summary.point
                date = summary.expired
            }
            else {
                date = null
                points = 0
                expiring = 0
            }
            hasExpiring = expiring > 0
            expiringKnown = expiring >= 0
            // The subtitle is formatted through the subtitle view's resources, with the expiring
            // amount and the date as the format arguments in that order.
            subtitle = this.subtitleText.resources.getString(tw.com.cydatro.app.R.string.point_summary, expiring, date)
        }
        else {
            // When no data bit is set, these defaults never reach the views, because the same mask
            // guards every view update below.
            summary = null
            subtitle = null
            points = 0
            hasExpiring = false
            expiringKnown = false
        }
        val showExpiry = summary?.isExpiring ?: false
        // The group is shown when points expire or the summary asks for it; the tag only when the count is valid.
        val groupVisible : Boolean
        val tagVisible : Boolean
        // Worked cases: expiring -1 with `isExpiring` true shows the group but hides the tag.
        // Expiring 5 with `isExpiring` false shows only the group. Expiring 0 with `isExpiring`
        // false hides both.
        if ((dirtyFlags and 0xd) != 0L) {
            tagVisible = if (expiringKnown) showExpiry else false
            groupVisible = if (hasExpiring) true else showExpiry
        }
        else {
            tagVisible = false
            groupVisible = false
        }
        // Listeners are attached once, on full invalidation. A later change of `tabModel` needs no
        // rewiring, because the handlers read it at click time.
        if ((dirtyFlags and 8L) != 0L) {
            this.pointInfoImage.setOnClickListener(this.mBackCallback)
            this.toolbar.setNavigationOnClickListener(this.mHelpCallback)
            this.toolbar.setOnMenuItemClickListener(this.mMenuCallback)
        }
        if ((dirtyFlags and 0xd) != 0L) {
            this.titleText.setFormattedCount(points, false, null)
            this.subtitleText.setHtmlText(subtitle)
            this.group.setVisibleFromBoolean(groupVisible)
            this.tagText.setVisibleFromBoolean(tagVisible)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return !(this.mDirtyFlags == 0L)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int) : Boolean {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1
                    return true
                }
            }
        }
        return false
    }

    companion object {
        /**
         * Slots 7 to 13 come from this id map. `mapBindings` is sized 14, so `viewPager` at 13 and
         * `tabLayout` at 12 match the constructor's casts.
         */
        private val viewIdMap = SparseIntArray()

        init {
            viewIdMap.put(tw.com.cydatro.app.R.id.layoutProgress, 7)
            viewIdMap.put(tw.com.cydatro.app.R.id.titleImage, 8)
            viewIdMap.put(tw.com.cydatro.app.R.id.subtitleText, 9)
            viewIdMap.put(tw.com.cydatro.app.R.id.titleText, 10)
            viewIdMap.put(tw.com.cydatro.app.R.id.contentView, 11)
            viewIdMap.put(tw.com.cydatro.app.R.id.tabLayout, 12)
            viewIdMap.put(tw.com.cydatro.app.R.id.viewPager, 13)
        }
    }
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 14, null, viewIdMap))

    private val mBackCallback : ClickListener = ClickListener(this, 3)
    private val mHelpCallback : ClickListener = ClickListener(this, 1)
    private val mMenuCallback : MenuItemClickListener = MenuItemClickListener(this, 2)

    init {
        this.invalidateAll()
    }
}
