/*
 * Binds a pickup-detail screen by watching a VoucherViewModel's textData and itemAdapter LiveData
 * and writing their values into a date line, store name, pickup time, address, phone, status step
 * text, check mark and QR code. Changes arrive through setVariable, setViewModel and
 * onFieldChange, which OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose bits are set. Three
 * ClickListeners route view clicks back into onClick by id, which uses the detailModel's fragment
 * to dial the store, open a map or show an enlarged QR dialog.
 */
package app.databinding

import androidx.databinding.ViewDataBinding
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import app.dialog.DialogClickListener
import app.dialog.DialogDismissListener
import app.dialog.DialogHelper
import app.holder.ClickHandler
import app.holder.ClickListener
import app.pickup.QrDetailModel
import app.remote.base.PagingRepository
import app.store.detail.AppUtils
import app.ui.ext.setHtmlText
import app.ui.ext.setTextFromArray
import app.ui.ext.setVisibleFromBoolean
import app.voucher.VoucherViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import net.dornelor.library.core.view.barcode.QrCodeView
import net.dornelor.library.core.view.stepper.StepperView
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.PickupDetailModel

/**
 * The bindings array comes from mapBindings in the secondary constructor: slots 1, 2, 3, 4, 5, 7
 * and 9 go to the base class, and slots 0, 6 and 8 are taken in init.
 */
class PickupDetailBinding(
    view: View, bindings: Array<out Any?>
) : QrStepperBindingBase(null, view, bindings[3] as TextView, bindings[7] as QrCodeView,
    bindings[2] as ImageView, bindings[9] as StepperView, bindings[4] as TextView, bindings[5] as TextView, bindings[1] as TextView),
        ClickHandler{
    /**
     * Dirty bits are 0x1 textData, 0x2 itemAdapter, 0x4 detailModel, 0x8 viewModel and 0x10 full
     * rebind. The value starts with every bit set, and invalidateAll() in init replaces it with 0x10 alone.
     */
    var mDirtyFlags = -1L

    /**
     * Shows the store address as HTML; a click on it reaches onClick with id 2, which opens the
     * map.
     */
    val addressView: TextView
    /**
     * Shows the string formatted from textData, refreshed whenever bit 0x1, 0x8 or 0x10 is set.
     */
    val dateView: TextView
    /**
     * Carries callback id 1, which dials the store; executeBindings attaches it to quantityText.
     */
    val qrCallback: ClickListener
    val mapCallback: ClickListener
    /**
     * Carries callback id 3, which opens the QR dialog; executeBindings attaches it to qrCode.
     */
    val phoneCallback: ClickListener

    /**
     * The three listeners are built before invalidateAll(), because the 0x10 pass it schedules is
     * the one that attaches them.
     */
    init {
        (bindings[0] as NestedScrollView).setTag(null)
        this.addressView = (bindings[6] as TextView).apply { setTag(null) }
        this.dateView = bindings[8] as TextView
        dateView.setTag(null)
        nameText.setTag(null)
        qrCode.setTag(null)
        image.setTag(null)
        priceText.setTag(null)
        quantityText.setTag(null)
        totalText.setTag(null)
        setRootTag(view)
        qrCallback = ClickListener(this, 1)
        mapCallback = ClickListener(this, 2)
        phoneCallback = ClickListener(this, 3)
        invalidateAll()
    }

    /**
     * Id 1 is the detailModel and id 4 the viewModel; any other id returns false, so the caller
     * learns the variable does not belong to this binding.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            1 -> {
                // onClick reads this value when a click arrives; executeBindings does not read it.
                detailModel = variable as QrDetailModel?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
                notifyPropertyChanged(1)
                requestRebind()
            }
            4 -> {
                setViewModel(variable as VoucherViewModel?)
            }
            else -> return false
        }
        return true
    }

    /**
     * The flags are copied and cleared in one locked step, so a change that lands during this pass
     * sets fresh bits and schedules another pass instead of being lost. The locals start at null
     * or 0, so a null viewModel or value blanks the views.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L }
        val viewModel: VoucherViewModel? = viewModel
        var detailType1: Int = 0
        var detailArray1: String? = null
        var detailPhone: String? = null
        var detailName: String? = null
        var detailTime: String? = null
        var detailAddress: String? = null
        var detailQrCode: String? = null
        var RVM_status1: Int = 0
        var detailArray: String? = null
        // The inner tests split this mask so that each LiveData is read and re-registered only for
        // its own bit, the viewModel bit or the full-rebind bit. For example, a textData change
        // alone gives 0x1, so only the 0x19 branch runs.
        if ((0x1bL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0x19) != 0L) {
                val textData: MutableLiveData<String>? = viewModel?.textData
                // Field index 0 matches onFieldChange(), which turns a textData change into dirty bit 0x1.
                updateLiveDataRegistration(0, textData)
                // A null viewModel passes null as the format argument.
                detailArray = dateView.resources.getString(2131951824, textData?.value)
            }

            if ((dirtyFlags and 0x1a) != 0L) {
                //  itemAdapter,itemAdapter.getValue()
                val itemAdapter = viewModel?.itemAdapter
                // Field index 1 matches onFieldChange(), which turns an itemAdapter change into dirty bit 0x2.
                updateLiveDataRegistration(1, itemAdapter)
                // Any non-null value that is not a PickupDetailModel makes this cast throw
                // ClassCastException.
                val detailMode: PickupDetailModel? = itemAdapter?.value as PickupDetailModel?
                //  detailMode,detailMode.detail
                val detail: PickupDetailModel.Detail? = detailMode?.detail
                // With no detail, every string stays null and both status values stay 0, so the
                // views below are cleared.
                if (detail != null) {
                    detailPhone = detail.storePhone
                    detailName = detail.storeName
                    detailTime = detail.pickTimeFormat
                    detailAddress = detail.storeAddress
                    // The same statusCode drives both the check-mark test and the index into the
                    // step text array.
                    RVM_status1 = detail.statusCode
                    detailQrCode = detail.pickupNo
                    detailType1 = detail.statusCode
                }

                // The phone and the address are each run through the same format resource before
                // being shown as HTML.
                detailPhone = quantityText.resources.getString(2131952207, detailPhone)

                detailArray1 = addressView.resources.getString(2131952207, detailAddress)
            }
        }
        // Listeners are set only on the full pass, which comes from init or from a later
        // invalidateAll().
        if ((dirtyFlags and 0x10L) != 0L) {
            //  mapCallback
            addressView.setOnClickListener(mapCallback)
            //  phoneCallback
            qrCode.setOnClickListener(phoneCallback)
            // qrCallback
            quantityText.setOnClickListener(qrCallback)
        }
        // This uses the same mask as the itemAdapter branch above, so the values written here are
        // the ones computed in this pass.
        if ((dirtyFlags and 0x1a) != 0L) {
            //  detailArray1
            addressView.setHtmlText(detailArray1) // 更新地址
            //  detailTime
            TextViewBindingAdapter.setText(nameText, detailTime)
            //  detailQrCode
            qrCode.setCode(detailQrCode) //更新code
            //  RVM_status1,2
            image.setVisibleFromBoolean(RVM_status1 == 2) // 勾勾
            //  detailName
            TextViewBindingAdapter.setText(priceText, detailName) // 更新名字

            //  detailPhone
            quantityText.setHtmlText(detailPhone) //  更新電話

            //  textDetailStep,detailType1
            totalText.setTextFromArray(totalText.resources.getStringArray(2130903041), detailType1) //  更新步驟
        }
        // The 0x8 bit is part of this mask, so swapping the viewModel also replaces the date text.
        if ((dirtyFlags and 0x19L) != 0L) {
            // dateText
            TextViewBindingAdapter.setText(dateView, detailArray)
        }
    }

    /**
     * Replacing the bits instead of OR-ing into them loses nothing, because 0x10 appears in every
     * mask that executeBindings tests.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    /**
     * Reports true while any bit is set, including the initial -1.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return false
    }

    /**
     * Registered for textData at field index 0; only fieldId 0 sets bit 0x1, and any other fieldId
     * is ignored.
     */
    fun onChangeStoreAddress(localFieldId: Int): Boolean {
        if (localFieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    /**
     * A true result tells the binding runtime that a rebind is needed. Index 1 is itemAdapter and
     * sets bit 0x2.
     */
    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->  return onChangeStoreAddress(fieldId)
            1 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                return true
            }
            else -> return false
        }
    }

    /**
     * Each branch reads detailModel and viewModel again and does nothing when any link in its
     * chain is null.
     */
    override fun onClick(viewId: Int, view: View?) {
        when (viewId) {
            1 -> {
                val detailModel = detailModel
                val viewModel = viewModel
                if (detailModel != null && viewModel != null) {
                    val itemAdapter = viewModel.itemAdapter

                    if (itemAdapter != null) {
                        val model = itemAdapter.value as PickupDetailModel?
                        if (model != null) {
                            val detail = model.detail
                            if (detail != null) {
                                val call = detail.storePhone
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call.
                                val uri = Uri.parse("tel:" + call)
                                detailModel.fragment.startActivity(Intent(Intent.ACTION_DIAL, uri))
                            }
                        }
                    }
                }
            }
            2 -> {
                val detailModel = detailModel
                val viewModel = viewModel
                if (detailModel != null && viewModel != null) {
                    val itemAdapter = viewModel.itemAdapter

                    if (itemAdapter != null) {
                        val model = itemAdapter.value as PickupDetailModel?
                        if (model != null) {
                            val detail = model.detail

                            if (detail != null) {
                                val lat = detail.storeLat
                                val lng = detail.storeLng
                                val address = detail.storeAddress

                                val fragment = detailModel.fragment

                                try {
                                    val pi = fragment.requireContext().packageManager
                                    // When Google Maps is enabled, a geo URI is opened with the
                                    // coordinates and the address as query. For example, lat 25.0
                                    // and lng 121.5 give geo:25.0,121.5?q=<address>.
                                    if (PagingRepository.isPackageEnabled(pi, "com.google.android.apps.maps")) {
                                        fragment.startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("geo:$lat,$lng?q=$address")
                                            ).apply { setPackage("com.google.android.apps.maps") })
                                    }else if (
                                             pi.let {PagingRepository.isPackageEnabled(it, "com.google.market") ||
                                              PagingRepository.isPackageEnabled(it, "com.android.vending")}){
                                        // Without Maps but with a Play Store package, the user is
                                        // sent to the Maps listing; with neither, only a toast is
                                        // shown.
                                        AppUtils.openPlayStore(fragment.requireActivity(),"com.google.android.apps.maps")
                                    }else DialogHelper.showToast(fragment.requireActivity(), "無法支援，請下載安裝Google Play")
                                } catch (e: ActivityNotFoundException) {
                                    // This is thrown when startActivity finds no activity for the
                                    // intent; any Error shows the same toast.
                                    DialogHelper.showToast(fragment.requireActivity(), "您尚未安裝穀歌地圖或地圖版本過低")
                                } catch (e: Error) {
                                    DialogHelper.showToast(fragment.requireActivity(), "您尚未安裝穀歌地圖或地圖版本過低")
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                detailModel?.run {
                    val fragment = this.fragment
                    // The dialog has no title and closes on back or on a tap outside. Its window
                    // is then sized to its content, centred, and given a transparent background.
                    val dialog = Dialog(fragment.requireActivity()).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setCancelable(true)
                        setCanceledOnTouchOutside(true)
                        setContentView(2131492984)

                        val lp = WindowManager.LayoutParams()
                        lp.copyFrom(this.window!!.attributes)
                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                        lp.gravity = Gravity.CENTER
                        window!!.attributes = lp
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        val qrCodeView = this.findViewById<QrCodeView>(R.id.qr_code)
                        val closeButton = this.findViewById<View>(R.id.btnClose)
                        // This requires fragment.pickupViewModel to hold a VoucherViewModel, because the
                        // cast throws otherwise. A missing pickup number shows an empty code.
                        val code: String = ((fragment.pickupViewModel.value as VoucherViewModel).itemAdapter.value as PickupDetailModel?)?.detail?.pickupNo
                            ?: ""
                        // Both views are null-checked because findViewById returns null when the
                        // layout has no view with that id.
                        qrCodeView?.setCode(code)
                        closeButton?.setOnClickListener(
                            DialogClickListener(
                                this,
                                4
                            )
                        )

                        setOnDismissListener(DialogDismissListener(2, fragment))
                    }
                    dialog.show()
                    // The maximum brightness of 1.0 is applied to the activity's window, not to
                    // the dialog's window.
                    fragment.requireActivity().window.let {
                        val layoutParams = it.attributes
                        layoutParams.screenBrightness = 1.0f
                        it.attributes = layoutParams
                    }
                }
            }
            else -> return
        }
    }

    /**
     * Bit 0x8 appears in both data masks, so on the next pass both LiveData registrations move to
     * the new viewModel's fields.
     */
    fun setViewModel(viewModel: VoucherViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    companion object {
        /**
         * Maps ids of views that have no binding expressions to their slots 9–11 in the bindings
         * array.
         */
        val sViewIndexMap = SparseIntArray()

        init {
            sViewIndexMap.put(R.id.data_center, 9)
            sViewIndexMap.put(R.id.buttonQrcode, 10)
            sViewIndexMap.put(R.id.scrollView, 11)
        }
    }

    /**
     * Used by the inflater: mapBindings walks the view tree and fills the 12-slot array that the
     * primary constructor reads by index.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view,12, null, sViewIndexMap))
}
