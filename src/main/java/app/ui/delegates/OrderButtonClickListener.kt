/*
 * Forwards a click to OrderButtonsAdapter.actionListener with the bound position, the clicked view
 * and the suborder. Every variant makes the same call, so only the view tells the buttons apart.
 */
package app.ui.delegates

import android.view.View
import app.checkout.view.ActionNormal

class OrderButtonClickListener(
	val owner: OrderButtonsAdapter,
	val subOrder: ActionNormal,
	val position: Int,
	val variant: Int
) : View.OnClickListener {
	override fun onClick(v: View) {
		when (variant) {
			0 -> owner.actionListener.onItemClick(position, v, subOrder.suborder)
			1 -> owner.actionListener.onItemClick(position, v, subOrder.suborder)
			else -> owner.actionListener.onItemClick(position, v, subOrder.suborder)
		}
	}
}
