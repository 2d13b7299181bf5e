package checkable

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import tw.com.cydatro.app.shared.views.radiogroup.RadioGridGroup
import tw.com.cydatro.app.shared.views.radiogroup.RadioNormalGroup

/**
 * A radio group's own hierarchy listener (kind 0: RadioGridGroup, 1: RadioNormalGroup): each radio
 * button added gets an id when it has none and the group's check listener, each one removed loses
 * that listener; the events are then passed on to [delegate].
 */
class HierarchyListener(private val group: ViewGroup, private val kind: Int) : ViewGroup.OnHierarchyChangeListener {
    var delegate: ViewGroup.OnHierarchyChangeListener? = null

    private fun listener(): PassThroughListener =
        if (kind == 0) (group as RadioGridGroup).passThroughListener else (group as RadioNormalGroup).passThroughListener

    override fun onChildViewAdded(parent: View, child: View) {
        if (parent === group && child is AppCompatRadioButton) {
            if (child.id == View.NO_ID) child.id = View.generateViewId()
            child.setOnCheckedChangeListener(listener())
        }
        delegate?.onChildViewAdded(parent, child)
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        if (parent === group && child is AppCompatRadioButton) {
            child.setOnCheckedChangeListener(null)
        }
        delegate?.onChildViewRemoved(parent, child)
    }
}
