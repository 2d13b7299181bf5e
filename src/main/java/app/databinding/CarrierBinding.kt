/*
 * Binds a carrier screen layout to a CarrierState view model and sends its clicks to a
 * CarrierHandler's fragment. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings() later takes and clears those bits and updates only the views whose
 * masks they match. Bits 1, 2 and 4 come from the type, code and hint LiveData through
 * onFieldChange(), 8 from the handler, 16 from the view model and 32 from invalidateAll(). Four
 * listener objects built in init call back into onClick() or onLinkClick() with a position number,
 * and those methods read mHandler at the moment of the click.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.carrier.CarrierHandler
import app.carrier.CarrierState
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.ComponentHolder
import app.holder.LinkCallback
import app.support.Base64Encoder
import app.recycler.hide
import app.recycler.show
import app.ui.ext.setLinkMovementListener
import app.ui.ext.setVisibleFromBoolean
import app.store.detail.AppUtils
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.ViewDataBinding
import java.net.URLEncoder
import kotlin.text.Charsets
import androidx.databinding.adapters.TextViewBindingAdapter
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

/**
 * 手機載具
 */
class CarrierBinding private constructor(rootView: View, bindings: Array<Any?>) : ViewDataBinding(null, rootView, 3),
        ClickHandler, LinkCallback {

    /**
     * Starts with every bit set, but init ends with invalidateAll(), which replaces it with 32
     * alone; every view mask in executeBindings() includes 32.
     */
    var mDirtyFlags: Long = -1
    var mViewModel: CarrierState? = null
    /**
     * Changing it sets bit 8, which no mask in executeBindings() tests; the click methods read
     * this field directly when a click arrives.
     */
    var mHandler: CarrierHandler? = null
    /**
     * Each index must match the order in which mapBindings() filled the array for this layout; a
     * wrong index makes the cast fail during construction.
     */
    val mToolbar: MaterialToolbar = bindings[1] as MaterialToolbar
    val mContainer: LinearLayout = bindings[5] as LinearLayout
    val mHintText: TextView = bindings[2] as TextView
    val mCodeText: TextView = bindings[3] as TextView
    val mCopyButton: MaterialButton = bindings[4] as MaterialButton
    val mBindButton: MaterialButton = bindings[7] as MaterialButton
    val mUrlText: TextView = bindings[6] as TextView
    /**
     * The positions assigned in init are 1 for mCallback47 (toolbar navigation), 2 for mCallback45
     * (copy button), 3 for mCallback46 (links in mUrlText) and 4 for mCallback48 (bind button).
     */
    val mCallback45: ClickListener
    val mCallback46: ComponentHolder
    val mCallback47: ClickListener
    val mCallback48: ClickListener

    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 8, null, null))

    init {
        (bindings[0] as LinearLayout).tag = null
        mHintText.tag = null
        mCodeText.tag = null
        mCopyButton.tag = null
        mContainer.tag = null
        mUrlText.tag = null
        mBindButton.tag = null
        mToolbar.tag = null
        setRootTag(rootView)
        mCallback48 = ClickListener(this, 4)
        mCallback45 = ClickListener(this, 2)
        mCallback46 = ComponentHolder(this, 3)
        mCallback47 = ClickListener(this, 1)
        // This must run after the callbacks are assigned, because the first binding pass attaches
        // them to the views.
        invalidateAll()
    }

    /**
     * Handles local field 0, the type LiveData, and only for fieldId 0; bit 1 makes the next pass
     * recompute the code text and the container visibility.
     */
    fun onChangeViewModelCount(localFieldId: Int): Boolean {
        when (localFieldId == 0) {
            true -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Handles local field 1, the code LiveData, and only for fieldId 0; bit 2 is tested only by
     * mask 51, so only the code text is refreshed.
     */
    fun onChangeViewModelName(localFieldId: Int): Boolean {
        when (localFieldId == 0) {
            true -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 2
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Bit 16 is part of every view mask, so a new view model refreshes the hint, the code text and
     * the container; property id 4 matches the id that setVariable() routes here.
     */
    fun setViewModel(viewModel: CarrierState?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        this.notifyPropertyChanged(4)
        this.requestRebind()
    }

    /**
     * Id 1 stores the handler and id 4 goes to setViewModel(); any other id returns false to tell
     * the caller that the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (1 == variableId) {
            true -> {
                mHandler = variable as CarrierHandler?
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 8
                }
                this.notifyPropertyChanged(1)
                this.requestRebind()
                return true
            }
            else -> {
                when (4 == variableId) {
                    true -> {
                        setViewModel(variable as CarrierState?)
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
        }
    }

    /**
     * Position 1 navigates up, 2 opens a deep link read from a string resource and 4 opens the
     * bind page. Position 3 never arrives here because mCallback46 reports to onLinkClick(). Every
     * branch does nothing when mHandler is null.
     */
    override fun onClick(position: Int, view: View?) {
        var mutable: CarrierHandler?
        when (position == 1) {
            true -> {
                mutable = this.mHandler
                if (mutable != null) {
                    NavHostFragment.findNavController(mutable.fragment).navigateUp()
                }
            }
            else -> {
                when (position == 2) {
                    true -> {
                        mutable = this.mHandler
                        if (mutable != null) {
                            val string = mutable.fragment.getString(2131952225)
                            // A missing or empty resource string opens nothing.
                            when (string != null && string.length != 0) {
                                true -> {
                                    DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault())
                                }
                                false -> {}
                            }
                        }
                    }
                    else -> {
                        when (position == 4) {
                            true -> {
                                mutable = this.mHandler
                                if (mutable != null) {
                                    val fragment = mutable.fragment
                                    // A null token or account becomes an empty string, so the
                                    // query still carries all three parameters.
                                    var value: String? = fragment.sharedViewModel.authenticator.getToken()
                                    if (value == null) {
                                        value = ""
                                    }
                                    var account: String? = fragment.sharedViewModel.authenticator.getAccount()
                                    if (account == null) {
                                        account = ""
                                    }
                                    val value0 = fragment.device.getDeviceName().toByteArray(Charsets.UTF_8)
                                    val original = Base64Encoder.encode(value0)
                                    val bytes: ByteArray = value.toByteArray(Charsets.UTF_8)
                                    val newValue = Base64Encoder.encode(bytes)
                                    var original0 = account.toByteArray(Charsets.UTF_8)
                                    val token = Base64Encoder.encode(original0)
                                    // URL-encoding each encoded value keeps characters such as
                                    // '+', '/' or '=' from breaking the query string; '=', for
                                    // example, becomes '%3D'.
                                    var dd = URLEncoder.encode(original, "utf-8")
                                    var dt = URLEncoder.encode(newValue, "utf-8")
                                    val da = URLEncoder.encode(token, "utf-8")
                                    val activity = fragment.requireActivity()
                                    // Parameter a carries the account, d the device name and t the
                                    // token, each first Base64-encoded and then URL-encoded.
                                    val path = "https://ec-app.shop.example/einvoice/bind?a=" + da + "&d=" + dd + "&t=" + dt
                                    AppUtils.openUrl(activity, path)
                                }
                            }
                            false -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles link taps in mUrlText. It returns true whenever a handler is set, even when url is
     * empty and nothing is opened, and returns false otherwise.
     */
    override fun onLinkClick(position: Int, url: String): Boolean {
        when (this.mHandler != null) {
            true -> {
                when (url.length == 0) {
                    false -> {
                        DeepLinkRouter.open(url, null, false, 0, EventBus.getDefault())
                    }
                    true -> {}
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Setting 32 alone drops any other pending bits. Because 32 is in every mask, the next pass
     * still rebinds all views and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32
        }
        this.requestRebind()
    }

    /**
     * Returns true while any bit is set, including bit 8 from a handler change that no view mask
     * uses.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            when (this.mDirtyFlags != 0L) {
                true -> return true
                else -> return false
            }
        }
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        val mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var obj = 0
        var obj2: String? = null
        val viewModel: CarrierState? = this.mViewModel
        var visible: String? = null
        var isName = false
        // Mask 55 covers bits 1, 2, 4, 16 and 32. Mask 51 is type, code, view model and full
        // rebind; 52 is hint, view model and full rebind; 49 is type, view model and full rebind.
        when (mDirtyFlags and 55L != 0L) {
            true -> {
                when (mDirtyFlags and 51L != 0L) {
                    true -> {
                        val dataVerificationErrors = viewModel?.type
                        val deviceData = viewModel?.code
                        // Registering type and code as fields 0 and 1 makes their changes set bits
                        // 1 and 2 through onFieldChange().
                        updateLiveDataRegistration(0, dataVerificationErrors)
                        updateLiveDataRegistration(1, deviceData)
                        val decoded = dataVerificationErrors?.value
                        val code = deviceData?.value
                        visible = code
                        // safeUnbox() turns a null type into 0, so a missing view model or type
                        // hides both the code text and the container.
                        obj = ViewDataBinding.safeUnbox(decoded)
                        // The container shows only for type 1; types 0, 2, 3 and any others hide
                        // it.
                        isName = mDirtyFlags and 49L != 0L && obj == 1
                    }
                    false -> {}
                }
                when (mDirtyFlags and 52L != 0L) {
                    true -> {
                        val model = viewModel?.hint
                        updateLiveDataRegistration(2, model)
                        obj2 = model?.value
                    }
                    false -> {}
                }
            }
            false -> {}
        }
        when (mDirtyFlags and 52L != 0L) {
            true -> {
                TextViewBindingAdapter.setText(this.mHintText, obj2)
            }
            false -> {}
        }
        when (mDirtyFlags and 51L != 0L) {
            true -> {
                val isNonEmpty0: TextView = this.mCodeText
                // Type 0 or 1 (or a negative type) hides the code, type 3 shows it spaced into
                // groups, and any other type shows it unchanged.
                when (obj <= 1) {
                    true -> isNonEmpty0.hide()
                    else -> {
                        when (obj == 3) {
                            true -> {
                                // Groups the code in blocks of four characters
                                val cardCode: String?
                                if (visible != null) {
                                    var spaced = ""
                                    // For example, "ABCDEFGHIJ" gets a space before index 4 and
                                    // another before index 8, giving "ABCD EFGH IJ"; an empty
                                    // string stays empty.
                                    for (i in 0 until visible.length) {
                                        if (i % 4 == 0 && i > 0) {
                                            spaced = spaced + " "
                                        }
                                        spaced = spaced + visible[i]
                                    }
                                    cardCode = spaced
                                } else {
                                    cardCode = null
                                }
                                isNonEmpty0.text = cardCode
                            }
                            else -> isNonEmpty0.text = visible
                        }
                        isNonEmpty0.show()
                    }
                }
            }
            false -> {}
        }
        // Listeners are attached only on the pass started by invalidateAll(), which sets bit 32 alone.
        when (mDirtyFlags and 32L != 0L) {
            true -> {
                this.mBindButton.setOnClickListener(this.mCallback48)
                this.mCopyButton.setOnClickListener(this.mCallback45)
                this.mToolbar.setNavigationOnClickListener(this.mCallback47)
                this.mUrlText.setLinkMovementListener(this.mCallback46)
            }
            false -> {}
        }
        // The bits in mask 49 are a subset of mask 51, so isName was computed earlier in this same
        // pass whenever this branch runs.
        when (mDirtyFlags and 49L != 0L) {
            true -> {
                this.mContainer.setVisibleFromBoolean(isName)
            }
            false -> {}
        }
    }

    /**
     * Local fields 0, 1 and 2 are the type, code and hint LiveData registered in
     * executeBindings(). Each one sets its bit only for fieldId 0, and unknown fields return
     * false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                observable as MutableLiveData<*>?
                return this.onChangeViewModelCount(fieldId)
            }
            1 -> {
                observable as MutableLiveData<*>?
                return this.onChangeViewModelName(fieldId)
            }
            2 -> {
                observable as MutableLiveData<*>?
                when (fieldId == 0) {
                    true -> {
                        synchronized(this) {
                            this.mDirtyFlags = this.mDirtyFlags or 4
                        }
                        return true
                    }
                    else -> return false
                }
            }
            else -> return false
        }
    }
}
