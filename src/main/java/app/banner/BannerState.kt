package app.banner

import android.widget.CompoundButton
import tw.com.cydatro.app.repositories.models.ProductModel

/**
 * Told which category of a category radio list the user checked: its position, its button and the
 * category itself.
 */
interface BannerState {
    fun onCategorySelected(index: Int, button: CompoundButton, category: ProductModel.Category)
}
