/*
 * Binds the notice list screen: a tab strip, a toolbar with an edit menu item, a list container
 * and a batch-delete button driven by NoticeListViewModel's selectedCount and editMode LiveData.
 * User events reach NoticeListFragment through itemViewModel's fragment. A tab change leaves edit
 * mode and reloads with the tab position as the request type. The edit item switches edit mode,
 * and delete opens a confirmation dialog whose callback receives the selected ids. The dirty bits
 * are listed on executeBindings; listeners are attached only when invalidateAll sets 0x10.
 */
package app.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.databinding.ViewDataBinding
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.ComponentHolder
import app.holder.MenuCallback
import app.holder.MenuItemClickHandler
import listener.MenuItemClickListener
import androidx.navigation.fragment.NavHostFragment
import app.notice.NoticeItemListener
import app.notice.NoticeListViewModel
import app.notice.NoticeSelectAdapter
import app.address.ResultCallback
import app.dialog.DialogHelper
import app.ui.ext.setTabSelectedListener
import net.dornelor.library.core.view.tabs.TabLayout
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.notice.list.NoticeListFragment
import tw.com.cydatro.app.repositories.request.NoticeListRequest

class NoticeListFragmentBinding private constructor(
    root: View,
    _all: Array<out Any?>,
) : BaseListToolbarBinding(null, root, _all[3] as LinearLayout, _all[7] as RecyclerView, _all[6] as SmartRefreshLayout, _all[2] as TabLayout, _all[1] as MaterialToolbar), MenuItemClickHandler, MenuCallback, ClickHandler {

    /**
     * Slots 5 to 7 are filled by id through viewIndexMap; the rest come from binding tags.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIndexMap))

    // field value dirty flags
    var mDirtyFlags = -0x1L

    val batchDeleteButton: MaterialButton


    companion object {
        @JvmField
        val viewIndexMap: SparseIntArray = SparseIntArray()

        init {
            viewIndexMap.put(R.id.tlTab, 5)
            viewIndexMap.put(R.id.rlContent, 6)
            viewIndexMap.put(R.id.rvList, 7)

        }
    }


    init {
        val appBar = _all[5] as AppBarLayout
        container.setTag(null)
        (_all[0] as ConstraintLayout).setTag(null)
        batchDeleteButton = _all[4] as MaterialButton
        batchDeleteButton.setTag(null)
        tabLayout.setTag(null)
        toolbar.setTag(null)
        setRootTag(root)
    }

    /**
     * Source ids: 3 is the tab listener, 1 navigation, 4 delete and 2 the menu item; onClick
     * handles ids 1 and 4.
     */
    val tabSelectedListener: ComponentHolder = ComponentHolder(3, this)

    val navigationClickListener: ClickListener = ClickListener(this, 1)
    val deleteClickListener: ClickListener = ClickListener(this, 4)
    val menuItemClickListener: MenuItemClickListener = MenuItemClickListener(this, 2)

    /**
     * Runs after the listener properties above are created, so the rebind it requests can attach
     * them.
     */
    init {
        invalidateAll()
    }


    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Variable 1 is the itemViewModel (bit 0x4); variable 4 is the view model (bit 0x8).
        if (1 == variableId) {
            itemViewModel = value as NoticeItemListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(1)
            requestRebind()
            return true
        }
        if (4 == variableId) {
            setViewModel(value as NoticeListViewModel?)
            return true
        }
        return false
    }


    /**
     * Bit 0x8 is in both masks 0x19 and 0x1A, so a new model re-registers selectedCount and
     * editMode and refreshes both views.
     */
    fun setViewModel(viewModel: NoticeListViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }

        notifyPropertyChanged(4)
        requestRebind()
    }

    fun onChangeViewModelSelectedCount(fieldId: Int): Boolean {
        // Only fieldId 0 sets the bit; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Any item click is consumed once a itemViewModel exists. Only tvItemEdit switches modes: edit mode
     * turns on when its title equals the literal shown, and off otherwise.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val listener: NoticeItemListener? = itemViewModel
        if (null != listener) {
            if (item != null && item.itemId == R.id.tvItemEdit) {
                val edit: Boolean = item.title == "編輯"
                NoticeListFragment.applyEditMode(listener.fragment, edit)
            }
            return true
        }
        return false
    }

    override fun onTabSelected(tab: Int, position: Int) {
        val listener: NoticeItemListener? = itemViewModel
        if (null != listener) {
            val fragment: NoticeListFragment = listener.fragment
            NoticeListFragment.applyEditMode(fragment, false)

            // The request value is changed in place, not replaced, so the LiveData does not notify
            // its observers; reload() is what picks up the new type. The cast requires a non-null
            // value.
            val request: NoticeListRequest = fragment.getNoticeViewModel().request
                    .value as NoticeListRequest
            request.type = position
            fragment.reload()
        }
    }


    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val listener: NoticeItemListener? = itemViewModel
                if (null != listener) {
                    NavHostFragment.findNavController(listener.fragment).navigateUp()
                }
            }
            4 -> {
                val listener: NoticeItemListener? = itemViewModel
                if (null != listener) {
                    val fragment: NoticeListFragment = listener.fragment

                    // selectedIds is a map; its key count goes into the message, for example 3
                    // selected keys gives a message naming 3, and the same map goes to
                    // ResultCallback with code 1.
                    val selectedIds = (fragment.selectAdapter.value as NoticeSelectAdapter).selectedIds
                    val msg: String = "您即將刪除 " + selectedIds.keys.size + " 則訊息，確定刪除訊息後，訊息將無法復原"
                    val context: Context = fragment.requireContext()
                    // Passes the context, a title, the message and a confirm label, then null and
                    // false. Nothing is deleted in this method; that is left to ResultCallback.
                    DialogHelper.showConfirmWithDefaults(
                        context,
                        "刪除訊息",
                        msg,
                        "確定刪除",
                        null,
                        false,
                        ResultCallback(1, fragment, selectedIds)
                    )
                }
            }
        }
    }


    /**
     * Bits: 0x1 selectedCount, 0x2 editMode, 0x4 itemViewModel, 0x8 viewModel, 0x10 invalidateAll.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val model: NoticeListViewModel? = viewModel
        // The container stays visible unless edit mode is read as off.
        var visibility: Int = View.VISIBLE
        val deleteEnabled: Boolean
        // Mask 0x1B leaves out 0x4, so a itemViewModel change alone touches no view.
        if ((dirtyFlags and 0x1BL) != 0L) {
            // The button is enabled only for a count above 0; a null model or value unboxes to 0.
            // For example, a count of 2 enables it and 0 disables it.
            if ((dirtyFlags and 0x19L) != 0L) {
                val selectedCount = model?.selectedCount
                updateLiveDataRegistration(0, selectedCount)
                deleteEnabled = ViewDataBinding.safeUnbox(selectedCount?.value) > 0
            } else {
                deleteEnabled = false
            }
            val editFlags = dirtyFlags and 0x1AL
            if (editFlags != 0L) {
                val editMode = model?.editMode
                updateLiveDataRegistration(1, editMode)
                val editing = ViewDataBinding.safeUnbox(editMode?.value)
                // editFlags is non-zero here, so one extra local bit is always added: 0x40 when
                // editing, 0x20 otherwise.
                if (editFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (editing) 64L else 32L
                }
                // the batch-delete bar shows only in edit mode
                if (!editing) {
                    visibility = View.GONE
                }
            }
        } else {
            deleteEnabled = false
        }
        // Written when editMode, viewModel or invalidateAll changed. With a null model, editing
        // unboxes to false and the container is set to GONE.
        if ((dirtyFlags and 0x1AL) != 0L) {
            container.setVisibility(visibility)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            batchDeleteButton.setEnabled(deleteEnabled)
        }
        // Listeners are attached once per invalidateAll; they look up itemViewModel when fired, so
        // setting it later needs no reattachment.
        if ((dirtyFlags and 0x10L) != 0L) {
            batchDeleteButton.setOnClickListener(deleteClickListener)
            tabLayout.setTabSelectedListener(tabSelectedListener)
            toolbar.setNavigationOnClickListener(navigationClickListener)
            toolbar.setOnMenuItemClickListener(menuItemClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }


    /**
     * Bit 0x10 is in masks 0x1B, 0x19 and 0x1A, so a full invalidation refreshes every view and
     * attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }


    /**
     * Local field 0 is selectedCount (bit 0x1) and 1 is editMode (bit 0x2), matching the slots
     * passed to updateLiveDataRegistration.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelSelectedCount(fieldId)
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                        return true
                    }
                }
                false
            }
            else -> false
        }
    }
}
