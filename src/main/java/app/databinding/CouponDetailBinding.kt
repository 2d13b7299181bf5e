/*
 * Binds a coupon detail screen from two variables. One is a CouponDetailViewModel (id 4, kept in
 * mPickerState) whose status LiveData holds a CouponModel.Detail; the other is a
 * CouponDetailHolder (id 1, kept in mDatePickerState) that supplies the fragment. Setters and the
 * LiveData observer OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, derives the texts, code, visibility and footer
 * colour from the detail, and writes them when a data bit is set. On the listener bit it attaches
 * four ClickListeners whose ids lead to onClick, which navigates up, shows the code in a dialog,
 * copies the number or confirms redeeming.
 */
package app.databinding

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Placeholder
import androidx.core.widget.NestedScrollView
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.ViewDataBinding
import coupondetail.CouponDetailAction
import coupondetail.CouponDetailHolder
import coupondetail.CouponDetailViewModel
import app.dialog.DialogClickListener
import app.dialog.DialogDismissListener
import app.dialog.DialogHelper
import app.holder.ClickHandler
import app.holder.ClickListener
import androidx.navigation.fragment.NavHostFragment
import app.recycler.hide
import app.recycler.show
import app.status.StatusLiveData
import app.ui.ext.setResizedImageUri
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.setTextOrHide
import app.util.AndroidUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import net.dornelor.library.core.view.barcode.Code128View
import net.dornelor.library.core.view.barcode.QrCodeView
import net.dornelor.library.core.view.richtext.RichTextView
import tw.com.cydatro.app.repositories.models.CouponModel
import tw.com.cydatro.app.shared.views.CouponView

/**
 * Fields used below, such as barcodeView, qrCodeView and toolbar, belong to the base class. The
 * argument order here fixes which slot of the mapped array feeds each of them.
 */
class CouponDetailBinding private constructor(
    root: View,
    os: Array<Any?>,
) : BarcodeDetailBindingBase(null, root, os[6] as Code128View, os[8] as MaterialButton, os[7] as TextView, os[4] as RelativeLayout, os[3] as LinearLayout, os[22] as RichTextView, os[10] as SimpleDraweeView, os[9] as RelativeLayout, os[19] as Placeholder, os[5] as QrCodeView, os[14] as NestedScrollView, os[17] as TextView, os[11] as TextView, os[18] as TextView, os[2] as TextView, os[1] as MaterialToolbar), ClickHandler {
    // 0x1 status data, 0x2 picker state, 0x4 view model, 0x8 listeners
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Shown only when the detail needs verification and its status is 1.
     */
    @JvmField
    val couponDetailVerificationSection: LinearLayout

    /**
     * Clicks on this button reach onClick with id 4.
     */
    @JvmField
    val couponDetailVerificationContainer: MaterialButton

    /**
     * The four listeners are created once in init and are attached only when bit 0x8 is set.
     */
    @JvmField
    val mCallback32: ClickListener

    @JvmField
    val mCallback33: ClickListener

    @JvmField
    val mCallback34: ClickListener

    @JvmField
    val mCallback31: ClickListener

    /**
     * mapBindings fills 23 slots: views with binding tags go to their tag index, and the views
     * listed in sViewsWithIds are found by id and go to slots 14 to 22.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds))

    /**
     * Runs after the base constructor has received its views. It clears binding tags, takes the
     * two views the base does not hold and creates the listeners, all before invalidateAll.
     */
    init {
        // views of the layout that have no bindings
        os[15] as CouponView
        os[21] as ImageView
        os[20] as ImageView
        os[16] as TextView
        barcodeView.tag = null
        actionButton.tag = null
        titleText.tag = null
        infoLayout.tag = null
        container.tag = null
        imageView.tag = null
        footerLayout.tag = null
        (os[0] as LinearLayout).tag = null
        couponDetailVerificationSection = os[12] as LinearLayout
        couponDetailVerificationSection.tag = null
        couponDetailVerificationContainer = os[13] as MaterialButton
        couponDetailVerificationContainer.tag = null
        qrCodeView.tag = null
        priceText.tag = null
        dateText.tag = null
        toolbar.tag = null
        setRootTag(root)
        // listeners
        mCallback32 = ClickListener(this, 2)
        mCallback33 = ClickListener(this, 3)
        mCallback34 = ClickListener(this, 4)
        mCallback31 = ClickListener(this, 1)
        // Replaces the initial -1 with 0x8, which matches both the 0xd data test and the listener
        // test, so the first pass binds everything. With no view model set yet, the views receive
        // nulls and defaults.
        invalidateAll()
    }

    /**
     * Local field 0 is the status LiveData registered in executeBindings, and no other field is
     * observed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = when (localFieldId) {
        0 -> onChangeViewModelStatus(`object` as StatusLiveData<*>?, fieldId)
        else -> false
    }

    /**
     * Field id 0 is a value change. Setting 0x1 and returning true schedules a pass that reads the
     * detail again.
     */
    private fun onChangeViewModelStatus(ViewModelStatus: StatusLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns false for ids other than 1 and 4. The holder is read at click time and for the
     * used-date format. Bit 0x2 is outside 0xd, so setting the holder alone rewrites no views.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            1 -> {
                mDatePickerState = variable as CouponDetailHolder?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(1)
                requestRebind()
            }
            4 -> setViewModel(variable as CouponDetailViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4 is in 0xd, so the next pass re-registers the observer on the new model's status and
     * rebinds from it.
     */
    fun setViewModel(ViewModel: CouponDetailViewModel?) {
        mPickerState = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * The source ids match the ClickListener ids: 1 is toolbar navigation, 2 is infoLayout, 3
     * is actionButton and 4 is the verification container.
     */
    override fun onClick(sourceId: Int, callbackArg: View?) {
        // Every id does nothing while no holder is set.
        when (sourceId) {
            1 -> {
                val holder = mDatePickerState
                if (holder != null) {
                    NavHostFragment.findNavController(holder.fragment).navigateUp()
                }
            }
            2 -> {
                // show the code enlarged in a dialog at full screen brightness
                val holder = mDatePickerState
                if (holder != null) {
                    val fragment = holder.fragment
                    // Unlike id 3, this click needs a Detail: a null value fails the !!, and a
                    // value of another type fails the cast.
                    val detail = fragment.viewModel.status.value!! as CouponModel.Detail
                    val dialog = Dialog(fragment.requireActivity())
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.setContentView(2131492984)
                    // Copies the dialog window's attributes, sets wrap-content size and centre
                    // gravity, and writes them back, because changes to the copy take effect only
                    // when reassigned.
                    val params = WindowManager.LayoutParams()
                    params.copyFrom(dialog.window!!.attributes)
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    params.gravity = Gravity.CENTER
                    dialog.window!!.attributes = params
                    // A transparent window background leaves only the inflated content visible.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val dialogQrCodeView: QrCodeView? = dialog.findViewById(2131297108)
                    val dialogBarcodeView: Code128View? = dialog.findViewById(2131296422)
                    val closeView: View? = dialog.findViewById(2131296448)
                    // displayType 2 shows the Code128 view, and any other value, for example 1 or
                    // 3, shows the QR view. Both views must exist in the dialog layout, or the !!
                    // throws.
                    if (detail.displayType == 2) {
                        dialogQrCodeView!!.hide()
                        dialogBarcodeView!!.show()
                        dialogBarcodeView.setCode(detail.no)
                    } else {
                        dialogQrCodeView!!.show()
                        dialogBarcodeView!!.hide()
                        dialogQrCodeView.setCode(detail.no)
                    }
                    closeView?.setOnClickListener(DialogClickListener(dialog, 3))
                    dialog.setOnDismissListener(DialogDismissListener(1, fragment))
                    dialog.show()
                    // screenBrightness ranges from 0 to 1, with 1.0f the brightest. The attributes
                    // object is changed and then reassigned so that the window applies it.
                    val activity = fragment.requireActivity()
                    val activityWindow = activity.window
                    val attributes = activityWindow.attributes
                    attributes.screenBrightness = 1.0f
                    activityWindow.attributes = attributes
                }
            }
            3 -> {
                // copy the coupon number
                val holder = mDatePickerState
                if (holder != null) {
                    val fragment = holder.fragment
                    // A missing detail or number ends the click without effect. Otherwise the
                    // number is copied and a toast with a fixed message is shown.
                    val detail = fragment.viewModel.status.value as CouponModel.Detail?
                    if (detail != null) {
                        val no = detail.no
                        if (no != null) {
                            val context = fragment.requireContext()
                            AndroidUtils.copyToClipboard(context, no)
                            DialogHelper.showToast(fragment.requireActivity(), "\u5df2\u8907\u88fd")
                        }
                    }
                }
            }
            4 -> {
                // ask before redeeming the coupon
                val holder = mDatePickerState
                if (holder != null) {
                    val fragment = holder.fragment
                    val activity = fragment.requireActivity()
                    // onConfirm receives a Boolean?, and only true runs CouponDetailAction with
                    // code 2; false or null does nothing.
                    DialogHelper.showConfirmWithDefaults(
                        activity,
                        "\u78ba\u5b9a\u8981\u6838\u92b7\u6b64\u512a\u60e0\u5238\u55ce\uff1f",
                        "\u8acb\u5c07\u512a\u60e0\u5238\u4ea4\u7d66\u5408\u4f5c\u5546\u5bb6\u9032\u884c\u6838\u92b7\u4f7f\u7528\uff0c\u52ff\u81ea\u884c\u64cd\u4f5c\u4ee5\u514d\u512a\u60e0\u5238\u5931\u6548\u3002",
                        "\u78ba\u5b9a\u6838\u92b7",
                        onConfirm = { if (it == true) CouponDetailAction(fragment, 2).invoke() },
                    )
                }
            }
        }
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so bits set during binding wait for the next
     * pass. Bits 0x10 to 0x80 are added to the local copy only.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mPickerState
        var verifiable = true
        var showVerification = false
        // 0xd matches 0x1 (status value), 0x4 (view model) or 0x8 (invalidateAll). A change of the
        // holder alone (0x2) skips the data block.
        val viewModelDirty = dirtyFlags and 0xdL
        val no: String?
        val verification: Boolean
        val status: Int
        val showQrCode: Boolean
        val showBarcode: Boolean
        val showActionSection: Boolean
        val backgroundColor: Int
        val image: String?
        val name: String?
        val summary: String?
        val statusName: String?
        val period: String?
        val content: String?
        if (viewModelDirty != 0L) {
            val viewModelStatus = viewModel?.status
            // Points observed field 0 at the current model's status, so later values reach
            // onFieldChange; a null model registers null.
            updateLiveDataRegistration(0, viewModelStatus)
            // A null model or an empty status leaves detail null and takes the defaults branch. A
            // value of another type fails this cast.
            val detail = viewModelStatus?.value as CouponModel.Detail?
            val displayType: Int
            if (detail != null) {
                displayType = detail.displayType
                no = detail.no
                image = detail.image
                verification = detail.verification
                name = detail.name
                summary = detail.summary
                status = detail.status
                // A used coupon's status carries the day it was used, in the screen's date format.
                val usedAt = detail.usedAt
                statusName = if (usedAt != null) detail.statusName + " " + mDatePickerState?.fragment?.dateFormat?.format(usedAt) else detail.statusName
                // The valid dates read as on the wallet's card.
                period = subtitleText.resources.getString(2131951802, detail.startTime, detail.endTime)
                content = detail.content
            } else {
                // The defaults are no texts or code, status 0 and displayType 0, which hide the QR
                // view, the barcode and the action section.
                no = null
                image = null
                name = null
                summary = null
                statusName = null
                period = null
                content = null
                status = 0
                displayType = 0
                verification = false
            }
            // 0x20 records that the detail needs verification and is read further down.
            // mDirtyFlags is already cleared, so these local bits never carry over to the next
            // pass.
            if (viewModelDirty != 0L) {
                dirtyFlags = if (verification) {
                    dirtyFlags or 0x20L
                } else {
                    dirtyFlags or 0x10L
                }
            }
            // displayType 3 shows the QR view, 2 shows the barcode, and any value above 1 shows
            // the action section. For example, with displayType 2 the barcode and the container
            // show and the QR view hides.
            showQrCode = displayType == 3
            showBarcode = displayType == 2
            showActionSection = displayType > 1
            // Status 3 picks the first colour resource for the footer; any other status, including
            // the default 0, picks the second.
            val inactive = status == 3
            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = dirtyFlags or if (inactive) 128L else 64L
            }
            backgroundColor = ViewDataBinding.getColorFromResource(
                footerLayout,
                if (inactive) 2131099787 else 2131100633,
            )
        } else {
            name = null
            summary = null
            statusName = null
            period = null
            content = null
            no = null
            image = null
            status = 0
            showBarcode = false
            showActionSection = false
            backgroundColor = 0
            verification = false
            showQrCode = false
        }
        // verifiable stays true only when this pass set 0x20 and status is 1. For example,
        // verification true with status 1 gives showVerification true, while status 2 or
        // verification false hides the section.
        if ((0x20L and dirtyFlags) == 0L || status != 1) {
            verifiable = false
        }
        val bindDirty = dirtyFlags and 0xdL
        if (bindDirty != 0L && verification) {
            showVerification = verifiable
        }
        // Runs whenever a 0xd bit is set; with no detail, every view receives null or the defaults
        // above.
        if (bindDirty != 0L) {
            barcodeView.setCode(no)
            barcodeView.setVisibleFromBoolean(showBarcode)
            titleText.setTextOrHide(no)
            container.setVisibleFromBoolean(showActionSection)
            imageView.setResizedImageUri(image, 80.0f, 80.0f, null)
            // backgroundColor is 0 only when no 0xd bit is set, and in that case this block does
            // not run.
            footerLayout.background = ColorDrawable(backgroundColor)
            couponDetailVerificationSection.setVisibleFromBoolean(showVerification)
            qrCodeView.setCode(no)
            qrCodeView.setVisibleFromBoolean(showQrCode)
            TextViewBindingAdapter.setText(priceText, summary)
            TextViewBindingAdapter.setText(dateText, name)
            TextViewBindingAdapter.setText(subtitleText, statusName)
            TextViewBindingAdapter.setText(stockText, period)
            richTextView.setRichString(content)
            toolbar.title = name
        }
        // After construction only invalidateAll sets 0x8 in this class, so listeners are attached
        // on the first pass and after each later invalidateAll.
        if ((dirtyFlags and 0x8L) != 0L) {
            actionButton.setOnClickListener(mCallback33)
            infoLayout.setOnClickListener(mCallback32)
            couponDetailVerificationContainer.setOnClickListener(mCallback34)
            toolbar.setNavigationOnClickListener(mCallback31)
        }
    }

    /**
     * Any set bit, including 0x2 alone, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Overwrites rather than ORs: 0x8 alone forces both the data block and the listener block.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Shared by all instances and filled once. It maps the view ids of layout views that have no
     * binding tags to slots 14 to 22 of the mapped array.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131297172, 14)
            sViewsWithIds.put(2131296498, 15)
            sViewsWithIds.put(2131297501, 16)
            sViewsWithIds.put(2131297289, 17)
            sViewsWithIds.put(2131297384, 18)
            sViewsWithIds.put(2131297056, 19)
            sViewsWithIds.put(2131296759, 20)
            sViewsWithIds.put(2131296758, 21)
            sViewsWithIds.put(2131296573, 22)
        }
    }
}
