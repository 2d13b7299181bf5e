/*
 * Forwards a click to OrderActionAdapter.actionListener with the bound position, the clicked view
 * and the suborder. All variants make the same call, so only the view tells the buttons apart.
 */
package app.ui.delegates

import android.view.View
import app.checkout.view.DonateActionItem

class SubOrderClickListener(
	val owner: OrderActionAdapter,
	val subOrder: DonateActionItem,
	val position: Int,
	val variant: Int
) : View.OnClickListener {
	override fun onClick(v: View) {
		when (variant) {
			0 -> owner.actionListener.onItemClick(position, v, subOrder.subOrder)
			1 -> owner.actionListener.onItemClick(position, v, subOrder.subOrder)
			else -> owner.actionListener.onItemClick(position, v, subOrder.subOrder)
		}
	}
}
