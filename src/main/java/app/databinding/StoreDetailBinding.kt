/*
 * Binds a store detail screen to a StoreViewModel and a MapsLauncher. It fills text rows, check
 * icons and row visibility from the StoreModel.Detail held in the view model's detailState
 * LiveData. Each of these events ORs a bit into mDirtyFlags and requests a rebind: setting either
 * variable, a detailState change, or invalidateAll. executeBindings takes and clears the bits
 * under the lock and rebinds only what those bits cover. Clicks on the call and map buttons and
 * icons, and on toolbar navigation, come to onClick, which reads the detail value current at that
 * moment rather than the values last bound.
 */
package app.databinding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.adapters.TextViewBindingAdapter
import app.holder.ClickHandler
import app.holder.ClickListener
import app.status.StatusLiveData
import app.store.detail.MapsLauncher
import app.store.detail.StoreViewModel
import app.ui.ext.setVisibleFromBoolean
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.StoreModel

/**
 * The private constructor takes the mapBindings array and passes eight of its slots up to
 * FormFieldsBinding; the init block keeps further slots as fields. A slot of another view type
 * fails its cast.
 */
public class StoreDetailBinding private constructor(
    root: View,
    vararg bindings: Any?,
) : FormFieldsBinding(null, root,
        bindings[10] as TextView,
        bindings[7] as TextView,
        bindings[2] as TextView,
        bindings[8] as RelativeLayout,
        bindings[12] as TextView,
        bindings[3] as TextView,
        bindings[5] as TextView,
        bindings[1] as MaterialToolbar),
        ClickHandler {
    /**
     * Pending-work bits: 0x1 means detailState changed, 0x2 mapsLauncher was set, 0x4 viewModel
     * was set and 0x8 a full invalidate. Every access in this class holds the object lock.
     */
    @JvmField
    public var mDirtyFlags: Long = -1

    /**
     * Supplies the fragment used for navigation and dialing, plus the openInMaps call. While it is
     * null, every click is ignored.
     */
    @JvmField
    public var mapsLauncher: MapsLauncher? = null

    /**
     * Its detailState is both bound in executeBindings and reread in onClick. The map and dial
     * clicks do nothing while it is null.
     */
    @JvmField
    public var viewModel: StoreViewModel? = null

    @JvmField
    public val mPaymentContainer: LinearLayout

    @JvmField
    public val mPickupView: TextView

    @JvmField
    public val mTakeoutView: TextView

    @JvmField
    public val mCallButton: MaterialButton

    @JvmField
    public val mMapButton: MaterialButton

    @JvmField
    public val mMapIconView: ImageView

    @JvmField
    public val mCallIconView: ImageView

    @JvmField
    public val mBusinessItemsContainer: LinearLayout

    /**
     * The ids given in init come back in onClick. The call button uses 4 and the call icon uses 3,
     * and both dial. The map button uses 5 and the map icon uses 2, and both open maps. Id 1 is
     * toolbar navigation.
     */
    @JvmField
    public val mCallClickListener: ClickListener

    @JvmField
    public val mMapClickListener: ClickListener

    @JvmField
    public val mLocationClickListener: ClickListener

    @JvmField
    public val mDialClickListener: ClickListener

    @JvmField
    public val mNavigationClickListener: ClickListener

    /**
     * mapBindings fills 26 slots: 0 to 16 from tagged views, and 17 to 25 from the ids in
     * sViewsWithIds.
     */
    public constructor(root: View) : this(root, *ViewDataBinding.mapBindings(null, root, 26, null, sViewsWithIds)) {
    }

    /**
     * Clears the lookup tag on every slot from 0 to 16, including the ones already handed to
     * FormFieldsBinding. It ends with invalidateAll so that the first pass covers both data and
     * listeners.
     */
    init {
        (bindings[10] as TextView).setTag(null)
        (bindings[7] as TextView).setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        mPaymentContainer = bindings[11] as LinearLayout
        mPaymentContainer.setTag(null)
        mPickupView = bindings[13] as TextView
        mPickupView.setTag(null)
        mTakeoutView = bindings[14] as TextView
        mTakeoutView.setTag(null)
        mCallButton = bindings[15] as MaterialButton
        mCallButton.setTag(null)
        mMapButton = bindings[16] as MaterialButton
        mMapButton.setTag(null)
        mMapIconView = bindings[4] as ImageView
        mMapIconView.setTag(null)
        mCallIconView = bindings[6] as ImageView
        mCallIconView.setTag(null)
        mBusinessItemsContainer = bindings[9] as LinearLayout
        mBusinessItemsContainer.setTag(null)
        (bindings[2] as TextView).setTag(null)
        (bindings[8] as RelativeLayout).setTag(null)
        (bindings[12] as TextView).setTag(null)
        (bindings[3] as TextView).setTag(null)
        (bindings[5] as TextView).setTag(null)
        (bindings[1] as MaterialToolbar).setTag(null)
        setRootTag(root)
        mCallClickListener = ClickListener(this, 4)
        mMapClickListener = ClickListener(this, 2)
        mLocationClickListener = ClickListener(this, 5)
        mDialClickListener = ClickListener(this, 3)
        mNavigationClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * True for any set bit, including 0x2, although no view update tests that bit.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns 8 instead of ORing it. Because 0xd includes 0x8, this one bit reruns the data branch
     * as well as the listener setup.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Reached through onFieldChange for local id 0, the detailState registration. Only fieldId 0
     * sets bit 0x1 and returns true, which schedules a rebind.
     */
    private fun onChangeViewModelDetailState(
        viewModel: StatusLiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Local id 0 is the only registration made in executeBindings, so any other id returns false.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelDetailState(`object` as StatusLiveData<*>?, fieldId)
            else -> false
        }
    }

    /**
     * Only id 1 (mapsLauncher, bit 0x2) and id 4 (viewModel, through setViewModel and bit 0x4) are
     * accepted, and other ids return false. The casts throw for a value of the wrong type.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            mapsLauncher = variable as MapsLauncher?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(1)
            requestRebind()
        } else if (4 == variableId) {
            setViewModel(variable as StoreViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the view model before setting the bit, so the pass started by requestRebind reads the
     * new one; executeBindings then moves the registration to the new detailState.
     */
    public fun setViewModel(viewModel: StoreViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Executes pending data binding.
     */
    public override fun executeBindings() {
        val viewModelDetailStateBusinessItems: String?
        val viewModelDetailStateName: String?
        val viewModelDetailStateBusinessHours: String?
        val viewModelDetailStateTelephone: String?
        val viewModelDetailStateAddress: String?
        val viewModelDetailStatePickup: Boolean
        val viewModelDetailStateTakeout: Boolean
        val viewModelDetailStateParkingInt1BooleanFalse: Boolean
        var viewModelDetailStatePayments: String? = null
        var viewModelValue: Drawable? = null
        var viewModelPickupValue: Drawable? = null
        var detail: StoreModel.Detail? = null
        // Starts at 0, so with no detail the parking comparison gives false.
        var viewModelParking: Int = 0
        var dirtyFlags: Long = 0
        val viewModelDetailState: StatusLiveData<*>?
        var viewModel: StoreViewModel? = this.viewModel as StoreViewModel?
        synchronized(this) {
            // Copying and clearing under the lock means bits set while the views are being updated
            // start another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // 0xd covers 0x1, 0x4 and 0x8, so the detail is reread on a detailState change, a new view
        // model or a full invalidate, but not when only mapsLauncher changes.
        if (dirtyFlags and 0xdL != 0L) {
            if (viewModel != null) {
                viewModelDetailState = viewModel.detailState
            } else {
                viewModelDetailState = null
            }
            // Registers detailState under local id 0, or drops the old registration when it is
            // null, so later value changes come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelDetailState)
            if (viewModelDetailState != null) {
                // A value of any other type throws ClassCastException on this cast.
                detail = (viewModelDetailState.value) as StoreModel.Detail?
            } else {
                detail = null
            }
            if (detail != null) {
                viewModelDetailStateBusinessItems = detail.businessItems
                viewModelDetailStateName = detail.name
                viewModelDetailStateTelephone = detail.telephone
                viewModelDetailStateBusinessHours = detail.businessHours
                viewModelDetailStateTakeout = detail.takeout
                viewModelDetailStatePayments = detail.payments
                viewModelDetailStateAddress = detail.address
                viewModelParking = detail.parking
                viewModelDetailStatePickup = detail.pickup
            } else {
                // With no detail, the texts are cleared and both check flags are false, which
                // picks the unchecked drawables below. Payments keeps its null start value.
                viewModelDetailStateBusinessItems = null
                viewModelDetailStateName = null
                viewModelDetailStateTelephone = null
                viewModelDetailStateBusinessHours = null
                viewModelDetailStateTakeout = false
                viewModelDetailStateAddress = null
                viewModelDetailStatePickup = false
            }
            // These ORs change only the local copy and record which drawable branch runs. Takeout
            // adds 0x20 when true and 0x10 when false; pickup adds 0x80 or 0x40.
            if (dirtyFlags and 0xdL != 0L) {
                        if (viewModelDetailStateTakeout) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            if (dirtyFlags and 0xdL != 0L) {
                        if (viewModelDetailStatePickup) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }

                // AppCompatResources loads the drawable against the view's context, so vector
                // drawables also resolve on older platform versions.
                if (viewModelDetailStateTakeout) {
                    viewModelValue = AppCompatResources.getDrawable(mTakeoutView.getContext(), R.drawable.checkfill_checked)
                } else {
                    viewModelValue = AppCompatResources.getDrawable(mTakeoutView.getContext(), R.drawable.checkfill_unchecked)
                }

            // Only a parking value of exactly 1 gives true; 0, 2 or any other number gives false.
            viewModelDetailStateParkingInt1BooleanFalse = viewModelParking == 1

                if (viewModelDetailStatePickup) {
                    viewModelPickupValue = AppCompatResources.getDrawable(mPickupView.getContext(), R.drawable.checkfill_checked)
                } else {
                    viewModelPickupValue = AppCompatResources.getDrawable(mPickupView.getContext(), R.drawable.checkfill_unchecked)
                }
        } else {
                // Without a data bit these values are placeholders only; the views that use them
                // are set only under 0xd below.
                viewModelDetailStateParkingInt1BooleanFalse = false
                viewModelDetailStateBusinessItems = null
                viewModelDetailStateBusinessHours = null
                viewModelDetailStateName = null
                viewModelDetailStateTakeout = false
                viewModelDetailStateAddress = null
                viewModelDetailStateTelephone = null
        }
        // Only the invalidateAll pass sets listeners. The button and the icon of each pair get
        // different ids that lead to the same action.
        if (dirtyFlags and 0x8L != 0L) {
                (mCallButton).setOnClickListener(mCallClickListener)
                (mMapButton).setOnClickListener(mLocationClickListener)
                (mMapIconView).setOnClickListener(mMapClickListener)
                (mCallIconView).setOnClickListener(mDialClickListener)
                (headerView as MaterialToolbar).setNavigationOnClickListener(mNavigationClickListener)
            }

        val viewModelDetailStatePaymentsJavaLangObjectNullViewModelDetailStatePaymentsIsEmpty: Boolean

            // Null and zero length both count as empty, and an empty value makes the payment
            // container GONE. Example: a detail with no payment text hides the row, and any
            // non-empty text shows it as VISIBLE.
            viewModelDetailStatePaymentsJavaLangObjectNullViewModelDetailStatePaymentsIsEmpty = viewModelDetailStatePayments ==null || viewModelDetailStatePayments!!.isEmpty()
        val viewModelDetailStateBusinessItemsJavaLangObjectNullViewModelDetailStateBusinessItemsIsEmpty: Boolean

            // Business items follow the same rule: their container is GONE when the text is null
            // or has zero length.
            viewModelDetailStateBusinessItemsJavaLangObjectNullViewModelDetailStateBusinessItemsIsEmpty = viewModelDetailStateBusinessItems ==null || viewModelDetailStateBusinessItems!!.isEmpty()
        // Views change only when a data bit is set, so a mapsLauncher change alone leaves them as
        // they are.
        if (dirtyFlags and 0xdL != 0L) {
                TextViewBindingAdapter.setText(firstView as TextView, viewModelDetailStateBusinessItems)
                TextViewBindingAdapter.setText(secondView as TextView, viewModelDetailStateBusinessHours)
                mBusinessItemsContainer.setVisibility(if (viewModelDetailStateBusinessItemsJavaLangObjectNullViewModelDetailStateBusinessItemsIsEmpty) android.view.View.GONE else android.view.View.VISIBLE)
                TextViewBindingAdapter.setText(thirdView as TextView, viewModelDetailStateName)
                (fourthView as RelativeLayout).setVisibleFromBoolean(viewModelDetailStateParkingInt1BooleanFalse)
                TextViewBindingAdapter.setText(fifthView as TextView, viewModelDetailStatePayments)
                TextViewBindingAdapter.setText(firstText, viewModelDetailStateAddress)
                TextViewBindingAdapter.setText(secondText, viewModelDetailStateTelephone)
                TextViewBindingAdapter.setDrawableStart(mPickupView, viewModelPickupValue)
                TextViewBindingAdapter.setDrawableStart(mTakeoutView, viewModelValue)
                mPaymentContainer.setVisibility(if (viewModelDetailStatePaymentsJavaLangObjectNullViewModelDetailStatePaymentsIsEmpty) android.view.View.GONE else android.view.View.VISIBLE)
                (headerView as MaterialToolbar).setTitle(viewModelDetailStateName)
        }
    }

    /**
     * Each branch reads the launcher and the view model at click time. The map and dial branches
     * also need detailState and its current value, and they do nothing when any of these is null.
     */
    public override fun onClick(sourceId: Int, callbackArg: View?) {
        when(sourceId) {
            // Toolbar navigation goes up one level through the fragment's nav controller.
            1 -> {
                val listener = this.mapsLauncher as MapsLauncher?
                if (listener != null) {
                    NavHostFragment.findNavController(listener.fragment).navigateUp()
                }
            }
            // The map icon (id 2) and the map button (id 5) both pass the detail's coordinates and
            // address to openInMaps.
            2 -> {
                val listener = this.mapsLauncher as MapsLauncher?
                val viewModel = this.viewModel as StoreViewModel?
                if (listener != null && viewModel != null) {
                    viewModel.detailState?.let {
                        val data = (it.value) as StoreModel.Detail?
                        if (data != null) {
                            listener.openInMaps(data.lat, data.lng, data.address)
                        }
                    }
                }
            }
            // The call icon (id 3) and the call button (id 4) open the dialer with a tel: uri
            // built from the stored telephone. ACTION_DIAL fills in the number without placing the
            // call.
            3 -> {
                val listener = this.mapsLauncher as MapsLauncher?
                val viewModel = this.viewModel as StoreViewModel?
                if (listener != null && viewModel != null) {
                    viewModel.detailState?.let {
                        val data = (it.value) as StoreModel.Detail?
                        if (data != null) {
                            val phoneNumber: String = data.telephone
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                            listener.fragment.startActivity(intent)

                        }
                    }
                }
            }
            4 -> {
                val listener = this.mapsLauncher as MapsLauncher?
                val viewModel = this.viewModel as StoreViewModel?
                if (listener != null && viewModel != null) {
                    viewModel.detailState?.let {
                        val data = (it.value) as StoreModel.Detail?
                        if (data != null) {
                            val phoneNumber: String = data.telephone
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                            listener.fragment.startActivity(intent)

                        }
                    }
                }
            }
            5 -> {
                val listener = this.mapsLauncher as MapsLauncher?
                val viewModel = this.viewModel as StoreViewModel?
                if (listener != null && viewModel != null) {
                    viewModel.detailState?.let {
                        val data = (it.value) as StoreModel.Detail?
                        if (data != null) {
                            listener.openInMaps(data.lat, data.lng, data.address)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by all instances: it maps layout ids to slots 17 to 25 of the mapBindings array, and
     * none of those slots gets a field here.
     */
    public companion object {
        @JvmField
        public val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.callBtn, 17)
            sViewsWithIds.put(R.id.container, 18)
            sViewsWithIds.put(R.id.editView, 19)
            sViewsWithIds.put(R.id.mapBtn, 20)
            sViewsWithIds.put(R.id.mapView, 21)
            sViewsWithIds.put(R.id.map, 22)
            sViewsWithIds.put(R.id.paymentIcon, 23)
            sViewsWithIds.put(R.id.priceIcon, 24)
            sViewsWithIds.put(2131297023, 25)
        }
    }
}
