/*
 * A GridLayout that records which of its AppCompatRadioButton children is checked and hands that
 * button's view to a click listener. Buttons arrive through addView, which collects them in
 * radioButtons; when a newly added button is already checked, the previously recorded one is
 * unchecked first. onFinishInflate applies a preset checkedId once inflation ends. The hierarchy
 * listener installed at construction stays in place, and the group raises skipCallback while it
 * changes a button's checked state itself.
 */
package tw.com.cydatro.app.shared.views.radiogroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatRadioButton
import app.ui.checkable.CheckableGroup
import checkable.HierarchyListener
import checkable.PassThroughListener
import app.ui.checkable.TabClickCallback
import app.dropdown.TabClickHandler

class RadioGridGroup(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs, 0), CheckableGroup {
    
    /**
     * Stays View.NO_ID until a checked button is added or an id is set; onFinishInflate does
     * nothing while it is NO_ID.
     */
    @JvmField
    var checkedId = View.NO_ID
    /**
     * Holds only AppCompatRadioButton children, in the order addView received them; getChildren
     * returns this same list, not a copy.
     */
    @JvmField
    val radioButtons = ArrayList<AppCompatRadioButton>()
    @JvmField
    var checkedChangeListener: TabClickCallback? = null
    @JvmField
    val passThroughListener: PassThroughListener = PassThroughListener(0, this)
    @JvmField
    val hierarchyListener: HierarchyListener? = HierarchyListener(this, 0)
    
    @JvmField
    var skipCallback = false
    
    init {
        super.setOnHierarchyChangeListener(hierarchyListener)
    }
    
    /**
     * With a listener set, the view is looked up by id and passed to it, so the listener must be a
     * TabClickHandler; with no listener, only the id changes.
     */
    private fun setCheckedId(id: Int) {
        checkedId = id
        if (checkedChangeListener != null) {
            val view: View = findViewById(id)
            (checkedChangeListener!! as TabClickHandler).onClick(view)
        }
    }
    
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        if (child is AppCompatRadioButton) {
            val button = child
            // Example: if button 2 is recorded and a checked button 5 is added, button 2 is
            // unchecked with skipCallback raised, then checkedId becomes 5 and the listener
            // receives button 5.
            if (button.isChecked) {
                skipCallback = true
                if (checkedId != View.NO_ID) {
                    setChildChecked(checkedId, false)
                }
                skipCallback = false
                setCheckedId(button.id)
            }
            radioButtons.add(child)
        }
    }
    
    fun setChildChecked(viewId: Int, isChecked: Boolean) {
        // findViewById searches this group and its whole subtree; a view with that id that is not
        // an AppCompatRadioButton is left unchanged.
        val checkBox: View = findViewById(viewId)
        if (checkBox is AppCompatRadioButton) {
            checkBox.isChecked = isChecked
        }
    }
    
    fun getCheckedCheckableImageButtonId(): Int {
        return checkedId
    }
    
    override fun getChildren(): List<AppCompatRadioButton> {
        return this.radioButtons
    }
    
    override fun onFinishInflate() {
        super.onFinishInflate()
        
        //通过id在层次中查找选定的单选按钮
        if (checkedId != View.NO_ID) {
            skipCallback = true //跳过第一个回调
            setChildChecked(checkedId, true)
            skipCallback = false
            // Runs after the flag is lowered, so the listener still hears about the preset
            // selection once inflation completes.
            setCheckedId(checkedId)
        }
    }
    
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        // Accessibility services see this class's name instead of GridLayout's.
        event.className = RadioGridGroup::class.java.name
    }
    
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = RadioGridGroup::class.java.name
    }
    
    override fun setOnCheckedChangeListener(listener: TabClickCallback?) {
        checkedChangeListener = listener
    }
    
    override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener?) {
        // the internal listener stays installed and passes events on to the given one
        hierarchyListener!!.delegate = listener
    }
}
