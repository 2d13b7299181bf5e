/*
 * The fields are set after construction, and adapter, holder and item must all be set before a
 * pick, or the !! fails.
 */
package app.form

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.entity.NamedEntity
import app.ui.click.ItemClickListener
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.FormItemValue

/**
 * A select row's spinner listener: the picked option's name becomes the field's value.
 */
class SelectChangeListener : ItemClickListener {
    var adapter: BaseFormAdapter? = null
    var holder: RecyclerView.ViewHolder? = null
    var item: FormItem? = null
    var value: FormItemValue? = null

    override fun onItemClick(obj: NamedEntity, id: Long, view: View?) {
        // Only the option's name is applied, never its id; value may stay null, and holder must be
        // a FormViewHolder.
        adapter!!.applyValue(holder as FormViewHolder, item!!, value, obj.name)
    }
}
