/*
 * Shows a product menu's category picker in two lists: the first holds top-level categories, and
 * the second uses the adapter supplied by the base handler. Category data comes from the shared
 * shop view model's progress state. This fragment observes that state and starts the load only
 * while it is still empty. A checked radio button reports back through onCategorySelected.
 */
package tw.com.cydatro.app.modules.product.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.actions.ActionLambda
import app.banner.BannerState
import app.databinding.BannerListBinding
import app.list.SingleBinderAdapter
import app.menu.MenuViewModel
import app.ui.delegates.CategoryRadioDelegate
import app.viewmodel.RepositoryDispatch
import filter.FilterCategoryHandler
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.response.ProductFilterResult

/**
 * The product menu's category tab: the top-level categories as radio buttons, and the checked
 * one's sub-categories beside them, led by an "all" entry.
 */
class ProductCategoryFragment : FilterCategoryHandler(), BannerState {

    private val viewModel: MenuViewModel by viewModels()

    /**
     * Created once per fragment, so it outlives a view recreation and the next onCreateView
     * reattaches the same list.
     */
    private val radioAdapter by lazy { SingleBinderAdapter(CategoryRadioDelegate(this)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BannerListBinding>(inflater, R.layout.fragment_product_menu_category, container, false)
        // Bound views follow the view's lifecycle rather than the fragment's, so LiveData in the
        // layout stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(1, this)
        binding.setVariable(4, viewModel)
        binding.firstList.adapter = radioAdapter
        binding.secondList.adapter = adapterLazy.value
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val shopViewModel = shopViewModelLazy.value
        // Registered against the view lifecycle, so each recreated view adds its own observer and
        // the old one goes away with its view.
        shopViewModel.progressState.observe(viewLifecycleOwner) { result ->
            if (result is ProductFilterResult) {
                // Only entries whose parent is 0 become radio buttons: of categories with parents
                // 0, 0 and 7, the first two are listed. Results of any other type are ignored.
                radioAdapter.submitList(result.categories.filter { it.parent == 0 })
            }
        }
        // The filter result is shared with the product list's filter, so it is fetched once.
        if (shopViewModel.progressState.value == null) {
            shopViewModel.loadLiveData(shopViewModel.progressState, RepositoryDispatch(16, shopViewModel))
        }
    }

    override fun onCategorySelected(index: Int, button: CompoundButton, category: ProductModel.Category) {
        ActionLambda(3, this, category)()
    }
}
