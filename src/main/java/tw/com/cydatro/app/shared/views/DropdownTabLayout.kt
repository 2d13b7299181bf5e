/*
 * A RelativeLayout that works with a TabLayout and a checkbox toggle which it expects among its
 * own children. The init block reads their ids, along with a style id, a label and a mode, from
 * XML attributes. The two views are looked up only in onAttachedToWindow. tabLayout and toggleView
 * therefore cannot be used before the view is attached, because reading a lateinit property before
 * it is set throws.
 */
package tw.com.cydatro.app.shared.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.material.tabs.TabLayout
import tw.com.cydatro.app.R
import app.form.listeners.CompoundCheckListener
import app.popup.PopupPanel

class DropdownTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    val label: String?
    val styleId: Int
    private val tabLayoutId: Int
    private val checkBoxId: Int
    val mode: Int
    lateinit var tabLayout: TabLayout
    lateinit var toggleView: AppCompatCheckBox
    var checkedListener: PopupPanel? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lookup happens here, after inflation has added the children, rather than in init,
        // when the children are not there yet.
        tabLayout = findViewById(tabLayoutId)
        toggleView = findViewById(checkBoxId)

        // Init listener
        toggleView.setOnCheckedChangeListener(CompoundCheckListener(5, this))
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * This block runs in declaration order after the property initializers. It is where the vals
     * declared without initializers above are assigned.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DropdownTabLayout)
        try {
            // Handle attributes
            styleId = array.getResourceId(R.styleable.DropdownTabLayout_layout, 0)
            tabLayoutId = array.getResourceId(R.styleable.DropdownTabLayout_tab, 0)
            checkBoxId = array.getResourceId(R.styleable.DropdownTabLayout_toggle, 0)
            label = array.getString(R.styleable.DropdownTabLayout_selectTip)
            mode = array.getInt(R.styleable.DropdownTabLayout_itemType, 0)
        } finally {
            array.recycle()
        }
    }
}
