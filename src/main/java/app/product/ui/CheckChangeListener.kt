package app.product.ui

import android.graphics.Typeface
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import tw.com.cydatro.app.R
import app.ui.delegates.CategoryRadioDelegate
import com.google.android.material.radiobutton.MaterialRadioButton
import kotlin.jvm.internal.Ref
import tw.com.cydatro.app.repositories.models.ProductModel

/**
 * A listener for handling check change events on radio buttons.
 *
 * @param index The index associated with the radio button.
 * @param type The type of the UI component (0 for a SKU radio button, otherwise a category radio button).
 * @param caller The object holding the currently checked button (a reference holder or the category radio delegate).
 * @param helper The object related to the check change event (the SKU popup or the category).
 */
class CheckChangeListener(
    private val index: Int,
    private val type: Int,
    private val caller: Any,
    private val helper: Any
) : CompoundButton.OnCheckedChangeListener {

    /** @see CompoundButton.OnCheckedChangeListener.onCheckedChanged */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Perform different actions based on the type of the UI component
        when (type) {
            // Type 0 requires a Ref.ObjectRef<View?> caller and a ProductSkuPopup helper. Other
            // types require a CategoryRadioDelegate and a ProductModel.Category. A mismatched pair
            // throws ClassCastException.
            0 -> {
                // Handling check change event for SKU radio buttons
                val caller = caller as Ref.ObjectRef<View?>
                val helper = helper as ProductSkuPopup

                // Unchecking the previous button calls this listener again with isChecked false.
                // That call falls through, and the equality check keeps a repeated check of the
                // same button from reselecting it.
                if (isChecked && caller.element != button) {
                    // Uncheck the currently checked button, if any
                    caller.element?.let {
                        it as AppCompatRadioButton
                        it.isChecked = false
                        it.isSelected = false
                    }

                    // Check the selected button and update its UI state
                    button.isSelected = true
                    // The holder is shared by all SKU radios of one popup, so it always points at
                    // the last selected button.
                    caller.element = (button as AppCompatRadioButton)

                    // Perform additional actions related to the selected UI component
                    val sku = button.tag as ProductModel.Sku
                    // Index is passed on as selectSku's type. The popup sets it to its status.
                    helper.selectSku(sku, index)
                }
            }

            else -> {
                val caller = caller as CategoryRadioDelegate
                val helper = helper as ProductModel.Category

                // The same guard as the SKU branch: the unchecking of the old button re-enters
                // here with isChecked false and is ignored.
                if (isChecked && caller.selectedButton != button) {
                    // Uncheck the currently checked radio button, if any
                    caller.selectedButton?.let {
                        it.isChecked = false
                        // The previous button's bold style and active background are reset so only
                        // one category looks active.
                        it.setTypeface(null, Typeface.NORMAL)
                        it.setBackgroundResource(R.color.category_inactive)
                    }

                    // Check the selected radio button and update its UI state
                    (button as MaterialRadioButton).let {
                        // The selection is stored before the callback runs, so the callback sees
                        // the new button as selected.
                        caller.selectedButton = it
                        it.setTypeface(null, Typeface.BOLD)
                        it.setBackgroundResource(R.color.category_active)
                    }

                    // Trigger a listener callback for the selected category
                    caller.listener.onCategorySelected(index, button, helper)
                }
            }
        }
    }
}
