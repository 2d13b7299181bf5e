package app.holder

import android.widget.CompoundButton

/**
 * A compound button's check listener that hands the change to the layout's handler under its own
 * sourceId.
 */
class CheckedChangeListener(private val handler: CheckedChangeHandler, private val sourceId: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        handler.onCheckedChanged(sourceId, checked)
    }
}
