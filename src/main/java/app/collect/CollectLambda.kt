/*
 * Handles the result of an API call in one of two modes, chosen by which constructor built the
 * object. The carrier mode passes the status to a CarrierFragment2. On success it stores the
 * chosen carrier in the cart's invoice info and navigates up. The collect mode passes the status
 * to a UserActionHandler. On success it moves a follow or wish counter up or down, shows an image
 * toast and records an analytics event.
 */
package app.collect

import app.analytics.AnalyticsTracker
import app.api.ApiResult
import app.carrier.CarrierFragment2
import app.dialog.DialogHelper
import app.status.ResultStatus
import app.ui.base.dispatchStatus
import tw.com.cydatro.app.repositories.response.MemberCollectResult

/**
 * kind selects the branch in invoke: the UserActionHandler constructor sets 0 and the
 * CarrierFragment2 constructor sets 1. owner is cast to the matching type inside that branch.
 */
class CollectLambda private constructor(
    private val kind: Int,
    private val owner: Any,
    private val type: String,
    private val id: Int,
) : (Any?) -> Any? {

    constructor (owner: UserActionHandler, params: () -> Any?, type: String, id: Int) :
            this(0, owner, type, id)

    constructor (owner: CarrierFragment2, id: Int, type: String) : this(1, owner, type, id)

    override fun invoke(arg0: Any?): Any? {
        when (kind) {
            1 -> {
                val fragment = owner as CarrierFragment2
                val response = arg0 as ApiResult<*>
                val state = response.status
                fragment.dispatchStatus(state)
                if (response.status == ResultStatus.SUCCESS) {

                    // In this branch id is written as the carrier type and type as the carrier
                    // number, both on the current invoice and as the defaults.
                    fragment.getCartViewModel().cartList.invoiceInfo.type = 1
                    fragment.getCartViewModel().cartList.invoiceInfo.carrierType = id
                    fragment.getCartViewModel().cartList.invoiceInfo.carrierNo = type
                    fragment.getCartViewModel().cartList.defaultCarrierType = id
                    fragment.getCartViewModel().cartList.defaultCarrierNo = type

                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
            else -> {
                val result = arg0 as ApiResult<*>
                val binding = (owner as UserActionHandler)
                binding.handleLoadState(result.status)
                binding.userViewModel.apply {
                    when (result.status) {
                        ResultStatus.SUCCESS -> {
                            // An iid above zero counts as added and zero or below as removed. The
                            // !! calls throw if data or the counter's LiveData value is null.
                            val iid = (result.data!! as MemberCollectResult).iid
                            val item: Pair<Int, String>
                            // Only "product" changes uid, and every other type changes wishCount.
                            // Example: wishCount 3 with iid 12 becomes 4 and the
                            // added-to-collection toast pair is picked.
                            when (type) {
                                "product" -> {
                                    if (iid > 0) {
                                        uid.value = uid.value!! + 1
                                        item = 2131231113 to "已加入追蹤"
                                    } else {
                                        uid.value = uid.value!! - 1
                                        item = 2131231112 to "已取消追蹤"
                                    }
                                }
                                else -> {
                                    if (iid > 0) {
                                        wishCount.value = wishCount.value!! + 1
                                        item = 2131231109 to "已加入收藏"
                                    } else {
                                        wishCount.value = wishCount.value!! - 1
                                        item = 2131231111 to "已取消收藏"
                                    }
                                }
                            }
                            DialogHelper.showImageToast(binding.activity, item.first, item.second)
                            AnalyticsTracker.trackCollect(id, iid, type)
                        }
                        else -> {}
                    }
                }
            }
        }
        // Returns Unit in every case. A non-success status only reaches handleLoadState.
        return Unit
    }
}
