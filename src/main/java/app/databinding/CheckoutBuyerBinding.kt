/*
 * Binds the buyer form screen, which has a toolbar, a FormView and a submit button; clicks come
 * back through ClickListener tags to onClick. The BuyerHolder set as variable 1 supplies the
 * fragment that the clicks act on. Nothing is observed, so executeBindings() only attaches the two
 * listeners after invalidateAll(). Submitting validates the form, copies name, telephone and
 * address into the cart's buyerInfo, and then navigates up.
 */
package app.databinding

import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import app.checkout.buyer.AddressFormViewModel
import app.checkout.buyer.BuyerHolder
import app.holder.ClickHandler
import app.holder.ClickListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import net.dornelor.library.core.form.models.AddressValue
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.form.FormView

/**
 * The super call takes bindings[1] as the toolbar and bindings[3] as the form view. dirtyFlags
 * starts at -1, but invalidateAll() in init replaces it with the single bit 4.
 */
class CheckoutBuyerBinding private constructor(
    rootView: View,
    bindings: Array<Any?>,
    private var dirtyFlags: Long = -1L
) :
    ToolbarFormBinding(null, rootView, bindings[3] as FormView, bindings[1] as MaterialToolbar),
    ClickHandler {

    private val _submitClick: ClickListener
    private val submitButton: MaterialButton
    private val _toolbarClick: ClickListener

    init {
        (bindings[0] as LinearLayout).setTag(null)
        submitButton = bindings[2] as MaterialButton
        submitButton.setTag(null)
        toolbarView.setTag(null)
        setRootTag(rootView)
        _submitClick = ClickListener(this, BINDING_CLICK_SUBMIT)
        _toolbarClick = ClickListener(this, BINDING_CLICK_TOOLBAR)
        invalidateAll()
    }

    /**
     * mapBindings collects 4 views. sViewsWithIds places the view with id content at index 3,
     * which the super call casts to FormView.
     */
    constructor(rootView: View) : this(
        rootView,
        ViewDataBinding.mapBindings(null, rootView, 4, null, sViewsWithIds)
    )

    /**
     * Id 1 is the holder and id 4 the view model. Any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            1 -> {
                mFormState = value as BuyerHolder?

                synchronized(this) {
                    // No view in executeBindings() depends on bit 1. The holder is read only when a click
                    // arrives.
                    dirtyFlags = dirtyFlags or 1
                }
                notifyPropertyChanged(1)
                requestRebind()
                return true
            }
            4 -> {
                // the view model variable is accepted but not bound
                value as AddressFormViewModel?
                return true
            }
            else -> return false
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets only bit 4, the one executeBindings() checks, so the first pass attaches the listeners.
     * It also clears the holder bit 1, which no view reads.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Nothing observable is registered here, so a reported change never dirties this binding.
     */
    override fun onFieldChange(index: Int, data: Any?, field: Int): Boolean = false

    /**
     * If no holder is set, both taps do nothing.
     */
    override fun onClick(clickTag: Int, v: View?) {
        when (clickTag) {
            BINDING_CLICK_TOOLBAR -> mFormState?.let { formState ->
                androidx.navigation.fragment.NavHostFragment.findNavController(formState.fragment).navigateUp()
            }
            // Nothing is written unless validateAll() passes and getValues() returns a non-empty
            // map. For an empty map, the inline let and with let return exit onClick at once,
            // without navigating.
            BINDING_CLICK_SUBMIT -> mFormState?.let { formState ->
                with(formState.fragment) {
                    // 驗證檢查
                    if (binding.formView.validateAll()) {
                        // 驗證成功，取得參數
                        binding.formView.getValues()?.let { obj ->
                            if (obj.isEmpty()) return

                            // 寫入購物車的訂購者資料
                            cartLazy.value.cartList.let {
                                it.buyerInfo.name = obj["name"].toString()
                                it.buyerInfo.telephone = obj["telephone"].toString()
                                // The address entry must hold an AddressValue, otherwise this cast
                                // throws.
                                it.buyerInfo.address = obj["address"] as AddressValue
                            }

                            // Navigates up only after the cart's buyerInfo has been written.
                            androidx.navigation.fragment.NavHostFragment.findNavController(formState.fragment).navigateUp()
                        }
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        // Bit 4 comes only from invalidateAll(), so the listeners are set once per full refresh.
        if (dirtyFlags and 4L != 0L) {
            submitButton.setOnClickListener(_submitClick)
            toolbarView.setNavigationOnClickListener(_toolbarClick)
        }
    }

    companion object {
        private const val BINDING_CLICK_TOOLBAR = 1
        private const val BINDING_CLICK_SUBMIT = 2
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.content, 3)
        }
    }
}
