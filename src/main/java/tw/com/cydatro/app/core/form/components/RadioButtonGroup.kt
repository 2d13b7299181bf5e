/*
 * Fills a RadioGroup with one RadioButton per option, giving the buttons sequential ids from
 * defaultId and tagging each with its option value. The button whose value equals selectedValue
 * starts checked. RadioGroupCheckListener is attached only after the buttons are added, so the
 * initial check does not pass through it.
 */
package tw.com.cydatro.app.core.form.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import app.actions.Converters
import app.form.listeners.RadioGroupCheckListener
import net.dornelor.library.core.form.models.FormItemOption

@SuppressLint("ViewConstructor")
class RadioButtonGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    internal var valueChangeListener: ((value: Any) -> Unit)? = null
    /**
     * populate does not set this, so getValue returns whatever was stored before the listener ran.
     */
    internal var value: Any? = null

    fun getValue(): Any? {
        return value
    }

    // 將選項列表包裝為 RadioButton
    fun populate(
        selectedValue: String?,
        list: List<FormItemOption>?
    ) {
        removeAllViews()
        // The ids restart at 0 on every call, so three options get ids 0, 1 and 2.
        var myChipId = defaultId
        if (list != null) {
            for (item in list) {
                val radioButton = RadioButton(context)
                radioButton.id = myChipId
                radioButton.text = item.name
                // Reset min height of radio button
                radioButton.minHeight = 0
                radioButton.setMinimumHeight(0)
                radioButton.tag = item.value
                radioButton.setPadding(
                    0,
                    Converters.dpToPxInt(12f),
                    Converters.dpToPxInt(24f),
                    Converters.dpToPxInt(12f)
                )
                // A null selectedValue leaves every button unchecked.
                radioButton.isChecked = selectedValue?.equals(item.value) == true
                addView(radioButton)
                myChipId += 1
            }
        }

        setOnCheckedChangeListener(RadioGroupCheckListener(this))
    }

    fun setOnValueChangeListener(listener: (value: Any) -> Unit) {
        valueChangeListener = listener
    }

    companion object {
        const val defaultId = 0 // 第一個按鈕的 id
    }
}
