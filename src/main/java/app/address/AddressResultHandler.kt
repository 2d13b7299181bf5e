/*
 * Reacts to address screen events chosen by kind. Kind 0 clears the "address_updated" saved state
 * and reloads. Kind 1 pushes the view model's current row list into the adapter. Any other kind
 * treats the value as an API result, reports its status and reloads only on success.
 */
package app.address

import app.api.ApiResult
import app.list.MultiBinderAdapter
import app.recycler.removeSavedState
import app.status.ResultStatus
import tw.com.cydatro.app.modules.member.address.AddressFragment

internal class AddressResultHandler(
    private val fragment: AddressFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.removeSavedState("address_updated")
                fragment.onEmptyData()
            }
            // The non-null assertion throws if the view model's row list has no value yet.
            1 -> {
                (fragment.adapterLazy.value as MultiBinderAdapter).submitList(
                    fragment.viewModel.adapter.value!!,
                )
            }
            else -> {
                val result = value as ApiResult<*>
                fragment.handleStatus(result.status)
                when (result.status) {
                    ResultStatus.SUCCESS -> fragment.onEmptyData()
                    else -> Unit
                }
            }
        }
    }
}
