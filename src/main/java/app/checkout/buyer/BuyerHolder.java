/*
 * Holds one BuyerFragment reference, fixed at construction.
 */
package app.checkout.buyer;

import tw.com.cydatro.app.modules.cart.checkout.buyer.BuyerFragment;

public final class BuyerHolder {
	public final BuyerFragment fragment;

	public BuyerHolder(BuyerFragment fragment) {
		this.fragment = fragment;
	}
}
