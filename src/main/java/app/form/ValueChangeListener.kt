package app.form

import androidx.recyclerview.widget.RecyclerView
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.FormItemValue

/**
 * Takes a new value from a row's control into the adapter, as typed text does. kind tells which
 * control reports: 0 validate input, 1 radio group, 2 check box group, 3 date, 4 address,
 * 5 store, 6 telephone; all of them apply the value alike.
 */
class ValueChangeListener(
    private val adapter: BaseFormAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val item: FormItem,
    private val value: FormItemValue?,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        adapter.applyValue(holder as FormViewHolder, item, value, newValue)
    }
}
