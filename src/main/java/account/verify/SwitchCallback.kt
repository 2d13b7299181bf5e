package account.verify

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import androidx.core.view.n_2
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.address2.DeliveryFragment
import app.api.ApiResult
import org.greenrobot.eventbus.EventBus
import app.databinding.ListDetailBinding
import app.databinding.PopupListBinding
import app.databinding.ToolbarPagerBaseBinding
import app.databinding.TotalBinding
import app.dialog.SelectFileDialog
import app.dispatch2.DonorFragment
import app.events.core.EventHub
import app.events.listener.EventListener
import app.recycler.hide
import app.recycler.show
import app.recycler.removeSavedState
import app.menu.MenuClickDispatcher
import androidx.navigation.Navigation
import app.navigator.ScreenNavigator
import app.navstack.StackEntry
import app.order.StorePickerLauncher
import app.order.list.BaseOrderFragment
import app.popup.StorePickerPopup
import app.status.ResultStatus
import app.store.StoreActivityFragment
import app.storepicker.HeaderItem
import app.storepicker.StorePickerData
import app.task.CallRequest
import app.task.PendingCall
import app.text.setFormattedText
import app.navigation.DeepLinkRouter
import app.ui.binding.DispatchingClickListener
import app.util.screenHeight
import app.validation.StoreRegions
import app.ui.base2.ViewModelBindingFragment
import app.viewmodel4.showIf
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import tw.com.cydatro.app.modules.account.verify.VerifyFragment
import tw.com.cydatro.app.modules.cart.checkout.coupon.code.CouponCodeFragment
import tw.com.cydatro.app.modules.cart.checkout.step2.StepFragment
import tw.com.cydatro.app.modules.member.order.online.question.QuestionFragment
import tw.com.cydatro.app.modules.member.order.online.question.detail.QuestionDetailFragment
import tw.com.cydatro.app.modules.member.order.online.soldout.SoldOutFragment
import tw.com.cydatro.app.modules.member.order.online.suborder.SubOrderFragment
import tw.com.cydatro.app.modules.member.order.online.voucher.VoucherFragment
import tw.com.cydatro.app.modules.member.order.online.voucher.detail.VoucherDetailFragment
import tw.com.cydatro.app.modules.member.order.pickup.PickupFragment
import tw.com.cydatro.app.modules.member.order.store.detail.DetailFragment
import tw.com.cydatro.app.modules.web.WebFragment
import tw.com.cydatro.app.repositories.response.CartCheckLoveCodeResult
import tw.com.cydatro.app.repositories.response.CountResult
import tw.com.cydatro.app.repositories.response.StoreActivityResult
import tw.com.cydatro.app.repositories.response.VerificationSendResult
import net.dornelor.library.core.form.models.AddressValue
import net.dornelor.library.core.form.models.FormItemOption

/**
 * One function object whose behaviour is picked by id. Each branch casts target to the type it
 * expects, so pairing an id with a target of another type throws ClassCastException when invoked.
 */
class SwitchCallback(
    val id: Int,
    val target: Any?,
) : (Any?) -> Any?

{
    /**
     * This constructor always uses id 11, so invoking it completes the call with null. The request
     * is not kept.
     */
    constructor(call: PendingCall, request: CallRequest) : this(11, call)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?): Any?
    {
        // Any id not listed here, including negative ones, falls to the last branch, which needs a
        // DetailFragment target.
        when(id)
        {
            0 -> with(target as VerifyFragment)
            {
                o1 as ApiResult<*>

                // handleStatus runs for every status before the branch below.
                handleStatus(o1.status, arrayOf(410))

                when (o1.status)
                {
                    ResultStatus.SUCCESS ->
                    {
                        // postValue lets this run off the main thread. Observers get the key on a
                        // later main-thread pass.
                        viewModel.key.postValue((o1.data as VerificationSendResult?)?.verificationKey)
                        sendVerificationCode()
                    }
                    // A 410 error (too many sends) marks the limit as reached; other errors leave the
                    // button as it is.
                    ResultStatus.ERROR -> if(o1.status.code == 410)
                    {
                        viewModel.sendLimitReached.value = true

                        updateSendButton()
                    }
                    else -> {}
                }
            }
            // Ids 1, 2, 3 and 5 share this handler. On success, data must be a non-null
            // CountResult.
            1, 2, 3, 5 -> with(target as ViewModelBindingFragment)
            {
                o1 as ApiResult<*>
                when (o1.status)
                {
                    ResultStatus.SUCCESS ->
                    {
                        viewModel.count.value = (o1.data!! as CountResult).total
                        // Only position 0 is rebound, so the count is shown by the first adapter
                        // item.
                        adapter.notifyItemChanged(0)
                    }
                    else -> {}
                }
            }
            4 -> with(target as BaseOrderFragment)
            {
                // Here o1 is the CountResult itself, not an ApiResult. The label is hidden when
                // total is 0 or less.
                o1 as CountResult
                (binding!! as TotalBinding).total.setFormattedText(2131952007, o1.total)
                (binding!! as TotalBinding).total.showIf(o1.total > 0)
            }
            // Every value, null included, is forwarded. Setting value must happen on the main
            // thread.
            6 -> (target as MediatorLiveData<Any?>).value = o1
            7 -> with(target as CouponCodeFragment)
            {
                // Only the value 2 shows a toast; any other Int is ignored.
                if ((o1 as Int) == 2)
                {
                    val string = getString(2131952231)
                    // A null or empty message shows nothing.
                    if (!string.isNullOrEmpty())
                    {
                        DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault())
                    }
                }
            }
            8 -> with(target as StorePickerLauncher)
            {
                o1 as ApiResult<*>
                // onStatus sees every status, but the popup is built only on SUCCESS.
                onStatus(o1.status)
                when (o1.status)
                {
                    ResultStatus.SUCCESS ->
                    {
                        val data = o1.data!! as StorePickerData
                        val popup = StorePickerPopup(host, data.options, data.selected)
                        val height = screenHeight()
                        popup.t.K = height + 2
                        popup.t.F = true

                        // Section headers are left out of the list.
                        popup.adapter.submitList(popup.items.filterNot { it is HeaderItem })

                        (popup.binding!! as PopupListBinding).recyclerView.layoutManager = LinearLayoutManager(1, false)
                        (popup.binding!! as PopupListBinding).recyclerView.adapter = popup.adapter
                        (popup.binding!! as PopupListBinding).recyclerView.itemAnimator = null
                        (popup.binding!! as PopupListBinding).recyclerView.setHasFixedSize(true)
                        (popup.binding!! as PopupListBinding).toolbar.setOnMenuItemClickListener(MenuClickDispatcher(15, popup))
                        (popup.binding!! as PopupListBinding).button.setOnClickListener(DispatchingClickListener(13, popup))
                        // The popup is shown only after its list, adapter and listeners are set
                        // up.
                        popup.showAtHeight(height)
                    }

                    else -> {}
                }
            }

            9 -> with(target as QuestionFragment)
            {
                // Only a positive count acts; zero or less leaves the screen unchanged.
                if ((o1 as Int) > 0)
                {
                    removeSavedState("order_question")
                    // A null orderDetail skips the reset flag but still refreshes.
                    sharedModel.orderDetail?.needReset = true
                    refresh()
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
                        viewModel.detail.postValue(o1.data!!)
                    }

                    else -> {}
                }
            }
            11 -> (target as PendingCall).complete(null)
            12 -> with(target as SoldOutFragment)
            {
                // The result must already be set, or this throws NullPointerException.
                val result = viewModel.result.value!!

                adapter.submitList(result.items)

                // One refund line per log entry. The list is hidden when logs are null or empty.
                if (!result.logs.isNullOrEmpty())
                {
                    (binding!! as ListDetailBinding).refundList.show()

                    (binding!! as ListDetailBinding).refundList.text = result.logs!!.map()
                    { data ->
                        getString(2131952078, data.createdAt, data.amount)
                    }.joinToString("\n")
                } else
                {
                    (binding!! as ListDetailBinding).refundList.hide()
                }

                if (!result.detail.returnCoupons.isNullOrEmpty())
                {
                    (binding!! as ListDetailBinding).couponGroup.show()
                    (binding!! as ListDetailBinding).couponList.text = result.detail.returnCoupons!!.joinToString("\n")
                } else
                {
                    (binding!! as ListDetailBinding).couponGroup.hide()

                }

                // The points group is shown only for positive retrievePoints.
                if (result.detail.retrievePoints > 0)
                {
                    (binding!! as ListDetailBinding).pointGroup.show()
                } else
                {
                    (binding!! as ListDetailBinding).pointGroup.hide()
                }
            }
            13 -> with(target as SubOrderFragment)
            {
                if ((o1 as Int) > 0)
                {
                    removeSavedState("order_cancel")
                    sharedModel.orderDetail?.needReset = true
                    // The notification and reset flag are set before navigating back.
                    Navigation.findNavController(requireBinding().root).navigateUp()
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
                        // LOADING gives state 1. SUCCESS gives 3 with the name when data exists,
                        // or 2 when it is null. Other statuses change nothing here.
                        viewModel.updateWEB(requireContext(), 1, null)
                    }

                    ResultStatus.SUCCESS ->
                    {
                        viewModel.updateWEB(requireContext(), if (o1.data == null) 2 else 3, (o1.data as CartCheckLoveCodeResult?)?.name)
                    }

                    else -> {}
                }
            }

            15 -> with(target as VoucherFragment)
            {
                val items = orderDataModel.liveData.value!!
                // A single item with the switch flag set shows a toast and clears the flag,
                // without submitting the list. So this happens once per switch.
                if (items.size == 1 && orderDataModel.isSwitchData)
                {
                    orderDataModel.isSwitchData = false
                    val string = getString(2131952267, items[0].uuid)
                    if (!string.isNullOrEmpty())
                    {
                        DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault())
                    }
                }
                else
                {
                    adapter.submitList(items)
                }
            }

            16 -> with(target as VoucherDetailFragment)
            {
                setupPager(tabTitles, pages)
            }

            17 -> with(target as SelectFileDialog)
            {
                // True starts a camera capture; false cancels the pending upload.
                if (o1 as Boolean)
                {
                    // Create a new ContentValues object.
                    val values = ContentValues()

                    values.put("title", "New Picture")

                    values.put("description", "From the Camera")

                    // Inserting an EMPTY row to the mediastore and returns the uri for it.
                    imageUri = dialogContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                    val capturePhoto = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    capturePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

                    // The URI is stored on the WebFragment before launching, so the result handler
                    // can read it. With no callback, the dialog is dismissed without launching the
                    // camera.
                    callback?.let()
                    {
                        val uri = imageUri
                        val webFragment = it.target as WebFragment
                        webFragment.capturedImageUri = uri
                        webFragment.webActivityLauncher.launch(capturePhoto)
                    }

                    dismiss()
                }
                else
                {
                    callback?.let()
                    {
                        val webFragment = it.target as WebFragment
                        // Answering with null ends the pending file request as cancelled. Clearing
                        // it afterwards keeps it from being answered twice.
                        webFragment.uploadMessage?.onReceiveValue(null)
                        webFragment.uploadMessage = null
                        webFragment.capturedImageUri = null
                    }

                    dismiss()
                }
            }

            // The identity check prints a collection that contains itself as a marker instead of
            // recursing forever in toString.
            18 -> return if (o1 === target as AbstractCollection<*>) "(this Collection)" else o1.toString()
            19 -> with(target as AbstractMap<*, *>)
            {
                o1 as Map.Entry<*, *>

                // A map used as its own key or value is printed as a marker, for the same reason.
                return (if (o1.key === this) "(this Map)" else o1.key.toString()) + '=' +
                        (if (o1.value !== this) o1.value.toString() else "(this Map)")
            }

            20 ->
            {
                val projection = o1 as KTypeProjection
                val variance = projection.variance
                val type = projection.type

                // A null variance is a star projection.
                if (variance == null)
                    return "*"

                val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()

                // For example, an IN projection of T gives "in T" and an INVARIANT one gives just
                // "T".
                return when (variance)
                {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }

            21 -> return (target as () -> Any?)()

            22 ->
            {
                val seen = target as Ref.BooleanRef
                // Returns false only for the first null seen; later nulls and all non-null values
                // return true. For example, inputs a, null, null give true, false, true.
                return if (!seen.element && o1 == null)
                {
                    seen.element = true
                    false
                }
                else true
            }

            23 ->
            {
                val listener = target as EventListener
                val hub = o1 as EventHub
                // Adding under hub.lock serializes this with any other code holding the same lock.
                synchronized(hub.lock)
                {
                    hub.listeners.add(listener)
                }
            }

            24 -> with(target as DeliveryFragment)
            {
                val map = o1 as HashMap<*, *>?
                if (!map.isNullOrEmpty() && viewModel.editingAddress != null)
                {
                    removeSavedState("address_updated")

                    val fragment = addressClickListener.fragment

                    fragment.viewModel.editingAddress?.populate(map)

                    fragment.addressAdapter.notifyDataSetChanged()

                    if (fragment.viewModel.editingAddress != null)
                    {
                        val item = fragment.viewModel.editingAddress!!

                        for (group in fragment.checkoutModel.groups)
                        {
                            // Every group whose shipping id matches the edited address gets a copy
                            // of its fields. The address is rebuilt from city, area, zipcode and
                            // address.
                            if (group.shippingInfo.id == item.id)
                            {
                                group.shippingInfo.id      = item.id
                                group.shippingInfo.name    = item.name
                                group.shippingInfo.memo    = item.memo
                                group.shippingInfo.telephone = item.telephone
                                group.shippingInfo.address = AddressValue(item.city
                                                                    , item.area
                                                                    , item.zipcode
                                                                    , item.address)

                            }
                        }
                    }
                }
            }

            25 -> with(target as PickupFragment)
            {
                val model = orderDataModel.pickupIndex.value!!
                // The tab titles carry the online and store counts.
                setupPager(listOf("線上訂單(${model.onlines})", "門市消費(${model.stores})"), pages)
                if (orderDataModel.isSwitchData)
                {
                    // Prefers the first tab when online orders exist and the second when only
                    // store orders do. With both zero, no tab is selected.
                    val index = when
                    {
                        model.onlines > 0 -> 0
                        model.stores > 0 -> 1

                        else -> -1
                    }

                    if (index > -1)
                        (binding!! as ToolbarPagerBaseBinding).tabs.getTabAt(index)?.select()

                    // The flag is cleared in every case, so the tab is chosen once per switch.
                    orderDataModel.isSwitchData = false
                }
            }
            26 -> with(target as StoreActivityFragment)
            {
                o1 as ApiResult<*>
                val data = o1.data
                val status = o1.status
                handleStatus(status)
                // Non-success statuses give empty lists rather than null.
                return when (status)
                {
                    ResultStatus.SUCCESS ->
                    {
                        val result = data!! as StoreActivityResult
                        // Each id is passed both as text and as an Int. Stores also carry their
                        // region.
                        StoreRegions(result.regions.map { FormItemOption(it.name, "${it.id}", it.id) }, result.stores.map { FormItemOption(it.name, "${it.id}", it.id, it.region) })
                    }
                    else -> StoreRegions(emptyList(), emptyList())
                }
            }
            27 -> return n_2(3, target as ScreenNavigator, o1 as StackEntry)
            28 -> with(target as StepFragment)
            {
                // defaults must be set. They are applied before step2Sections is submitted.
                viewModel.cartList.updateDefaults(viewModel.defaults.value!!)
                adapter.submitList(viewModel.cartList.step2Sections)
                updateView()
            }
            else -> with(target as DetailFragment)
            {
                val model = orderDataModel.liveData.value!!

                // initDetail runs before the title and detailSections are read.
                model.initDetail()

                orderDataModel.title.value = "門市消費 / ${model.saleType}"

                adapter.submitList(model.detailSections)
                sharedModel.storeOrderDetail = model
            }
        }
        // Branches without their own return yield Unit.
        return Unit
    }
}
