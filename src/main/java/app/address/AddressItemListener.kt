/*
 * Handles taps on the address list. A create-recipient row formats a link string and hands it to
 * the deep-link router with the default event bus. An address row either navigates to its edit
 * screen or, after confirmation, deletes the address through the view model. The delete result
 * then goes to a handler that reloads on success. Other item types, the empty callback and item
 * actions do nothing.
 */
package app.address

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.api.Identifiable
import app.checkout.view.CreateRecipientItem
import app.dialog.DialogHelper
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter
import app.viewmodel.ObserverAdapter
import app.listener.ItemEventListener
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.member.address.AddressFragment
import tw.com.cydatro.app.repositories.models.AddressModel

internal class AddressItemListener(val fragment: AddressFragment) : ItemEventListener<Any> {
    override fun onItemClick(pos: Int, view: View, item: Any) {
        // Any item that is not Identifiable throws here.
        val item = item as Identifiable
        with(fragment) {
            when (item) {
                is CreateRecipientItem -> {
                    // The context is null once the fragment is detached, so the string is null;
                    // the check below then skips routing, just as it does for an empty string.
                    val string = context?.getString(
                        R.string.recipient_status,
                        1,
                        "\u65B0\u589E\u7DB2\u8CFC\u5B85\u914D\u6536\u4EF6\u4EBA",
                    )
                    if (!string.isNullOrEmpty()) {
                        DeepLinkRouter.open(
                            string,
                            null,
                            false,
                            0,
                            EventBus.getDefault(),
                        )
                    }
                    return
                }
                is AddressModel.Item -> {
                    when (view.id) {
                        R.id.btn_edit -> {
                            val request = ActionAddressToEdit(item)
                            NavHostFragment.findNavController(this).navigate(request)
                        }
                        // This button opens a confirmation dialog. Only a true answer deletes the
                        // item; false or null does nothing.
                        R.id.btn_set_default -> {
                            DialogHelper.showConfirmWithDefaults(
                                requireActivity(),
                                "\u522A\u9664\u6536\u4EF6\u4EBA",
                                "\u60A8\u5373\u5C07\u522A\u9664\u6B64\u6536\u4EF6\u4EBA\u8CC7" +
                                    "\u8A0A\uFF0C\u78BA\u5B9A\u522A\u9664\u5F8C\uFF0C\u5C07\u7121" +
                                    "\u6CD5\u5FA9\u539F\uFF01",
                                onConfirm = { confirmed ->
                                    if (confirmed == true) {
                                        // The result is observed with the view's lifecycle, so the
                                        // observer stops with the view. Handler kind 2 reports the
                                        // status and reloads on success.
                                        viewModel.delete(item).observe(viewLifecycleOwner, ObserverAdapter(AddressResultHandler(this, 2), 0))
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onEmpty() {}

    override fun onItemAction(pos: Int, item: Any, action: String) {}
}
