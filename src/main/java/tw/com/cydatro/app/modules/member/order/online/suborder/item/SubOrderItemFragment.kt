/*
 * Shows the products inside one sub-order item: a header with the item's image, its name and a
 * quantity total, above a list of its products. shouldHandleViewCreated takes the required
 * non-null "item" argument into SubOrderItemViewModel. onAfterViewCreated builds both the header
 * and the list from that item.
 */
package tw.com.cydatro.app.modules.member.order.online.suborder.item

import app.list.SingleBinderAdapter
import app.ui.delegates.SimpleItemDelegate
import android.os.Parcelable
import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.ProfileHeaderBinding
import app.recycler.setupVerticalList
import app.ui.ext.setResizedImageUri
import java.io.Serializable
import suborder.item.BaseSubOrderItemFragment
import suborder.item.SubOrderItemFragmentArgs
import suborder.item.SubOrderItemFragmentHolder
import suborder.item.SubOrderItemViewModel
import tw.com.cydatro.app.repositories.models.ProductItem
import tw.com.cydatro.app.repositories.models.ProductItemInterface

class SubOrderItemFragment :
    BaseSubOrderItemFragment<ProfileHeaderBinding, SubOrderItemViewModel>() {

    private val viewModel: SubOrderItemViewModel by viewModels()

    private val handler by lazy {
        SubOrderItemFragmentHolder(this)
    }

    override fun shouldHandleViewCreated(): Boolean {
        val value = viewModel
        val bundle = requireArguments()
        bundle.classLoader = SubOrderItemFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("item")) {
            throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
        }
        // Fails with UnsupportedOperationException unless ProductItemInterface can travel in a
        // bundle as Parcelable or Serializable.
        if (!Parcelable::class.java.isAssignableFrom(ProductItemInterface::class.java)
            && !Serializable::class.java.isAssignableFrom(ProductItemInterface::class.java)
        ) {
            throw UnsupportedOperationException(
                ProductItemInterface::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // If the key is present but holds null, this throws instead of leaving item unset.
        val item = bundle.get("item") as ProductItemInterface?
            ?: throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
        // The value passes through SubOrderItemFragmentArgs before it is stored on the view model.
        value.item = SubOrderItemFragmentArgs(item).item
        return true
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(2131493072, viewModel).apply {
            add(1, handler)
        }
    }

    override fun onAfterViewCreated() {
        val arr = ArrayList<ProductItem>()
        // Throws NullPointerException if the item carries no product list.
        val items = viewModel.item.items!!

        // Items of type 3 are left out of the list and the count
        var count = 0
        for (item in items) {
            if (item.type != 3) {
                // Each kept product's tempCount starts at its quantity.
                item.tempCount = item.quantity
                // For example, quantities 2 (type 1), 1 (type 3) and 3 (type 0) give a count of 5
                // and two rows.
                count += item.quantity
                arr.add(item)
            }
        }

        binding.image.setResizedImageUri(viewModel.item.image)
        binding.titleView.text = viewModel.item.name
        // The count fills the format argument of the string resource. If there is no context, the
        // subtitle is set to null and shows empty.
        binding.subtitleView.text = context?.getString(2131952202, count)

        binding.recyclerView.setupVerticalList(0f, 0f)
        // Each time the view is created, the filtered list goes to a new adapter.
        binding.recyclerView.adapter = SingleBinderAdapter(SimpleItemDelegate(27), arr)
    }
}
