package app.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import app.api.Identifiable
import app.notice.NoticeSelectAdapter

/**
 * Click listener of list rows; kind picks what a tap does and what first, second and third are.
 */
class OfferClickListener(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                // A notice row in edit mode: the tap ticks or unticks it.
                val checkBox = first as AppCompatCheckBox
                val adapter = second as NoticeSelectAdapter
                val item = third as Identifiable
                if (adapter.selectedIds.containsKey(item.id)) {
                    adapter.selectedIds.remove(item.id)
                } else {
                    adapter.selectedIds[item.id] = item
                }
                checkBox.isChecked = adapter.selectedIds.containsKey(item.id)
                adapter.selectionListener?.invoke(adapter.selectedIds.size)
            }
        }
    }
}
