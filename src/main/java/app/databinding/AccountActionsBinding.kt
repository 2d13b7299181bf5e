/*
 * Binds one of two screens, picked by variant: variant 0 shows a connection icon and model and
 * version texts from an AboutDeviceViewModel, and variant 1 shows an account-deletion form whose
 * name field is two-way bound to a DestroyViewModel, with error text and a validation rule.
 * setVariable stores the fragment holder and the view model and ORs in a dirty bit. LiveData
 * registered while binding reports its changes through onFieldChange, which ORs in a per-slot bit.
 * executeBindings (updateUi for variant 0) takes and clears the bits under the lock and refreshes
 * only views whose mask matches. Clicks come back as tags to onClick, which acts through the
 * holder's fragment.
 */
package app.databinding

import androidx.databinding.ViewDataBinding
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.DialogHelper
import app.viewmodel4.BaseViewModel
import androidx.databinding.InverseBindingListener
import app.destroy.hilt.DestroyFragmentHolder
import app.destroy.hilt.DestroyFragmentLambda
import app.destroy.hilt.DestroyViewModel
import app.holder.ClickHandler
import app.holder.ClickListener
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.addValidationRule
import app.ui.ext.setErrorText
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import tw.com.cydatro.app.modules.member.about.device.AboutDeviceFragment
import aboutdevice.AboutDeviceFragmentHolder
import aboutdevice.AboutDeviceViewModel
import validation.InputValidator
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * ViewDataBinding gets 3 for variant 1 and 4 otherwise, matching the E slots 0–2 used in executeBindings() and 0–3 used in
 * updateUi().
 */
class AccountActionsBinding private constructor(
    variant: Int,
    view: View,
    os: Array<Any?>
) : ViewDataBinding(null, view, if (variant == 1) 3 else 4), ClickHandler {

    // 0: device info layout, 1: account deletion layout
    var variant: Int = variant
    /**
     * Cast at each use to AboutDeviceViewModel in variant 0 and to DestroyViewModel in variant 1.
     * The name field's InverseBindingListener also reads it at edit time, so while it is null,
     * edits are not stored anywhere.
     */
    private var viewModel: BaseViewModel? = null
    /**
     * Fragment holder from variable 1, which every click branch goes through. While it is null,
     * every click does nothing. Setting it dirties a bit that no view mask contains, so it never
     * causes a redraw.
     */
    private var pendingAction: Any? = null
    /**
     * The name TextInputEditText in variant 1 and the connection ImageView in variant 0. Each use
     * casts it back to the type for the current variant.
     */
    private val rootView: View
    private val toolbar: MaterialToolbar
    /**
     * Dirty bits, read and cleared under synchronized(this). In variant 0, bits 1, 2, 4 and 8
     * stand for LiveData slots 0–3, 16 for the holder, 32 for the view model and 64 for a full
     * refresh. In variant 1, bits 1, 2 and 4 stand for slots 0–2, 8 for the holder, 16 for the
     * view model and 32 for a full refresh. The initial -1 is replaced by invalidateAll() at the
     * end of init.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Variant 1 casts it to TextInputLayout to show the name error. In variant 0 it is the
     * LinearLayout whose click sends SUBMIT.
     */
    private val containerLayout: LinearLayout
    /**
     * Shows the version text in variant 0 and the user text in variant 1.
     */
    private val titleText: TextView
    /**
     * Shows the model text in variant 0. In variant 1 it is the MaterialButton that sends SUBMIT.
     */
    private val actionText: TextView
    /**
     * Holds the name field's InverseBindingListener in variant 1 and a TextView in variant 0.
     */
    private val extraView: Any
    private val submitClickListener: ClickListener
    private val navigateClickListener: ClickListener

    /**
     * os holds the views found by mapBindings, and each index holds a different view type per
     * variant, so every cast must match the layout that variant inflates. setTag(null) clears the
     * binding tags used to find these views, and setRootTag links the root to this binding.
     */
    init {
        if (variant == 1) {
            this.toolbar = os[1] as MaterialToolbar
            this.rootView = os[4] as TextInputEditText
            // Runs on each text change once executeBindings() attaches the watcher. It reads
            // viewModel at that moment, so it follows later setDestroyViewModel() calls.
            this.extraView = InverseBindingListener { (viewModel as DestroyViewModel?)?.nameLiveData?.value = TextViewBindingAdapter.getTextString(this.rootView as TextInputEditText) }
            (os[0] as LinearLayout).setTag(null)
            this.titleText = os[2] as TextView
            this.titleText.setTag(null)
            this.containerLayout = os[3] as TextInputLayout
            this.containerLayout.setTag(null)
            this.actionText = os[5] as MaterialButton
            this.actionText.setTag(null)
            this.toolbar.setTag(null)
            this.rootView.setTag(null)
            setRootTag(view)
            // In variant 1 these tags are the reverse of the field names. executeBindings() wires them
            // crosswise, so the button still sends SUBMIT and the toolbar sends TOOLBAR.
            this.submitClickListener = ClickListener(this, BINDING_CLICK_TOOLBAR)
            this.navigateClickListener = ClickListener(this, BINDING_CLICK_SUBMIT)
        } else {
            this.rootView = os[3] as ImageView
            this.toolbar = os[1] as MaterialToolbar
            this.rootView.setTag(null)
            (os[0] as LinearLayout).setTag(null)
            this.containerLayout = os[2] as LinearLayout
            this.containerLayout.setTag(null)
            this.titleText = os[4] as TextView
            this.titleText.setTag(null)
            this.actionText = os[5] as TextView
            this.actionText.setTag(null)
            val extraText = os[6] as TextView
            this.extraView = extraText
            extraText.setTag(null)
            this.toolbar.setTag(null)
            setRootTag(view)
            this.submitClickListener = ClickListener(this, BINDING_CLICK_SUBMIT)
            this.navigateClickListener = ClickListener(this, BINDING_CLICK_TOOLBAR)
        }
        // Leaves mDirtyFlags at 64 (variant 0) or 32 (variant 1) and requests a rebind. The first
        // pass therefore wires the listeners and reads every LiveData.
        invalidateAll()
    }

    /**
     * Any variant other than 1 is folded into 0. mapBindings collects 6 views for variant 1 and 7
     * for variant 0, matching the highest os index each init branch reads (5 and 6).
     */
    constructor(variant: Int, view: View) : this(
        if (variant == 1) 1 else 0,
        view,
        ViewDataBinding.mapBindings(null, view, if (variant == 1) 6 else 7, null, null)
    )

    /**
     * Refresh for variant 0. Each mask pairs one slot bit with 32 (view model set) and 64 (full
     * refresh): 97 = 64|32|1 for isConnected, 98 adds 2 for the model, 100 adds 4 for the system
     * version, 104 adds 8 for the version, and 111 is their union. Example: only modelText
     * changes, so slot 1 sets bit 2. Then 2 & 98 ≠ 0 while 2 & 97, 2 & 100 and 2 & 104 are all 0,
     * so only actionText is rewritten.
     */
    private fun updateUi() {
        val aboutViewModel: AboutDeviceViewModel?
        var isConnected: Boolean? = null
        var modelText: String? = null
        var systemVersionText: String? = null
        var versionText: String? = null
        val dirtyFlags: Long
        // The bits are copied and zeroed in one locked step. A change flagged while the views are
        // updating therefore stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // If there is no view model, every value stays null and null is passed to each view
        // setter.
        aboutViewModel = viewModel as AboutDeviceViewModel?
        if (dirtyFlags and 111L != 0L) {
            if (dirtyFlags and 97L != 0L) {
                val connected = aboutViewModel?.isConnected
                // onFieldChange() maps slot 0 back to bit 1, so a change in isConnected reruns only this
                // branch.
                updateLiveDataRegistration(0, connected)
                if (connected != null) {
                    isConnected = connected.value
                }
            }
            if (dirtyFlags and 98L != 0L) {
                val model = aboutViewModel?.modelText
                // Registering a LiveData in a slot drops the observer of the one held there
                // before, so swapping view models stops updates from the old one.
                updateLiveDataRegistration(1, model)
                if (model != null) {
                    modelText = model.value
                }
            }
            if (dirtyFlags and 100L != 0L) {
                val systemVersion = aboutViewModel?.systemVersionText
                updateLiveDataRegistration(2, systemVersion)
                if (systemVersion != null) {
                    systemVersionText = systemVersion.value
                }
            }
            if (dirtyFlags and 104L != 0L) {
                val version = aboutViewModel?.versionText
                updateLiveDataRegistration(3, version)
                if (version != null) {
                    versionText = version.value
                }
            }
        }
        if (dirtyFlags and 97L != 0L) {
            (this.rootView as ImageView).setVisibleFromBoolean(isConnected)
        }
        // Only bit 64, that is only invalidateAll(), rewires the clicks. Setting a new view model
        // (bit 32) does not.
        if ((dirtyFlags and 64L) != 0L) {
            this.containerLayout.setOnClickListener(this.submitClickListener)
            this.toolbar.setNavigationOnClickListener(this.navigateClickListener)
        }
        if (dirtyFlags and 104L != 0L) {
            TextViewBindingAdapter.setText(this.titleText, versionText)
        }
        if (dirtyFlags and 98L != 0L) {
            TextViewBindingAdapter.setText(this.actionText, modelText)
        }
        if (dirtyFlags and 100L != 0L) {
            TextViewBindingAdapter.setText(this.extraView as TextView, systemVersionText)
        }
    }

    /**
     * clickTag comes from the ClickListener that fired. Both its meaning and the type
     * pendingAction is cast to depend on variant. With no holder set, every branch ends without
     * effect.
     */
    override fun onClick(clickTag: Int, v: View?) {
        val aboutHolder: AboutDeviceFragmentHolder?
        val aboutFragment: AboutDeviceFragment
        val destroyHolder: DestroyFragmentHolder?
        if (variant == 0) {
            when (clickTag) {
                BINDING_CLICK_SUBMIT -> {
                    aboutHolder = pendingAction as AboutDeviceFragmentHolder?
                    if (aboutHolder != null) {
                        aboutFragment = aboutHolder.fragment
                        // The store page opens only while the view model reports connected. A
                        // false or null value does nothing.
                        if (aboutFragment.viewModelLazy.value.isConnected.value == true) {
                            try {
                                val packageName = aboutFragment.requireActivity().packageName
                                // Builds a market URI for this app's own package and starts it
                                // with FLAG_ACTIVITY_NEW_TASK. Any exception, such as no app that
                                // can handle the URI, shows an acknowledge alert instead.
                                val intentAction = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                                intentAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                aboutFragment.startActivity(intentAction)
                            } catch (e: Exception) {
                                DialogHelper.showAcknowledgeAlert(aboutFragment.requireActivity(), "請留意！", "打開應用市場失敗")
                            }
                        }
                    }
                }
                BINDING_CLICK_TOOLBAR -> {
                    aboutHolder = pendingAction as AboutDeviceFragmentHolder?
                    aboutHolder?.fragment?.let { androidx.navigation.fragment.NavHostFragment.findNavController(it).navigateUp() }
                }
            }
        } else {
            when (clickTag) {
                BINDING_CLICK_SUBMIT -> {
                    destroyHolder = pendingAction as DestroyFragmentHolder?
                    destroyHolder?.let { holder ->
                        with(holder.fragment) {
                            val checker = viewModelLazy.value.checker
                            // The confirm dialog opens only when checker.f returns true. Its
                            // onConfirm is a DestroyFragmentLambda built from this fragment and 0.
                            if (checker.f(requireActivity(), true)) {
                                DialogHelper.showConfirmWithDefaults(
                                    requireActivity(),
                                    "刪除帳號",
                                    "你即將刪除此帳號，確定刪除後，將無法復原喔！",
                                    "確定刪除",
                                    onConfirm = DestroyFragmentLambda(this, 0)
                                )
                            }
                        }
                    }
                }
                BINDING_CLICK_TOOLBAR -> {
                    destroyHolder = pendingAction as DestroyFragmentHolder?
                    destroyHolder?.fragment?.let { androidx.navigation.fragment.NavHostFragment.findNavController(it).navigateUp() }
                }
            }
        }
    }

    /**
     * Refresh for variant 1. Each mask adds slot bits to 16 (view model) and 32 (full refresh): 49
     * for user text, 50 for error text, 52 for name text, 48 for the validation rule, and 55 is
     * their union. Bit 8 (holder) is in none of them. Example: typing sets nameLiveData, slot 2
     * sets bit 4, and 4 & 52 ≠ 0 re-sends the name, while 4 & 49, 4 & 50 and 4 & 48 are all 0.
     */
    override fun executeBindings() {
        if (variant == 0) {
            updateUi()
            return
        }
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var nameData: String? = null
        var errorText: String? = null
        val viewModel: DestroyViewModel? = this.viewModel as DestroyViewModel?
        var userData: String? = null
        var notEmptyRule: InputValidator? = null
        if (dirtyFlags and 55L != 0L) {
            if (dirtyFlags and 49L != 0L) {
                val title = viewModel?.userLiveData
                updateLiveDataRegistration(0, title)
                if (title != null) {
                    userData = title.value
                }
            }
            // requiredRule is read only when the model is set or everything is invalidated, never
            // on a LiveData change.
            if (dirtyFlags and 48L != 0L && viewModel != null) {
                notEmptyRule = viewModel.requiredRule
            }
            if (dirtyFlags and 50L != 0L) {
                val subtitle = viewModel?.errorLiveData
                updateLiveDataRegistration(1, subtitle)
                if (subtitle != null) {
                    errorText = subtitle.value
                }
            }
            if (dirtyFlags and 52L != 0L) {
                val description = viewModel?.nameLiveData
                updateLiveDataRegistration(2, description)
                if (description != null) {
                    nameData = description.value
                }
            }
        }
        if (dirtyFlags and 49L != 0L) {
            TextViewBindingAdapter.setText(this.titleText, userData)
        }
        if (dirtyFlags and 50L != 0L) {
            (this.containerLayout as TextInputLayout).setErrorText(errorText)
        }
        // Runs only after invalidateAll(). The text watcher that carries the
        // InverseBindingListener is what moves edits back into nameLiveData.
        if (dirtyFlags and 32L != 0L) {
            this.actionText.setOnClickListener(this.navigateClickListener)
            this.toolbar.setNavigationOnClickListener(this.submitClickListener)
            TextViewBindingAdapter.setTextWatcher(
                (this.rootView as TextInputEditText), null, null,
                null,
                (this.extraView as InverseBindingListener)
            )
        }
        if (dirtyFlags and 52L != 0L) {
            // TextViewBindingAdapter.setText skips text that matches what is already shown. The
            // echo of the user's own typing therefore does not reset the field.
            TextViewBindingAdapter.setText(this.rootView as TextInputEditText, nameData)
        }
        if (dirtyFlags and 48L != 0L) {
            // Runs each time the view model is set or everything is invalidated. It is skipped
            // when there is no model.
            notEmptyRule?.let { (this.rootView as TextInputEditText).addValidationRule(it) }
        }
    }

    /**
     * Both branches report whether any dirty bit is waiting. Variant 0 only goes through
     * hasPendingUpdates() to get there.
     */
    override fun hasPendingBindings(): Boolean {
        if (this.variant == 0)
            return this.hasPendingUpdates()
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    private fun hasPendingUpdates(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the bits rather than ORing them in. The full-refresh bit it sets is in every mask
     * of its variant, so the next pass redraws everything anyway.
     */
    override fun invalidateAll() {
        if (this.variant == 0) {
            this.requestUpdate()
            return
        }
        synchronized(this) {
            mDirtyFlags = 32
        }
        this.requestRebind()
    }

    private fun requestUpdate() {
        synchronized(this) {
            mDirtyFlags = 64
        }
        this.requestRebind()
    }

    /**
     * Variable 1 is the fragment holder and variable 4 is the view model. Any other id returns
     * false, so the caller sees it as unhandled. In variant 1 the holder sets bit 8.
     */
    override fun setVariable(index: Int, value: Any?): Boolean {
        var handled = true
        if (this.variant == 0) return this.onSetVariableAction(index, value)
        if (1 == index) {
            this.pendingAction = value as DestroyFragmentHolder?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            this.notifyPropertyChanged(1)
            this.requestRebind()
        } else if (4 == index) {
            setDestroyViewModel(value as DestroyViewModel?)
        } else {
            handled = false
        }
        return handled
    }

    /**
     * The variant 0 counterpart of setVariable. The holder sets bit 16, which is outside mask 111,
     * so it only feeds onClick. Id 4 goes to setAboutViewModel().
     */
    private fun onSetVariableAction(index: Int, value: Any?): Boolean {
        if (1 == index) {
            this.pendingAction = value as AboutDeviceFragmentHolder?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            this.notifyPropertyChanged(1)
            this.requestRebind()
        } else {
            if (4 != index) return false
            val action = value as AboutDeviceViewModel?
            setAboutViewModel(action)
        }
        return true
    }

    /**
     * Bit 16 is in every variant 1 mask except the click mask 32. A new model therefore re-reads
     * all three LiveData and re-adds its required rule.
     */
    fun setDestroyViewModel(action: DestroyViewModel?) {
        this.viewModel = action
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        this.notifyPropertyChanged(4)
        this.requestRebind()
    }

    /**
     * onChangeTitleState and onChangeSubtitleState set the same bit. Variant 0 reaches the first
     * through onAboutFieldChange and variant 1 the second through onFieldChange(). The same holds for the
     * bit-2 pair, and bit 4 is shared.
     */
    fun onChangeTitleState(updateType: Int): Boolean =
        when (updateType) {
            0 -> synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
                true
            }
            else -> false
        }

    fun onChangeDescriptionState(updateType: Int): Boolean = when (updateType) {
        0 -> synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
            true
        }
        else -> false
    }

    fun onChangeSubtitleState(updateType: Int): Boolean = when (updateType) {
        0 -> synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
            true
        }
        else -> false
    }

    fun onChangeEmailState(updateType: Int): Boolean = when (updateType) {
        0 -> synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
            true
        }
        else -> false
    }

    fun onChangeDeleteState(updateType: Int): Boolean = when (updateType) {
        0 -> synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
            true
        }
        else -> false
    }

    /**
     * index is the slot given to updateLiveDataRegistration(), and each case maps it to that field's dirty bit. Only
     * fieldId 0 counts as a change.
     */
    override fun onFieldChange(index: Int, data: Any?, fieldId: Int): Boolean {
        if (this.variant == 0) return onAboutFieldChange(index, fieldId)
        return when (index) {
            0 -> onChangeSubtitleState(fieldId)
            1 -> onChangeDescriptionState(fieldId)
            2 -> onChangeEmailState(fieldId)
            else -> false
        }
    }

    /**
     * Maps variant 0 slots 0–3 to bits 1, 2, 4 and 8. The first three reuse the shared setters,
     * and bit 8 for versionText is set inline.
     */
    private fun onAboutFieldChange(index: Int, fieldId: Int): Boolean = when (index) {
        0 -> onChangeTitleState(fieldId)
        1 -> onChangeDeleteState(fieldId)
        2 -> onChangeEmailState(fieldId)
        3 -> if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
                true
            }
        } else {
            false
        }
        else -> false
    }

    /**
     * Bit 32 is in every variant 0 mask except the click mask 64. A new model therefore re-reads
     * and re-registers all four LiveData.
     */
    fun setAboutViewModel(action: AboutDeviceViewModel?) {
        this.viewModel = action
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        this.notifyPropertyChanged(4)
        this.requestRebind()
    }

    /**
     * Tags given to ClickListener and matched in onClick(). The variant 1 listeners carry the
     * swapped values described in init.
     */
    companion object {
        private const val BINDING_CLICK_SUBMIT = 2
        private const val BINDING_CLICK_TOOLBAR = 1
    }
}
