package checkoutdetail

import tw.com.cydatro.app.modules.cart.checkout.detail.DetailFragment

/**
 * The detail screen's binding handler; it keeps the fragment it was created for.
 */
class DetailItemListener(@JvmField val fragment: DetailFragment)
