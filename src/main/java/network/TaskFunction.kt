package network

import androidx.navigation.fragment.findNavController
import app.api.ApiResult
import app.api.PageLoader
import app.api.PageRequest
import app.api.calls.ListRepository
import app.checkout.CheckoutStep
import app.checkout.view.CartProductRow
import app.recycler.setSavedStateValue
import app.paging.LoaderConfig
import app.ui.delegates.CartProductDelegate
import kotlin.jvm.internal.Ref
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import tw.com.cydatro.app.modules.cart.checkout.step2.StepFragment

/**
 * Each kind casts first, second and third to its own types. A mismatch throws ClassCastException.
 */
class TaskFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : () -> Any? {

    /**
     * This constructor always passes kind 3, which takes the else branch.
     */
    constructor(
        first: CartProductDelegate,
        second: Ref.IntRef,
        third: CartProductRow,
        kind: Int
    ) : this(3, first, second, third)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val pinner = first as CertificatePinner
                val handshake = second as Handshake
                val address = third as Address
                // Throws if the pinner has no chain cleaner. The peer certificates are cleaned
                // against the address host.
                val cleaner = pinner.certificateChainCleaner!!
                val certificates = handshake.peerCertificates
                cleaner.clean(certificates, address.url.host)
            }
            1 -> {
                val config = first as LoaderConfig
                val repo = second as ListRepository
                val request = third as PageRequest
                // Kind 1 returns a new loader built from the three arguments.
                PageLoader(config, repo, request)
            }
            2 -> {
                val fragment = first as StepFragment
                val errorResult = second as ApiResult<*>
                val step = third as CheckoutStep
                // The error message is shown with the "cart_list_refresh" key before the carts are
                // touched.
                fragment.setSavedStateValue(errorResult.error.message, "cart_list_refresh")
                // Reset the carts and pop the back stack
                val stepFragment = step.fragment
                stepFragment.loadData().cartModel.resetCarts()
                stepFragment.findNavController().popBackStack()
                Unit
            }
            else -> {
                val cellView = third as CartProductRow
                second as Ref.IntRef
                val delegate = first as CartProductDelegate
                // element is read when the function is invoked, so later updates to the IntRef are
                // reported.
                delegate.listener.onItemChanged(second.element, cellView.item.getId())
                Unit
            }
        }
    }
}
