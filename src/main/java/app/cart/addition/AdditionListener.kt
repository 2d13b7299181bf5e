/*
 * Handles user actions on an AdditionFragment's list. Picking an addition sends a cart request
 * through the fragment's view model repository, and clicking an item sends a product repository
 * request keyed by that product's id. Each returned LiveData is observed with the fragment's view
 * lifecycle owner, so observation ends when the view is destroyed. The result callbacks receive
 * the fragment, and for item clicks also the clicked entry and this listener.
 */
package app.cart.addition

import android.view.View
import app.address.ResultCallback
import app.api.calls.FavoriteLambda
import app.checkout.view.ProductEntry
import app.form.FormCallback
import app.listener.ItemEventListener
import app.product.ui.ProductSelectListener
import app.repository.coroutines.RequestDispatchLambda
import app.tabs.FunctionDispatcher
import app.viewmodel.ObserverAdapter
import tw.com.cydatro.app.modules.cart.checkout.addition.AdditionFragment
import tw.com.cydatro.app.repositories.request.CartAddAdditionRequest

class AdditionListener(
    @JvmField val fragment: AdditionFragment
) : ItemEventListener<Any?>, ProductSelectListener {
    fun onCancel() {
    }

    override fun onPick(
        index: Int,
        quantity: Int,
        price: Int,
        callback: FunctionDispatcher
    ) {
        // The view model and repository are read on every pick rather than cached, so each call
        // uses the fragment's current instance.
        val viewModel = fragment.viewModel
        val repository = viewModel.repository
        val request = CartAddAdditionRequest(
            index,
            quantity,
            price
        )
        // viewLifecycleOwner throws when the fragment has no view, so onPick must only be invoked
        // while the fragment's view exists.
        repository.request(
            RequestDispatchLambda(repository, request, null, 5)
        ).observe(
            fragment.viewLifecycleOwner,
            ObserverAdapter(
                ResultCallback(
                    fragment = fragment,
                    callback = callback,
                    method = 14
                ),
                11
            )
        )
    }

    override fun onItemClick(
        itemId: Int,
        itemView: View,
        item: Any?
    ) {
        // The cast throws ClassCastException for any item that is not a ProductEntry, so this
        // listener must only be attached to ProductEntry lists.
        item as ProductEntry
        val viewModel = fragment.viewModel
        val productRepository = viewModel.productRepository
        // Each click starts a new request and adds a new observer, so repeated clicks produce one
        // callback per click.
        productRepository.request(
            FavoriteLambda(productRepository, item.product.id, 1)
        ).observe(
            fragment.viewLifecycleOwner,
            ObserverAdapter(
                FormCallback(
                    5,
                    fragment,
                    item,
                    this
                ),
                11
            )
        )
    }

    override fun onItemAction(itemId: Int, item: Any?, action: String) {
        item as ProductEntry
    }
}
