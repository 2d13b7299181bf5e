package app.formatting

import android.view.View
import androidx.navigation.NavController
import java.lang.ref.WeakReference
import tw.com.cydatro.app.repositories.models.CartListModel
import tw.com.cydatro.app.repositories.models.ProductModel

/**
 * Small functions picked by kind: the texts a list is joined from, and the steps of the walk from
 * a view up to its NavController. R is what the caller's function type returns.
 */
class ActivityItemFormatter<R>(private val kind: Int) : (Any?) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?): R = when (kind) {
        // The next view up, or null above the root.
        1 -> (item as View).parent as? View
        // The NavController set on this view, or null when it has none.
        2 -> when (val tag = (item as View).getTag(androidx.navigation.R.id.nav_controller_view_tag)) {
            is WeakReference<*> -> tag.get() as NavController?
            else -> tag as NavController?
        }
        5 -> (item as CartListModel.ActivityItem).name
        15 -> (item as ProductModel.Sku).name
        // Kinds 4 and 6 join names as they are.
        else -> item.toString()
    } as R
}
