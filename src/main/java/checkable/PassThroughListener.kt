package checkable

import android.view.View
import android.widget.CompoundButton
import app.dropdown.TabClickHandler
import tw.com.cydatro.app.shared.views.radiogroup.RadioGridGroup
import tw.com.cydatro.app.shared.views.radiogroup.RadioNormalGroup

/**
 * The check listener a radio group puts on each of its buttons (kind 0: RadioGridGroup, 1:
 * RadioNormalGroup): a newly checked button unchecks the previous one and becomes the group's
 * checked id, which is passed on to the group's listener.
 */
class PassThroughListener(private val kind: Int, private val group: Any) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> with(group as RadioGridGroup) {
                if (skipCallback) return
                skipCallback = true
                if (checkedId != View.NO_ID) setChildChecked(checkedId, false)
                skipCallback = false
                checkedId = buttonView.id
                (checkedChangeListener as TabClickHandler?)?.onClick(buttonView)
            }
            else -> with(group as RadioNormalGroup) {
                if (skipCallback) return
                skipCallback = true
                if (checkedId != View.NO_ID) setChildChecked(checkedId, false)
                skipCallback = false
                checkedId = buttonView.id
                (checkedChangeListener as TabClickHandler?)?.onClick(buttonView)
            }
        }
    }
}
