/*
 * Packs several unrelated callbacks into one Function1: an integer kind picks the branch invoke
 * runs, and three untyped slots carry that branch's context, which it casts back to the types it
 * expects. Kinds 0 and 3 apply a validation verdict to a form row. Kind 1 starts a remote check
 * and chains into kind 0 by observing the result with a second FormCallback. Kind 2 forwards a
 * value to a FormView. Kinds 4 and 5 handle login and product API results, 7 and 8 update list
 * rows, and every other kind performs back navigation.
 */
package app.form

import app.log.Logger
import app.api.ApiResult
import app.cart.addition.AdditionListener
import app.checkout.view.ProductEntry
import app.collect.UserViewModel
import app.databinding.NoticeItemBinding
import app.dialog.DialogHelper
import app.dispatch.MultiHandler
import app.actions.Converters
import app.form2.BaseFormItemView
import app.login.LoginCallback
import app.product.ui.ProductSkuPopup
import app.status.ResultStatus
import app.ui.base.dispatchStatus
import app.validation.BooleanHolder
import validation.FormControl
import app.viewholder.LifecycleViewHolder
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.FormItemHolder
import net.dornelor.library.core.form.models.FormItemValue
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.form.FormView
import tw.com.cydatro.app.modules.account.login.LoginFragment
import tw.com.cydatro.app.modules.cart.checkout.addition.AdditionFragment
import tw.com.cydatro.app.modules.main.MainActivity
import tw.com.cydatro.app.repositories.models.NoticeModel
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.response.AccountLoginResult
import tw.com.cydatro.app.repositories.response.ProductSkuResult

/**
 * Shared callback; [kind] selects which handler runs on the given arguments.
 */
class FormCallback : Function1<Any?, Unit> {
    /**
     * arg1 to arg3 have no fixed meaning; their types depend on kind and are checked only when
     * invoke casts them.
     */
    private val kind: Int
    private val arg1: Any?
    private val arg2: Any?
    private val arg3: Any?

    constructor(kind: Int, arg1: Any?, arg2: Any?, arg3: Any?) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Builds a kind-0 callback. The adapter is not stored, and holder must be a FormViewHolder,
     * because invoke casts it to one.
     */
    constructor(adapter: BaseFormAdapter, holder: RecyclerView.ViewHolder, item: FormItem, value: FormItemValue) {
        kind = 0
        arg1 = value
        arg2 = holder
        arg3 = item
    }

    /**
     * Builds a kind-2 callback, storing formView, itemView and item in that slot order, which
     * branch 2 reads back.
     */
    constructor(formView: FormView, item: FormItem, itemView: BaseFormItemView) {
        kind = 2
        arg1 = formView
        arg2 = itemView
        arg3 = item
    }

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val value = arg1 as FormItemValue
                val holder = arg2 as FormViewHolder
                val item = arg3 as FormItem
                // A BooleanHolder with a null value means there is no verdict yet, so the row is
                // left untouched.
                val result = (it as BooleanHolder).value ?: return Unit
                if (result == true) {
                    value.error = null
                    BaseFormAdapter.showError(holder, item, null)
                } else {
                    // The fallback text names the field. With no errorMessage, a null origin and
                    // the name 手機, the text becomes 手機有誤，請重新輸入.
                    val errorText = item.errorMessage ?: "${item.origin ?: item.name}有誤，請重新輸入"
                    BaseFormAdapter.showError(holder, item, errorText)
                }
            }
            1 -> {
                val adapter = arg1 as BaseFormAdapter
                val holder = arg2 as FormViewHolder
                val item = arg3 as FormItem
                // A null input is treated as empty text.
                val text = it as String? ?: ""
                if (item.validationRule?.hasRemote == true) {
                    val value = adapter.fieldValues[item.field]
                    // A query starts only when the rule has hasRemote and the stored value
                    // currently carries the error text remote; any other state does nothing.
                    if (value?.error == "remote") {
                        BaseFormAdapter.showError(holder, item, "正在查詢...")
                        val data = adapter.coordinator.queryItems(item.field, text)
                        val owner = adapter.coordinator.getLifecycleOwner()
                        // This kind-0 callback receives each emitted state on the coordinator's
                        // lifecycle owner, so the 正在查詢... placeholder is replaced by the verdict
                        // once the query answers.
                        val callback = FormCallback(adapter, holder, item, value)
                        data.observe(owner) { state -> callback(state) }
                    }
                }
            }
            2 -> {
                val formView = arg1 as FormView
                val item = arg3 as FormItem
                val itemView = arg2 as BaseFormItemView
                // The !! throws if item.field has no entry in formView.holders.
                formView.updateValue(itemView, formView.holders[item.field]!!, it, true);
            }
            3 -> {
                val state = it as BooleanHolder
                val holder = arg1 as FormItemHolder
                val formView = arg2 as FormView
                val item = arg3 as FormItem
                val result = state.value ?: return Unit
                // This handles the verdict the same way as kind 0, but for a FormItemHolder. Only
                // a passing result notifies onChangeListener with the field and the holder's
                // current value. A failure sets the control's error and leaves holder.error as it
                // was.
                if (result == true) {
                    holder.error = null
                    holder.control.setError(null)
                    formView.onChangeListener?.onChange(item.field, holder.value)
                } else {
                    val control: FormControl = holder.control
                    val errorText = item.errorMessage ?: "${item.origin ?: item.name}有誤，請重新輸入"
                    control.setError(errorText)
                }
            }
            4 -> {
                val result = it as ApiResult<*>
                val fragment = arg1 as LoginFragment
                val mobile = arg2 as String
                val password = arg3 as String
                // Code 466 clears the error message and opens mobile registration with the entered
                // credentials. This happens only when navigator.currentDestination and its
                // getAction(R.id.openMobileRegister) are both non-null; otherwise nothing else happens.
                fragment.dispatchStatus(result.status, arrayOf(466))
                when (result.status) {
                    ResultStatus.ERROR -> {
                        if (result.status.code == 466) {
                            fragment.viewModel.codeError.postValue("")
                            val navigator = NavHostFragment.findNavController(fragment)
                            val destination = navigator.currentDestination
                            if (destination != null && destination.getAction(R.id.openMobileRegister) != null) {
                                val args = Bundle()
                                args.putString("mobile", mobile)
                                args.putString("password", password)
                                navigator.navigate(R.id.openMobileRegister, args, null)
                            }
                        }
                    }
                    ResultStatus.SUCCESS -> {
                        val userViewModel = fragment.sharedViewModel
                        // A SUCCESS result must carry an AccountLoginResult, or the !! or the cast
                        // throws.
                        userViewModel.onLoginSuccess(mobile, result.data!! as AccountLoginResult)
                        val imageRes: Int = R.drawable.icon_toast_ok_64
                        val title = "登入成功"
                        // The LoginCallback with callbackId 1 becomes the toast's onComplete, so
                        // it runs when the success toast closes.
                        DialogHelper.showImageToast(fragment.requireActivity(), imageRes, title, LoginCallback(
                            callbackId = 1, handler = fragment
                        ))
                    }
                    else -> {}
                }
            }
            5 -> {
                val result = it as ApiResult<*>
                val fragment = arg1 as AdditionFragment
                val entry = arg2 as ProductEntry
                val listener = arg3 as AdditionListener
                fragment.dispatchStatus(result.status)
                when (result.status) {
                    ResultStatus.SUCCESS -> {
                        // Only SUCCESS builds the popup, from the SKU data plus the product's
                        // relateId, id, collected value and status; other statuses stop after
                        // dispatchStatus.
                        val popup = ProductSkuPopup(
                            fragment.requireContext(),
                            result.data!! as ProductSkuResult,
                            entry.product.relateId,
                            entry.product.id,
                            entry.product.collected,
                            entry.product.status
                        )
                        // cartAdder is assigned before bindProduct runs.
                        popup.cartAdder = listener
                        popup.bindProduct()
                    }
                    else -> {}
                }
            }
            7 -> {
                val status = it as Int
                val model = arg1 as NoticeModel.Item
                val binding = arg2 as NoticeItemBinding
                val viewHolder = arg3 as LifecycleViewHolder
                model.status = status
                // The separator shows only for status 0; any other status hides it and frees its
                // space.
                binding.separatorView.visibility = if (status == 0) View.VISIBLE else View.GONE
                Logger.tag("BaseViewHolder")
                // Passes the row's item view id, the LiveData's hash code and current value, the
                // new status and the title to MultiHandler.postToAll.
                MultiHandler.postToAll(
                    viewHolder.itemView.id,
                    model.liveData.hashCode(),
                    model.liveData.value,
                    model.status,
                    model.title
                )
            }
            8 -> {
                val collected = it as Int
                val model = arg1 as ProductModel.ItemInterface
                val imageView = arg2 as ImageView
                val viewHolder = arg3 as LifecycleViewHolder
                model.collected = collected
                // Any positive collected value shows the selected heart; 0 or a negative value
                // shows the plain one. Width and height are then fixed at 32 dp converted to
                // pixels.
                imageView.setImageResource(if (collected > 0) R.drawable.main_product_heart_selected else R.drawable.main_product_hearet)
                imageView.layoutParams.width = Converters.dpToPxInt(32f)
                imageView.layoutParams.height = Converters.dpToPxInt(32f)
                Logger.tag("BaseViewHolder")
                MultiHandler.postToAll(
                    viewHolder.itemView.id,
                    model.liveData.hashCode(),
                    model.liveData.value,
                    model.collected,
                    model.name
                )
            }
            else -> {
                // Every kind not matched above, 6 included, lands here and expects a
                // NavHostFragment, a NavHostController and a MainActivity in the three slots.
                val hostFragment = arg1 as NavHostFragment
                val navController = arg2 as androidx.navigation.NavHostController
                val activity = arg3 as MainActivity
                val fragmentManager = hostFragment.childFragmentManager
                // With entries on the child back stack the host navigates up. With none,
                // moveTaskToBack(true) sends the whole task to the background instead of finishing
                // the activity.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    navController.navigateUp()
                } else {
                    activity.moveTaskToBack(true)
                }
            }
        }
        return Unit
    }
}
