package app.cart.notes

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding.CategoryListBinding2
import app.popup.ViewBindingPopup
import tw.com.cydatro.app.R

class AdditionOptionCellAlt(
    context: Context
) : ViewBindingPopup(context) {
    override fun getLayoutResId(): Int
        = R.layout.dialog_cart_notes

    /**
     * CategoryListBinding2 must match the root of dialog_cart_notes, so change the layout and
     * binding together.
     */
    override fun createBinding(view: View): ViewBinding {
        return CategoryListBinding2.bind(view)
    }
}
