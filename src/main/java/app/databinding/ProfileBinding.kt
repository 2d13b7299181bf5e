/*
 * Binds the profile edit page. Toolbar navigation and a save button reach `onClick` through
 * `ClickListener` callbacks, and `onClick` reads the fragment from the holder variable at click
 * time. Leaving asks for confirmation when the fragment's profile view model reports enabled.
 * Saving checks every form adapter field for errors, then builds a parameter map in which invalid
 * composite values become null, unwraps the email, and sends the map through the repository. No
 * LiveData is observed: the dirty bits track only the holder (0x1) and full invalidation (0x4),
 * and views change only on the latter.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.api.calls.MapApiCall
import app.dialog.DialogHelper
import app.holder.ClickHandler
import app.holder.ClickListener
import androidx.navigation.fragment.NavHostFragment
import app.viewmodel.ObserverAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import java.util.HashMap
import net.dornelor.library.core.form.models.AddressValue
import net.dornelor.library.core.form.models.CheckBoxGroupValue
import net.dornelor.library.core.form.models.FormItemValue
import net.dornelor.library.core.form.models.StoreValue
import net.dornelor.library.core.form.models.TelephoneValue
import net.dornelor.library.core.form.models.ValidateInputValue
import profile.MemberFormViewModel
import profile.ProfileCallback
import profile.ProfileFragmentHolder

class ProfileBinding private constructor(root: View, bindings: Array<Any?>) : ListToolbarBinding8(null, root, bindings[3] as RelativeLayout, bindings[4] as RecyclerView, bindings[1] as MaterialToolbar) , ClickHandler {
    private var mDirtyFlags = -1L
    /**
     * The base class does not take the save button, so this binding holds it directly from slot 2.
     */
    val saveButton : MaterialButton = bindings[2] as MaterialButton

    init {
        (bindings[0] as LinearLayout).tag = null
        this.saveButton.tag = null
        this.toolbar.tag = null
        this.setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?) : Boolean {
        return if (1 == variableId) {
            // `executeBindings` never checks bit 0x1, so setting the holder only schedules an
            // empty pass; the handlers read the holder when clicked.
            this.mViewModel = value as ProfileFragmentHolder?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
            }
            this.notifyPropertyChanged(1)
            this.requestRebind()
            true
        }
        else if (4 == variableId) {
            value as MemberFormViewModel?
            true
        }
        else {
            false
        }
    }

    override fun onClick(callbackId: Int, view: View?) {
        when (callbackId) {
            1 -> {
                val holder = this.mViewModel
                if (holder != null) {
                    val fragment = holder.fragment
                    // When `enabled` is true, leaving needs confirmation through a dialog whose
                    // confirm action is a `ProfileCallback` for this fragment. Otherwise the page
                    // navigates up directly.
                    if (fragment.profileViewModel.enabled) {
                        val callback = ProfileCallback(fragment, 4)
                        val context = fragment.requireContext()
                        DialogHelper.showConfirmWithDefaults(context, "資料尚未儲存", "你還沒有儲存已修改過的資料喔！確定要直接離開？", onConfirm = callback)
                    }
                    else {
                        NavHostFragment.findNavController(fragment).navigateUp()
                    }
                }
            }
            2 -> {
                val holder = this.mViewModel
                if (holder != null) {
                    val fragment = holder.fragment
                    // This flag is set before any check and stays set whether or not the save goes
                    // ahead.
                    fragment.formAdapter.notifyOnBind = true
                    // A single field with a non-null error stops the save: the adapter is
                    // refreshed, a toast is shown and no request is sent.
                    for ((_, entryValue) in fragment.formAdapter.fieldValues) {
                        val item = entryValue as FormItemValue
                        if (item.error != null) {
                            fragment.formAdapter.notifyDataSetChanged()
                            DialogHelper.showToast(fragment.requireActivity(), "請確認表單填寫完整！")
                            return
                        }
                    }
                    var params : HashMap<String, Any?>? = HashMap()
                    for ((key, entryValue) in fragment.formAdapter.fieldValues) {
                        val item = entryValue as FormItemValue
                        if (item.error == null) {
                            var fieldValue = item.value
                            // A composite value keeps its object only when valid. An invalid
                            // checkbox group, address, telephone or store value is sent as null,
                            // and other values pass through unchanged.
                            if (fieldValue is CheckBoxGroupValue) {
                                fieldValue = if ((fieldValue).isValid) {
                                    fieldValue
                                }
                                else {
                                    null
                                }
                            }
                            else if (fieldValue is AddressValue) {
                                fieldValue = if ((fieldValue).isValid) {
                                    fieldValue
                                }
                                else {
                                    null
                                }
                            }
                            else if (fieldValue is TelephoneValue) {
                                fieldValue = if ((fieldValue).isValid()) {
                                    fieldValue
                                }
                                else {
                                    null
                                }
                            }
                            else if (fieldValue is StoreValue) {
                                fieldValue = if ((fieldValue).isValid) {
                                    fieldValue
                                }
                                else {
                                    null
                                }
                            }
                            params!![key as String] = fieldValue
                        }
                        else {
                            params = null
                            break
                        }
                    }
                    // An empty field map leaves `params` empty, so nothing is sent.
                    if (params != null && !params.isEmpty()) {
                        // Only a Boolean true counts as subscribing; null or any other value does
                        // not.
                        val subscribeEdm = params["subscribe_edm"] == true
                        // The map must hold an "email" entry with a `ValidateInputValue`, or this
                        // non-null cast throws. The wrapper is then replaced by its inner value.
                        val email = params["email"] as ValidateInputValue
                        params["email"] = email.value
                        params["source"] = 2
                        // For example, `subscribe_edm` true with a null email value shows an alert
                        // and returns without a request. With `subscribe_edm` false the map is
                        // sent whatever the email holds.
                        if (subscribeEdm) {
                            val address = email.value
                            if (address == null || address.isEmpty()) {
                                val context = fragment.requireContext()
                                DialogHelper.showAcknowledgeAlert(context, "請留意！", "如需訂閱EDM，請填寫聯絡信箱")
                                return
                            }
                        }
                        val repository = fragment.profileViewModel.repository
                        // The result is observed with the fragment's view lifecycle owner, so
                        // delivery stops once that view is destroyed.
                        repository.request(MapApiCall(repository, params, 1)).observe(fragment.viewLifecycleOwner, ObserverAdapter(ProfileCallback(fragment, 5), 18))
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // Only bit 0x4, set by invalidateAll at construction, attaches the two listeners.
        if ((dirtyFlags and 4) != 0L) {
            this.saveButton.setOnClickListener(this.mSaveCallback)
            this.toolbar.setNavigationOnClickListener(this.mBackCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return !(this.mDirtyFlags == 0L)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        this.requestRebind()
    }

    /**
     * With no observed fields, every change report is declined and never marks the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int) : Boolean {
        return when (localFieldId) {
            0 -> false
            else -> false
        }
    }

    companion object {
        /**
         * `mapBindings` is sized 6. These ids fill slots 3 to 5; the constructor casts slot 3 to
         * `RelativeLayout` and slot 4 to `RecyclerView`.
         */
        private val viewIdMap = SparseIntArray()

        init {
            viewIdMap.put(tw.com.cydatro.app.R.id.formContentView, 3)
            viewIdMap.put(tw.com.cydatro.app.R.id.masterView, 4)
            viewIdMap.put(tw.com.cydatro.app.R.id.bodyLayout, 5)
        }
    }
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap))
    private val mBackCallback : ClickListener = ClickListener(this, 1)
    private val mSaveCallback : ClickListener = ClickListener(this, 2)

    init {
        this.invalidateAll()
    }
}
