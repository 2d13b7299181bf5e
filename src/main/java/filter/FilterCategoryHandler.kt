package filter

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.collect.ShopViewModel
import app.list.SingleBinderAdapter
import app.ui.delegates.ScreenAdapterFactory

/**
 * The category column of the product filter. It reads the filter result the activity's shop view
 * model holds and lists categories through one category-title adapter: the top-level ones first,
 * then a picked category's sub-categories.
 */
open class FilterCategoryHandler : Fragment() {

    val shopViewModelLazy = activityViewModels<ShopViewModel>()

    val adapterLazy = lazy { ScreenAdapterFactory(18)() as SingleBinderAdapter }
}
