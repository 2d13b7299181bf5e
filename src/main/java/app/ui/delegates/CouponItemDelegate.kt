/*
 * Colours a coupon's date text by its status.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.databinding.CouponBinding
import app.text.setTextColorRes
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.CouponModel

class CouponItemDelegate : TypedBinderAdapter<CouponBinding, CouponModel.Item>() {

    override fun getItemLayoutId(viewType: Int): Int = 2131492908

    override fun onBindItem(
        binding: CouponBinding,
        holder: LifecycleViewHolder,
        item: CouponModel.Item,
        position: Int
    ) {
        val view = binding.dateView
        // Status 1 gets one colour, and 2 and 3 share another. Any other status sets nothing, so a
        // recycled view keeps the colour from its previous coupon.
        when(item.status){
            1 -> view.setTextColorRes(2131100627)
            2,3 -> view.setTextColorRes(2131100676)
        }
    }
}
