package options

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.entity.NamedEntity
import net.dornelor.library.core.view.spinner.AppSpinner

/**
 * The entries of an [AppSpinner], each shown by its name. The spinner's default entry, first when
 * it has a default text, can be picked from the list only while defaultEnabled is set.
 */
class OptionAdapter(context: Context, private val spinner: AppSpinner, resource: Int) :
    ArrayAdapter<NamedEntity>(context, resource) {

    /**
     * An entry's row id is its entity's id, so selection listeners get the option id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.id?.toLong() ?: position.toLong()

    override fun isEnabled(position: Int): Boolean =
        position != 0 || spinner.defaultEnabled || spinner.defaultText.isNullOrEmpty()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        (view as TextView).text = getItem(position)?.name
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        (view as TextView).text = getItem(position)?.name
        view.isEnabled = isEnabled(position)
        return view
    }
}
