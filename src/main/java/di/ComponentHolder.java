package di;

/**
 * One object implements every listed entry point and injector interface. It keeps only the graph
 * and registry passed in, so all of those interfaces share the same instances.
 */
public final class ComponentHolder
		implements
		viewmodel.ComponentEntryPoint, scope.Disposable, Q6.Injector, R6.Injector, S6.Injector,
		T6.AddressItemBindingBase, U6.Injector, V6.DeleteAllRequest, W6.Injector, X6.Injector,
		Z6.DeleteRequest, app.checkout.buyer.Injector, app.coupon2.DeleteRequest, app.couponorder.TriggerRequest, couponproduct.DeleteRequest,
		brarerex.DeleteRequest, f7.Injector, app.invoice.TriggerRequest, fragment.hilt.FragmentComponent, app.dispatch2.DeleteAllRequest,
		app.carrier.DeleteRequest, app.checkout.present.DeleteRequest, hilt.fragment.DeleteAllRequest, app.address2.Injector, pickup.AddressItemBindingBase,
		parcel.Injector, checkout.DeleteRequest, app.cart.fail.Injector, app.hilt.fragment.Injector, app.payment2.Injector, app.list2.Injector,
		app.list2.SocketAdapter, app.list2.ChildInjector, app.list2.CartSummaryBindingBase, app.list2.NestedInjector, app.article.Injector,
		exhibition.DeleteAllRequest, app.recipe.Injector, app.ui.home.Injector, A7.Injector, B7.Injector, C7.FragmentEntryPoint,
		D7.Injector, actions.DeleteAllRequest, addressedit.DeleteAllRequest, G7.DeleteRequest, H7.Injector,
		I7.Injector, J7.DeleteRequest, K7.Injector, L7.Injector, M7.DeleteRequest, N7.Injector, O7.Injector,
		P7.ExchangeFragmentComponent, Q7.DeleteRequest, R7.DeleteAllRequest, R7.AddressItemBindingBase,
		S7.TriggerRequest, T7.TriggerRequest, U7.Injector, V7.TriggerRequest, W7.TriggerRequest,
		X7.AddressItemBindingBase, orderdetail.Injector, orderdetail.ChildInjector, orderdetail.SocketAdapter,
		app.order.list.KeywordEvent, app.payment.Injector, app.db.KeywordEvent, zalmevo.DeleteAllRequest, orderrefund.RefundFragmentComponent,
		f8.Injector, app.order.suborder.Injector, suborder.item.DeleteRequest, app.hilt.voucher.DeleteRequest, app.voucher.Injector, pickup.DeleteRequest,
		pickupflow.DeleteRequest, app.fragment.TriggerRequest, app.order.pickup.AddressItemBindingBase, app.storeorder.Injector, storecontent.Injector,
		app.order.detail2.Injector, app.store.orderdetail.FirstEntryPoint, app.store.orderdetail.SecondEntryPoint, app.storeorder.ui.KeywordEvent, app.member.viewmodel.Injector,
		app.point.DeleteRequest, profile.Injector, app.setting.Injector, app.store.detail.Injector, app.hilt.FragmentComponent, app.hilt.StoreListComponent,
		A8.Injector, A8.SocketAdapter, B8.Injector, C8.FragmentEntryPoint, D8.QuestionHolder,
		E8.DeleteRequest, E8.AddressItemBindingBase, F8.KeywordEvent, I8.Injector, J8.TriggerRequest,
		K8.Injector, L8.Injector, M8.Injector, N8.DeleteAllRequest, O8.Injector, T8.DeleteAllRequest,
		V8.Injector, V8.ShowRunnable, features.Injector, detailcoroutines.TriggerRequest, search.KeywordEvent,
		productdetail.DeleteRequest, extras.Injector, topic.detail.Injector, app.hilt.video.Injector, app.web.Injector, home.Injector,
		home.AddressItemBindingBase, home.SocketAdapter, home.ArticleBindingBase, home.DataMapper {

	public final ComponentRegistry graph;

	public final DependencyRegistry registry;

	// Both references are stored as given, with no null check, and never reassigned.
	public ComponentHolder(ComponentRegistry graph, DependencyRegistry registry) {
		this.graph = graph;
		this.registry = registry;
	}
}
