/*
 * Routes one callback shape to many behaviours: the integer id picks a branch, which casts both
 * the stored target and the incoming argument to the types that branch expects. Most branches
 * update a fragment, view model or live data and return Unit, while ids 18, 19, 21 and 22 return a
 * computed value instead. The casts are unchecked, so pairing an id with the wrong target or
 * argument type fails with a ClassCastException at call time.
 */
package account.verify

import androidx.lifecycle.MediatorLiveData
import app.api.ApiResult
import org.greenrobot.eventbus.EventBus
import app.databinding.ToolbarPagerBaseBinding
import tw.com.cydatro.app.databinding.FragmentMemberOrderOnlineListBinding
import app.recycler.removeSavedState
import androidx.navigation.Navigation
import app.dispatch2.DonorFragment
import app.order.list.BaseOrderFragment
import app.status.ResultStatus
import app.support.lazy.SearchFragment2
import app.text.setFormattedText
import app.navigation.DeepLinkRouter
import app.ui.ext.setVisibleFromBoolean
import kotlin.jvm.internal.Ref
import tw.com.cydatro.app.modules.account.verify.VerifyFragment
import tw.com.cydatro.app.modules.cart.checkout.coupon.code.CouponCodeFragment
import tw.com.cydatro.app.modules.member.order.online.question.QuestionFragment
import tw.com.cydatro.app.modules.member.order.online.question.detail.QuestionDetailFragment
import tw.com.cydatro.app.modules.member.order.online.suborder.SubOrderFragment
import tw.com.cydatro.app.modules.member.order.online.voucher.detail.VoucherDetailFragment
import tw.com.cydatro.app.modules.member.order.pickup.PickupFragment
import tw.com.cydatro.app.repositories.response.CartCheckLoveCodeResult
import tw.com.cydatro.app.repositories.response.CountResult
import tw.com.cydatro.app.repositories.models.PickupIndexModel
import tw.com.cydatro.app.repositories.response.VerificationSendResult

/**
 * Both fields are fixed at construction, so one instance always runs the same branch against the
 * same target.
 */
class SwitchCallback(
    val id: Int,
    val target: Any?,
) : (Any?) -> Any?

{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?): Any?
    {
        // An id not listed here, negative ones included, does nothing.
        when(id)
        {
            0 -> with(target as VerifyFragment)
            {
                o1 as ApiResult<*>

                handleStatus(o1.status, arrayOf(410))

                when (o1.status)
                {
                    ResultStatus.SUCCESS ->
                    {
                        // postValue queues the key for delivery on the main thread rather than
                        // setting it at once.
                        viewModel.key.postValue((o1.data as VerificationSendResult?)?.verificationKey)
                        sendVerificationCode()
                    }
                    // A 410 error (too many sends) marks the limit as reached; other errors leave the
                    // button as it is.
                    ResultStatus.ERROR -> if(o1.status.code == 410)
                    {
                        // This is a direct assignment, unlike the postValue above, so
                        // updateSendButton already sees the limit flag.
                        viewModel.sendLimitReached.value = true

                        updateSendButton()
                    }
                    else -> {}
                }
            }
            3 -> with(target as SearchFragment2)
            {
                o1 as ApiResult<*>

                // The search tab's count fills the header row, which shows the total with the
                // tab's category; other statuses leave it as it is.
                if (o1.status == ResultStatus.SUCCESS)
                {
                    articleViewModel.page.value = (o1.data as CountResult).total
                }
            }
            4 -> with(target as BaseOrderFragment)
            {
                // The total drives both the label's text and its visibility: a total of 0 hides
                // the label, and any positive total shows it.
                o1 as CountResult
                (binding!! as FragmentMemberOrderOnlineListBinding).textView21.setFormattedText(2131952007, o1.total)
                (binding!! as FragmentMemberOrderOnlineListBinding).textView21.setVisibleFromBoolean(o1.total > 0)
            }
            // The argument is forwarded untouched as the mediator's new value; setting value
            // directly must happen on the main thread.
            6 -> (target as MediatorLiveData<Any?>).value = o1
            7 -> with(target as CouponCodeFragment)
            {
                // Only an argument equal to 2 opens the link, and an empty or null resource string
                // skips it.
                if ((o1 as Int) == 2)
                {
                    val string = getString(2131952231)
                    if (!string.isNullOrEmpty())
                    {
                        DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault())
                    }
                }
            }

            9 -> with(target as QuestionFragment)
            {
                // Any positive argument marks the order detail for reset and reloads the list;
                // zero or negative arguments do nothing.
                if ((o1 as Int) > 0)
                {
                    removeSavedState("order_question")
                    sharedViewModel.orderDetail?.needReset = true
                    refreshList()
                }
            }

            10 -> with(target as QuestionDetailFragment)
            {
                o1 as ApiResult<*>

                handleStatus(o1.status)

                when (o1.status)
                {
                    ResultStatus.SUCCESS ->
                    {
                        // A success carrying null data throws here because of the non-null
                        // assertion.
                        viewModel.liveData.postValue(o1.data!!)
                    }

                    else -> {}
                }
            }
            13 -> with(target as SubOrderFragment)
            {
                if ((o1 as Int) > 0)
                {
                    removeSavedState("order_cancel")
                    orderDetailViewModel.orderDetail?.needReset = true
                    // Unlike id 9, which refreshes in place, a positive result here leaves the
                    // screen after clearing state.
                    Navigation.findNavController(requireView()).navigateUp()
                }
            }

            14 -> with(target as DonorFragment)
            {
                o1 as ApiResult<*>

                handleStatus(o1.status)

                when (o1.status)
                {
                    ResultStatus.LOADING ->
                    {
                        // While loading, the view model gets mode 1 and an empty name; on success
                        // it gets 2 with no data, or 3 with the returned name or an empty string.
                        getViewModel().applyRemoteRequired(requireContext(), 1, "")
                    }

                    ResultStatus.SUCCESS ->
                    {
                        getViewModel().applyRemoteRequired(requireContext(), if (o1.data == null) 2 else 3, (o1.data as CartCheckLoveCodeResult?)?.name ?: "")
                    }

                    else -> {}
                }
            }

            16 -> with(target as VoucherDetailFragment)
            {
                // The argument is ignored; the tabs are rebuilt from the fragment's own titles and
                // pages.
                setupTabs(tabTitles, pages)
            }

            // The identity check stops a collection containing itself from recursing into its own
            // toString; a null element prints as "null".
            18 -> return if (o1 === target as AbstractCollection<*>) "(this Collection)" else o1.toString()
            19 -> with(target as AbstractMap<*, *>)
            {
                o1 as Map.Entry<*, *>

                // Key and value are each checked separately, so an entry whose value is the map
                // prints as "key=(this Map)".
                return (if (o1.key === this) "(this Map)" else o1.key.toString()) + '=' +
                        (if (o1.value !== this) o1.value.toString() else "(this Map)")
            }

            // The argument is ignored; the stored function is called and its result is returned.
            21 -> return (target as () -> Any?)()

            22 ->
            {
                val seen = target as Ref.BooleanRef
                // The ref persists across calls, so only the first null yields false. For example,
                // inputs null, null, "a" give false, true, true.
                return if (!seen.element && o1 == null)
                {
                    seen.element = true
                    false
                }
                else true
            }

            25 -> with(target as PickupFragment)
            {
                // A null state throws here.
                val model = viewModel.stateHolder.value!! as PickupIndexModel
                setupTabs(listOf("線上訂單(${model.onlines})", "門市消費(${model.stores})"), pages)
                if (viewModel.initialLoad)
                {
                    // Online orders win when both are present: onlines 3 and stores 5 select tab
                    // 0, onlines 0 and stores 5 select tab 1, and both 0 leave the selection
                    // alone.
                    val index = when
                    {
                        model.onlines > 0 -> 0
                        model.stores > 0 -> 1

                        else -> -1
                    }

                    if (index > -1)
                        (binding!! as ToolbarPagerBaseBinding).tabs.getTabAt(index)?.select()

                    // Clearing the flag means later state updates relabel the tabs without moving
                    // the user's selection.
                    viewModel.initialLoad = false
                }
            }
        }
        // Every branch that does not return early, including unknown ids, falls through to Unit.
        return Unit
    }
}
