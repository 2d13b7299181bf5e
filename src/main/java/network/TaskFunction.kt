/*
 * A zero-argument callable whose behaviour is chosen by kind, with its three arguments cast to the
 * types that kind expects. Kind 1 builds a PageLoader. Kind 2 saves a checkout step's result
 * message, resets the carts and leaves the screen. Any other kind forwards a cart row selection to
 * the delegate's listener. Arguments of the wrong type fail with ClassCastException when invoked.
 */
package network

import androidx.navigation.fragment.findNavController
import app.api.ApiResult
import app.api.PageLoader
import app.api.PagedSourceRequest
import app.api.Transformer
import app.api.calls.NoArgMultiCall
import app.checkout.StepItemClickListener
import app.checkout.view.CartProductRow
import app.recycler.setSavedStateValue
import app.ui.delegates.CartProductDelegate
import kotlin.jvm.internal.Ref
import tw.com.cydatro.app.modules.cart.checkout.step2.StepFragment

class TaskFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : () -> Any? {

    /**
     * Always sets kind 3, whatever its own kind argument, so invoke takes the else branch.
     */
    constructor(
        first: CartProductDelegate,
        second: Ref.IntRef,
        third: CartProductRow,
        kind: Int
    ) : this(3, first, second, third)

    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val config = first as Transformer
                val repo = second as NoArgMultiCall
                val request = third as PagedSourceRequest<*>
                PageLoader(config, repo, request)
            }
            2 -> {
                val fragment = first as StepFragment
                val errorResult = second as ApiResult<*>
                val step = third as StepItemClickListener
                fragment.setSavedStateValue(errorResult.status.message, "cart_list_refresh")
                // Reset the carts and pop the back stack
                val stepFragment = step.fragment
                stepFragment.viewModel.cartList.resetCarts()
                stepFragment.findNavController().popBackStack()
                Unit
            }
            else -> {
                val cellView = third as CartProductRow
                second as Ref.IntRef
                val delegate = first as CartProductDelegate
                // The IntRef's element is read at call time and passed with the row's item id.
                delegate.listener.onItemSelected(second.element, cellView.item.id)
                Unit
            }
        }
    }
}
