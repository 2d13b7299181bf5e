package app.order.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import tw.com.cydatro.app.repositories.models.OrderModel;

import app.ui.delegates.OrderItemDelegate;

public final class LazyProviderFactory implements Function0 {
	public final int kind;
	public final OrderListFragment owner;

	public LazyProviderFactory(OrderListFragment owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	/**
	 * Kind 0 builds the listener. Any other kind builds a registry whose delegate takes the
	 * listener from owner.injectedLazy, so that lazy value must be an OrderItemActionListener or
	 * the cast fails.
	 */
	@Override
	public final Object d() {
		switch (kind) {
			case 0:
				return new OrderItemActionListener(owner);
			default:
				m5.l_2 binderRegistry = new m5.l_2();
				binderRegistry.w(Reflection.a.b(OrderModel.Item.class), new OrderItemDelegate((OrderItemActionListener) owner.injectedLazy.getValue()));
				return binderRegistry;
		}
	}
}
