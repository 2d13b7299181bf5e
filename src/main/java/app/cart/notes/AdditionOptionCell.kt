package app.cart.notes

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.CategoryListBinding2
import app.popup.ViewBindingPopup
import tw.com.cydatro.app.R

class AdditionOptionCell(
    context: Context
) : ViewBindingPopup(context) {
    override val layoutResId: Int
        get() = R.layout.category_list_2

    /**
     * CategoryListBinding2 must match the root of category_list_2, so change the layout and
     * binding together.
     */
    override fun createBinding(view: View): ViewDataBinding? {
        return CategoryListBinding2.bind(view)
    }
}
