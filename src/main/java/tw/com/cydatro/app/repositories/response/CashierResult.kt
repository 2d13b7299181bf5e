/*
 * Bundles the cashier order's detail, payment, suborders and cart count, with preorder and donate
 * possibly null.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.CartFinishModel

data class CashierResult (
  val detail: CashierOrderDetail,
  val payment: CashierOrderPayment,
  val suborders: List<CartFinishModel.SubOrder>,
  val preorder: CashierPreorder?,
  val donate: CashierDonate?,
  val cartCount: Int
)
