package app.order.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.JvmClassMappingKt;

import app.list.BinderRegistry;
import app.listener.ItemEventListener;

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
	 * listener from owner's actionListener lazy.
	 */
	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return new OrderItemActionListener(owner);
			default:
				BinderRegistry binderRegistry = new BinderRegistry();
				binderRegistry.register(JvmClassMappingKt.getKotlinClass(OrderModel.Item.class), new OrderItemDelegate((ItemEventListener) owner.getActionListener()));
				return binderRegistry;
		}
	}
}
