package app.databinding

import app.ui.binding.DispatchingClickListener
import app.ui.bind.SelectableItem
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import app.checkout.view.FlaggedSection
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.view.components.TextSwitchView
import tw.com.cydatro.app.core.view.components.VerticalSwitchTextView
import tw.com.cydatro.app.shared.views.UserStatisticView
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.setClickAction

class UserStatisticBinding(
        bindingComponent: DataBindingComponent?,
        view: View?,
        switchText: VerticalSwitchTextView?,
        actionButton: MaterialButton?,
        leftStatistic: UserStatisticView?,
        avatarView: ImageView?,
        statisticFlow: Flow?,
        middleStatistic: UserStatisticView?,
        rightStatistic: UserStatisticView?
) : UserStatisticsBinding(bindingComponent, view, switchText, actionButton, leftStatistic, avatarView, statisticFlow, middleStatistic, rightStatistic) {

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 11, null, VIEW_IDS))

    // Count 11, slots 0 to 10. Slots 8, 9 and 10 are cast but not passed, and their tags are not
    // cleared here. Three UserStatisticView arguments are passed in slot order 3, 4, 2, with other
    // views between them. Swapping them still compiles but binds the wrong view.
    private constructor(view: View, bindings: Array<Any?>) : this(null, view, bindings[7] as VerticalSwitchTextView,
            bindings[6] as MaterialButton, bindings[3] as UserStatisticView, bindings[1] as ImageView,
            bindings[5] as Flow, bindings[4] as UserStatisticView, bindings[2] as UserStatisticView) {
        bindings[8] as net.dornelor.library.core.view.round.RoundedConstraintView
        bindings[9] as View
        bindings[10] as View
        dirtyFlags = -1L
        switchText.tag = null
        actionButton.tag = null
        leftStatistic.tag = null
        avatarView.tag = null
        statisticFlow.tag = null
        (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).tag = null
        middleStatistic.tag = null
        rightStatistic.tag = null
        setRootTag(view)
        invalidateAll()
    }


    /**
     * Bit 1 is the view model and bit 2 a full rebind. Bits 4/8 and 16/32 only record which branch
     * ran, since later checks mask with 3 and 2.
     */
    var dirtyFlags: Long = 0

    companion object {
        // Maps view ids to their index in the bindings array.
        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.weeLayout, 8)
            VIEW_IDS.put(R.id.wee_flow, 9)
            VIEW_IDS.put(R.id.WeeLayout, 10)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so only setViewModel and invalidateAll schedule work.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * 2 is the only variable id accepted; any other id returns false and is ignored.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        var variableSet = true
        if (2 != variableId) {
            variableSet = false
        } else {
            setViewModel(obj as FlaggedSection?)
        }
        return variableSet
    }

    private fun setViewModel(viewModel: FlaggedSection?) {
        this.mListener = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    public override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val section = mListener
        val sectionFlags = flags and 3L
        val flagged: Boolean
        val items: List<SelectableItem>?
        val notFlagged: Boolean
        val drawable: Drawable?
        val hasItems: Boolean
        val interval: Int
        // A null section is read as not flagged with no items, which hides the switchText.
        if (sectionFlags != 0L) {
            if (section != null) {
                flagged = section.flagged
                items = section.items as List<SelectableItem>
            } else {
                items = null
                flagged = false
            }
            if (sectionFlags != 0L) {
                flags = flags or (if (flagged) 8L else 4L)
            }
            notFlagged = !flagged
            drawable = AppCompatResources.getDrawable(avatarView.context, if (flagged) 2131230936 else 2131230939)
            val size = items?.size ?: 0
            // Sizes 0, 1 and 3 give switchText hidden, shown with interval 0, and shown rotating every
            // 6000 ms.
            val multipleItems = size > 1
            hasItems = size > 0
            if ((flags and 3L) != 0L) {
                flags = flags or (if (multipleItems) 32L else 16L)
            }
            // Rotate the texts only when there is more than one.
            interval = if (multipleItems) 6000 else 0
        } else {
            items = null
            drawable = null
            flagged = false
            notFlagged = false
            hasItems = false
            interval = 0
        }
        if ((3L and flags) != 0L) {
            switchText.setShowArrow(flagged)
            switchText.setVisibleFromBoolean(hasItems)
            val switchTextView = switchText
            val intervalMillis = interval.toLong()
            val list = items ?: emptyList()
            val switchView: TextSwitchView = switchTextView.textSwitch
            // The list is bound twice after a reload (once from the new list, once from the
            // differ's change); a running switch that already shows this list goes on as it is.
            val showing = switchView.running && switchView.items == list
            switchView.items = list
            // The switch starts only for a non-empty list and restarts from index 0.
            if (list.isNotEmpty() && !showing) {
                switchView.running = true
                switchView.index = 0
                switchView.intervalMillis = intervalMillis
                switchView.showItem(0)
            }
            switchTextView.setOnClickListener(DispatchingClickListener(19, switchTextView))
            // actionButton is visible only when not flagged and statisticFlow only when flagged, so
            // exactly one of them shows.
            actionButton.setVisibleFromBoolean(notFlagged)
            avatarView.setImageDrawable(drawable)
            statisticFlow.setVisibleFromBoolean(flagged)
        }
        // Click actions and their label strings are set only on a full rebind (bit 2); a
        // view-model change leaves them as they are.
        if ((flags and 2L) != 0L) {
            actionButton.setClickAction(actionButton.resources.getString(R.string.action_order_history), null, null, null)
            leftStatistic.setClickAction(leftStatistic.resources.getString(R.string.wallet_title), null, null, null)
            middleStatistic.setClickAction(middleStatistic.resources.getString(R.string.category_collections), null, null, null)
            rightStatistic.setClickAction(rightStatistic.resources.getString(R.string.action_checkout), null, null, null)
        }

    }

}
