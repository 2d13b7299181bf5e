/*
 * Acts as a single callback whose behaviour is fixed by `kind` when it is built, so one class can
 * serve several observers of the promotion detail fragment. Kind 0 shows an alert for a failed
 * status. Kind 1 puts the schedule entry's extras into the list and builds section tabs from its
 * label items. Kind 2 updates the cart badge, and any other kind refreshes the cart count when it
 * receives true. Deferred steps are handed to `DetailSupplier` (kinds 3 and 4) instead of being
 * run inline.
 */
package app.cart.coroutine

import android.view.View

import app.checkout.view.LabelItem
import app.checkout.view.ScheduleEntry
import app.util.AndroidUtils
import app.entity.IdNamePair
import app.list.MultiBinderAdapter
import app.databinding.ShopHeaderBinding
import app.dialog.DialogHelper
import app.status.ResultStatus

import tw.com.cydatro.app.modules.promotion.detail.DetailFragment

class DetailConsumer(

    private val fragment: DetailFragment,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {

        0 -> {

            // A null status is allowed: the alert then falls back to its built-in message.
            // Confirming the alert runs `DetailSupplier` kind 4, which sets the refresh flags and
            // navigates up.
            p1 as ResultStatus?

            DialogHelper.showAcknowledgeAlert(

                fragment.requireActivity(),
                "請留意",
                p1?.message ?: "加載失敗，請稍後重試",
                onAction = DetailSupplier(fragment, 4)
            )
            Unit
        }

        1 -> {

            p1 as ScheduleEntry

            // The entry is read from the view model's current value, not from the argument. `!!`
            // throws if that value has not been set yet.
            val scheduleEntry: ScheduleEntry = fragment.viewModel.scheduleEntry.value!!
            val value: MultiBinderAdapter = fragment.listAdapter.value
            val extras = scheduleEntry.extras
            value.submitList(extras)
            // Every label item becomes a tab pointing at its list position
            val list: MutableList<IdNamePair> = ArrayList()
            // Indices are adapter positions, because this same list was just submitted. For
            // example, extras [label A, product, product, label B] give the tabs (0, A) and (3,
            // B).
            extras.forEachIndexed { i, element ->

                if (element is LabelItem) {

                    list.add(IdNamePair(i, element.label))
                }
            }
            // Tabs appear only with at least two sections. With zero or one label, the tab linker
            // is detached and the dropdown is hidden.
            if (list.size > 1) {

                (fragment.binding!! as ShopHeaderBinding).dropdownTabs.visibility = View.VISIBLE
                (fragment.binding!! as ShopHeaderBinding).tabLayout.setTabItems(0, list)
                if (list.isNotEmpty()) {

                    // The attach (`DetailSupplier` kind 3) is posted with a zero delay, so it runs
                    // on a later main-thread pass after the tab items are set. Nothing is posted
                    // if the fragment has no context.
                    fragment.context?.let { AndroidUtils.runOnMainDelayed(
                        it,
                        0L,
                        DetailSupplier(
                            fragment,
                            3
                        )
                    ) }
                }
            } else {

                fragment.tabAppBarLinker?.detach()
                (fragment.binding!! as ShopHeaderBinding).dropdownTabs.visibility = View.GONE
            }
            Unit
        }

        2 -> {

            p1 as Int?

            val intValue: Int = (fragment.sharedViewModel.value.cartCount.value!! as Number).toInt()
            if (intValue > 0) {

                fragment.badgeDrawable.setVisible(true)
                fragment.badgeDrawable.number = intValue
            } else {

                fragment.badgeDrawable.setVisible(false)
            }
            Unit
        }

        else -> {

            // Any non-Boolean input throws here, and false does nothing.
            if (p1 as Boolean) {

                fragment.sharedViewModel.value.refreshCartCount()
            }
            Unit
        }
    }
}
