/*
 * Routes a check-state change to one of several form widgets, with the mode choosing the target's
 * type and what it updates. Most modes hand the new state straight to the target. The dropdown
 * mode works only on check: the first time, it builds a popup with one radio button per tab and
 * caches it in the layout's checkedListener. Later opens reuse that popup and only re-sync which
 * button is checked. Every open then shows the popup at the layout's on-screen Y.
 */
package app.form.listeners

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import app.actions.Converters
import androidx.core.content.ContextCompat
import app.dropdown.DropdownDismissListener
import app.dropdown.PopupDismissListener
import app.dropdown.TabClickHandler
import app.form2.CheckBoxFormItemView
import app.popup.PopupPanel
import app.ui.checkable.CheckableGroup
import app.ui.ext.SelectableView
import com.google.android.material.chip.Chip
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.form.components.CheckBoxGroup
import tw.com.cydatro.app.shared.views.CartOrderPaymentView
import tw.com.cydatro.app.shared.views.DropdownTabLayout

/**
 * The mode fixes the target type: 0 CheckBoxGroup, 1 CheckBoxFormItemView, 3
 * SelectableView, 4 CartOrderPaymentView, any other DropdownTabLayout. A mismatch throws on the
 * cast.
 */
class CompoundCheckListener(val mode: Int, val target: Any) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // Checkbox for CheckBoxGroup
                target as CheckBoxGroup
                // The tag's string form is the id kept in the group's value, so add and remove
                // must see the same tag; a null tag becomes the string "null" through Kotlin's
                // nullable toString.
                val id = buttonView.tag.toString()
                if (isChecked) target.value.values.add(id) else target.value.values.remove(id)
                // The listener gets the value after the add or remove, and refreshEnabledState
                // then runs against that updated value.
                target.valueChangeListener?.invoke(target.value)
                target.refreshEnabledState()
            }
            1 -> {
                target as CheckBoxFormItemView
                target.notifyValueChanged(isChecked)
            }
            3 -> {
                target as SelectableView
                target.isSelected = isChecked
            }
            4 -> {
                target as CartOrderPaymentView
                target.setChecked(isChecked)
            }
            else -> {
                target as DropdownTabLayout
                // Only a check opens the popup; an uncheck does nothing in this branch.
                if (isChecked) {
                    val layout = target
                    val location = IntArray(2)
                    // A null checkedListener means the popup has not been built yet; once set, it
                    // sends every later check to the reuse branch below.
                    var checkedListener = layout.checkedListener
                    if (checkedListener == null) {
                        // First open: build the popup with one radio button per tab
                        val context: Context = layout.context
                        val styleId = layout.styleId
                        val popupPanel = PopupPanel(context)
                        checkedListener = popupPanel
                        popupPanel.setStyle(styleId)
                        popupPanel.config.dismissListener = DropdownDismissListener(layout)
                        // The panel is cached before its rows are filled, and the row-building
                        // below runs only on this first open.
                        layout.checkedListener = popupPanel
                        val termsTitle = popupPanel.contentView.findViewById<TextView>(R.id.popup_title)
                        val rootView = popupPanel.contentView.findViewById<View>(R.id.tab_layout_root_view) as CheckableGroup
                        val closeBtn = popupPanel.contentView.findViewById<ImageView>(R.id.close_btn)
                        val overlay = popupPanel.contentView.findViewById<View>(R.id.overlay)
                        val size = layout.tabLayout.tabCount
                        // Each tab index becomes one button whose tag is that index, which is how
                        // the reuse branch and TabClickHandler can map a button back to its tab.
                        for (i in 0 until size) {
                            val tab = layout.tabLayout.getTabAt(i)
                            var ctv: AppCompatRadioButton? = null
                            val text = tab?.text
                            // Mode 1 inflates a chip-style button from a layout, while any other
                            // mode builds a plain radio button in code.
                            if (layout.mode == 1) {
                                ctv = View.inflate(layout.context, R.layout.tab_chip_layout, null) as AppCompatRadioButton
                                ctv.setText(text)
                                ctv.setTag(i)
                            } else {
                                ctv = AppCompatRadioButton(layout.context, null)
                                val params = GridLayout.LayoutParams()
                                // Width 0 with weight 1f on an undefined column lets GridLayout
                                // stretch each button over an equal share of the row.
                                params.width = 0
                                params.height = GridLayout.LayoutParams.WRAP_CONTENT
                                params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                                params.setMargins(Converters.dpToPxInt(4f), Converters.dpToPxInt(6f), Converters.dpToPxInt(4f), Converters.dpToPxInt(6f))
                                ctv.text = text
                                ctv.tag = i
                                ctv.setLayoutParams(params)
                                ctv.setBackgroundResource(tw.com.cydatro.app.R.drawable.tab_item_selector_bg)
                                ctv.setTextColor(ContextCompat.getColor(layout.context, tw.com.cydatro.app.R.color.tab_item_text_color))
                                ctv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                ctv.setPadding(Converters.dpToPxInt(0f), Converters.dpToPxInt(12f), Converters.dpToPxInt(0f), Converters.dpToPxInt(12f))
                                ctv.gravity = Gravity.CENTER
                                // Minimum sizes and the button drawable are cleared so the
                                // button's size comes only from its padding and text, drawn on the
                                // selector background.
                                ctv.minHeight = 0
                                ctv.minWidth = 0
                                ctv.minimumHeight = 0
                                ctv.minimumWidth = 0
                                ctv.buttonDrawable = null
                            }
                            // A null tab leaves its button unchecked.
                            ctv.isChecked = tab != null && tab.isSelected
                            rootView.addView(ctv)
                        }
                        rootView.setOnCheckedChangeListener(TabClickHandler(layout, popupPanel))
                        termsTitle.text = layout.label
                        // The overlay and the close button both dismiss the same panel, passing 0
                        // and 1 respectively to PopupDismissListener.
                        overlay.setOnClickListener(PopupDismissListener(popupPanel, 0))
                        closeBtn.setOnClickListener(PopupDismissListener(popupPanel, 1))
                    } else {
                        val rootView = checkedListener.contentView.findViewById<View>(R.id.tab_layout_root_view) as CheckableGroup
                        for (view in rootView.children) {
                            // The casts hold only while every child is a radio button tagged with
                            // an Int, as built above; any other child throws.
                            val ctv = view as AppCompatRadioButton
                            val positionTag = ctv.tag as Int
                            val tab = layout.tabLayout.getTabAt(positionTag)
                            // This only checks the selected tab's button and never unchecks the
                            // others itself.
                            if (tab != null && tab.isSelected) ctv.isChecked = true
                        }
                    }
                    // The layout's top Y on screen is both stored in the panel's config and passed
                    // to showAt.
                    layout.getLocationOnScreen(location)
                    val anchorY = location[1]
                    checkedListener.config.anchorY = anchorY
                    checkedListener.showAt(anchorY)
                }
            }
        }
    }

}
