package app.form

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.FormItemValue

/**
 * The holder is typed loosely but must be a FormViewHolder, or every check change throws.
 */
class FormCheckChangeListener(
    private val adapter: BaseFormAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val item: FormItem,
    private val value: FormItemValue?
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The boolean goes through the same applyValue path as text input.
        adapter.applyValue(holder as FormViewHolder, item, value, isChecked)
    }
}
