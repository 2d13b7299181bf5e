/*
 * Handles results for the first checkout step, choosing a branch by kind. Kind 4 folds the
 * activity and settings into cartList, then observes normalCartData with kind 0 as its success
 * handler. Kind 0 leaves the screen when no cart data arrived, and otherwise renders the cart. The
 * final branch reads the activities result and shows an alert, loads the cart or renders at once.
 */
package app.parcel

import app.actions.ActionLambda
import app.dialog.DialogHelper
import app.formatting.ActivityItemFormatter
import androidx.navigation.fragment.NavHostFragment
import app.recycler.removeSavedState
import livedata.observeLiveData
import app.util.AndroidUtils
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.cart.checkout.step1.StepFragment
import tw.com.cydatro.app.repositories.models.CartListModel
import tw.com.cydatro.app.repositories.response.CartActivityResult
import tw.com.cydatro.app.repositories.response.CartListResult
import tw.com.cydatro.app.repositories.response.CartSettingResult

// Result callbacks of the first checkout step; [kind] selects which one runs.
class CheckoutStepCallback(
    val fragment: StepFragment,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Only kinds 2 and 3 read input, and they cast it, so a value of another type throws
     * ClassCastException.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                if (fragment.viewModel.normalCartData.value == null) {
                    NavHostFragment.findNavController(fragment).navigateUp()
                } else {
                    val cartList = fragment.viewModel.normalCartData.value!! as CartListResult
                    // checkoutStep only moves from 0 to 1, and any later step value is kept.
                    if (fragment.viewModel.checkoutStep == 0)
                        fragment.viewModel.checkoutStep = 1
                    fragment.viewModel.cartList.updateCart(cartList)
                    fragment.renderSummary()
                    // This cartList goes to ActionLambda with a 500 ms delay, so it is the value
                    // read now even if the LiveData changes meanwhile.
                    AndroidUtils.runOnMainDelayed(fragment.requireContext(), 500L, ActionLambda(13, fragment, cartList))
                }
            }
            1 -> fragment.rebindSource()
            2 -> {
                // Zero or negative values do nothing. 431 re-observes and resets activities and
                // switches to the custom type, and any other positive value, say 5, just rebinds
                // the source.
                val selected = input as Int
                if (selected > 0) {
                    fragment.removeSavedState("cart_list_refresh")
                    if (selected == 431) {
                        fragment.observeOnViewLifecycle(fragment.viewModel.activities)
                        fragment.viewModel.activities.reset(null)
                        fragment.observeCustomType()
                    } else {
                        fragment.rebindSource()
                    }
                }
            }
            3 -> {
                val selected = input as CartListModel.CouponSelected
                fragment.removeSavedState("cart_coupon_selected")
                // The view model is reached through sectionAdapter.fragment, not through fragment
                // directly.
                val viewModel = fragment.sectionAdapter.fragment.viewModel
                viewModel.applyCoupon(
                    selected.item,
                    selected.coupons
                )
            }
            4 -> {
                fragment.viewModel.cartList.updateActivity(fragment.viewModel.activityId)
                // Settings must already hold a value; if it is null, the !! throws before any cart
                // load starts.
                fragment.viewModel.cartList.updateSettings(fragment.viewModel.settings.value!! as CartSettingResult)
                // This is stored so that the observer's third-argument lambda can re-run the cart
                // load, and the ?. call skips it once it is cleared.
                fragment.pendingRequest = CheckoutStepAction(fragment, 1)
                fragment.observeLiveData(
                    fragment.viewModel.normalCartData, true, { fragment.pendingRequest?.invoke() },
                    onSuccess = CheckoutStepCallback(fragment, 0),
                    onFailure = { CheckoutStepAction(fragment, 2)() }
                )
            }
            else -> {
                val activities = fragment.viewModel.activities.value!! as CartActivityResult
                // With both lists empty, the screen is left before cartList is touched.
                if (activities.available.isEmpty() && activities.unavailable.isEmpty()) {
                    // 沒有活動
                    NavHostFragment.findNavController(fragment.sectionAdapter.fragment).navigateUp()
                    return
                }

                fragment.viewModel.cartList.updateActivities(activities.available)
                // Only a single available activity is selected automatically; with two or more,
                // activityId keeps its earlier value.
                if (activities.available.size == 1) {
                    fragment.viewModel.activityId = activities.available.get(0).id
                }

                // 顯示不可用品項
                if (activities.unavailable.size > 0) {
                    // Items of all unavailable activities are flattened into one list; two
                    // activities with 2 and 1 items give three entries joined by two <br /> tags.
                    val items = activities.unavailable.flatMap { it.items }
                    val itemString = items
                        .joinToString(separator = "<br />", transform = ActivityItemFormatter(5))
                    val message: String
                    val title: String
                    if (fragment.viewModel.type == "preorder") {
                        val activityString = activities.unavailable
                            .map { it.name }
                            .joinToString(separator = "<br />", transform = ActivityItemFormatter(6))
                        title = fragment.getString(R.string.activity_title, "預購")
                        message = fragment.getString(R.string.unavailable_preorder_items, activityString, itemString)
                    } else {
                        title = fragment.getString(R.string.activity_title, "捐贈")
                        message = fragment.getString(R.string.unavailable_items, itemString)
                    }
                    // The flattened items go to CheckoutItemsAction, and neither later branch runs
                    // while anything is unavailable.
                    DialogHelper.showSimpleAlert(
                        fragment.requireActivity(), title, message, fragment.getString(R.string.button_ok),
                        CheckoutItemsAction(fragment, items, 0)
                    )
                } else if (fragment.viewModel.activityId > 0) {
                    fragment.observeNormalType()
                } else {
                    if (fragment.viewModel.checkoutStep == 0)
                        fragment.viewModel.checkoutStep = 1
                    fragment.renderSummary()
                }
            }
        }
    }
}
