/*
 * Binds product cards: it picks the card layout from the view type, sets the visibility and clicks
 * of two action buttons from the item's status, and ties the wish icon's selected state to the
 * item's liveData through the holder's lifecycle. onBindItem ends by calling bindProduct, which
 * resets that lifecycle before it observes, so only the current item drives the icon.
 * onItemAttached sizes the card from widthRatio.
 */
package app.ui.delegates

import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import app.actions.Converters
import app.banner.ClickDispatcher
import app.binder.TypedBinderAdapter
import app.log.Logger
import app.recycler.hide
import app.recycler.show
import app.analytics.AnalyticsTracker
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.ProductModel

class ProductDelegate(val widthRatio: Float = 0f, val showActions: Boolean = true) : TypedBinderAdapter<ViewDataBinding, ProductModel.ItemInterface>() {
    override fun getItemLayoutId(itemViewType: Int): Int =
        if (itemViewType == 1) R.layout.card_product_no_border else R.layout.card_product

    override fun onBindItem(binding: ViewDataBinding, holder: LifecycleViewHolder, item: ProductModel.ItemInterface, position: Int) {
        val root = binding.root
        val image = root.findViewById<ImageView>(R.id.wish_icon)
        val btnDecrease = root.findViewById<ImageButton>(R.id.btn_add_cart)
        val btnIncreate = root.findViewById<View>(R.id.btn_badge)

        // Both buttons start visible, so a recycled view that was hidden for an earlier item does
        // not stay hidden; the !! throws if the layout lacks either id.
        btnDecrease!!.show()
        btnIncreate!!.show()

        // When false, the buttons stay visible from the lines above and keep any listeners from
        // earlier binds.
        if (showActions) {
            // Status 0 shows only btnIncreate, 3 and 4 show both, and any other value, such as 2,
            // hides both and disables btnDecrease.
            when (item.status) {
                0 -> {
                    btnDecrease.isEnabled = true
                    btnDecrease.hide()
                    btnIncreate.show()
                }
                3, 4 -> {
                    btnDecrease.isEnabled = true
                    btnDecrease.show()
                    btnIncreate.show()
                }
                else -> {
                    btnDecrease.isEnabled = false
                    btnIncreate.isEnabled = true
                    btnDecrease.hide()
                    btnIncreate.hide()
                }
            }
            btnDecrease.setOnClickListener(ProductItemClick(item, 0))
            btnIncreate.setOnClickListener(ProductItemClick(item, 1))
        }
        image.setOnClickListener(ClickDispatcher(9, item, holder))
        Logger.tag("BaseViewHolder").debug("item product ${holder.itemView.id} ${item.liveData.hashCode()} ${item.liveData.value} ${item.collected} ${item.name}")
        bindProduct(binding, holder, item)
    }

    override fun onUnbindItem(binding: ViewDataBinding, holder: LifecycleViewHolder, item: ProductModel.ItemInterface, position: Int) {
        // Unbinding resets the holder's lifecycle, so the departing item is no longer observed.
        holder.resetLifecycle()
    }

    fun bindProduct(binding: ViewDataBinding, holder: LifecycleViewHolder, ii: ProductModel.ItemInterface) {
        AnalyticsTracker.track("product", ii.id, ii.collected, ii.createTime, ii.liveData)
        val image = binding.root.findViewById<ImageView>(R.id.wish_icon)
        // Drops observers left from this holder's earlier bind, as onUnbindItem does, so a
        // recycled holder stops following the old item before it observes the new one.
        holder.resetLifecycle()
        // Only a value of 0 updates the icon: collected 1 selects it and any other collected value
        // clears it. Other values leave the icon as it was.
        val callback: (Any?) -> Unit = { value ->
            if (value == 0) {
                image.isSelected = ii.collected == 1
            }
        }
        ii.liveData.observe(holder, callback)
        Logger.tag("BaseViewHolder").debug("item product ${holder.itemView.id} ${ii.liveData.hashCode()} ${ii.liveData.value} ${ii.collected} ${ii.name}")
    }

    /**
     * A widthRatio above 1 is a width in dp, one above 0 up to 1 is a fraction of the screen
     * width, and 0 or less leaves the params alone; for example, 0.45 on a 1080 px screen gives
     * 486 px. The height wraps content.
     */
    override fun onItemAttached(binding: ViewDataBinding, holder: LifecycleViewHolder) {
        val root = binding.root
        if (widthRatio > 1f) {
            root.layoutParams = ViewGroup.LayoutParams(Converters.dpToPxInt(widthRatio), ViewGroup.LayoutParams.WRAP_CONTENT)
        } else if (widthRatio > 0f) {
            root.layoutParams = ViewGroup.LayoutParams((Converters.screenWidth() * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
