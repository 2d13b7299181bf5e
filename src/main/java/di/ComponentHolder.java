/*
 * Fragment-level Hilt component: one object serves as the FragmentComponent and as each fragment
 * injector interface it lists. Its inject methods fill fragments' fields or setters from providers
 * on the shared application graph. Instances come from DependencyRegistry's fragment component
 * builder, which passes its graph and itself, so all fragments built through one registry share
 * its view-model factory setup. Each inject method reads its provider at call time, so a fragment
 * gets whatever the provider returns at that moment.
 */
package di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.navigation2.Navigator;
import app.prefs.AppPreferences;
import app.prefs.DeviceNameProvider;
import tw.com.cydatro.app.modules.account.start.StartFragment;
import tw.com.cydatro.app.modules.account.verify.VerifyFragment;
import tw.com.cydatro.app.modules.home.HomeFragment;
import tw.com.cydatro.app.modules.member.carrier.CarrierFragment;
import tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment;

public final class ComponentHolder
		implements
		DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent,
		app.forgot.ForgotFragment_GeneratedInjector, app.hilt.inject.InitializeFragment_GeneratedInjector,
		login.LoginFragment_GeneratedInjector, register.RegisterFragment_GeneratedInjector,
		app.reset.ResetFragmentComponent, accountstart.StartFragment_GeneratedInjector,
		accountverify.VerifyFragment_GeneratedInjector, cartpage.CartFragment_GeneratedInjector,
		additionpage.AdditionFragment_GeneratedInjector, app.checkout.buyer.BuyerFragment_GeneratedInjector,
		app.coupon2.CouponCodeFragment_GeneratedInjector, couponorder.CouponOrderFragment_GeneratedInjector,
		couponproduct.CouponProductFragment_GeneratedInjector, brarerex.BrareRexFragment_GeneratedInjector,
		checkoutdetail.DetailFragment_GeneratedInjector, checkoutinvoice.InvoiceFragment_GeneratedInjector,
		fragment.hilt.InvoiceFragment2_GeneratedInjector, app.dispatch2.DonorComponent,
		app.carrier.CarrierFragmentEntryPoint, app.checkout.present.PresentFragment_GeneratedInjector,
		hilt.fragment.RecipientFragment_GeneratedInjector, app.address2.DeliveryFragment_GeneratedInjector,
		pickup.PickupFragment2_GeneratedInjector, parcel.StepFragment_GeneratedInjector,
		cartstep.StepFragment_GeneratedInjector, app.cart.fail.FailFragmentBase_GeneratedInjector,
		app.hilt.fragment.FinishFragmentEntryPoint, cartpayment.PaymentFragment_GeneratedInjector, app.list2.Injector,
		app.list2.SocketAdapter, app.list2.ChildInjector, app.list2.CartSummaryBindingBase, app.list2.NestedInjector,
		app.article.ArticleFragmentInjector, exhibition.ExhibitionDetailFragmentInjector,
		app.recipe.RecipeFragment_GeneratedInjector, home.HomeFragment_GeneratedInjector,
		app.viewmodel.MemberFragment_GeneratedInjector, app.viewmodel2.AboutFragment_GeneratedInjector,
		aboutdevice.AboutDeviceFragment_GeneratedInjector, app.address.AddressFragment_GeneratedInjector,
		app.actions.AddressCreateFragment_GeneratedInjector, app.addressedit.AddressEditFragmentInjector,
		app.viewmodel3.CardFragment_GeneratedInjector, app.carrier.CarrierFragment_GeneratedInjector,
		app.valsavia.FragmentInjector, app.coupon.CouponCodeFragment_GeneratedInjector,
		coupondetail.CouponDetailFragment_GeneratedInjector, app.ui.coupon.CouponFragment_GeneratedInjector,
		app.ui.base.CustomerFragment_GeneratedInjector, app.destroy.hilt.DestroyFragment_GeneratedInjector,
		exchangedetail.ExchangeDetailFragment_GeneratedInjector, app.exchange.fragment.ExchangeFragmentInjector,
		app.faq.FaqFragment_GeneratedInjector, app.listing.FavoriteFragment_GeneratedInjector,
		app.listing.ListFragment2_GeneratedInjector, invite.InviteFragment_GeneratedInjector,
		invoice.InvoiceFragment_GeneratedInjector, app.lottery.viewmodel.LotteryFragmentComponent,
		order.OrderFragment_GeneratedInjector, barcode.BarcodeFragment_GeneratedInjector,
		orderdetail.DetailFragment_GeneratedInjector, app.order.detail.BuyerSectionEntryPoint,
		app.order.detail.InvoiceSection_GeneratedInjector, app.order.detail.OrderDetailPanel_GeneratedInjector,
		app.order.list.OrderListFragment_GeneratedInjector, app.payment.PaymentInjector,
		question.QuestionFragment_GeneratedInjector, questiondetail.QuestionDetailFragment_GeneratedInjector,
		orderrefund.RefundFragmentComponent, soldout.SoldOutFragment_GeneratedInjector,
		suborder.SubOrderFragment_GeneratedInjector, suborder.item.SubOrderItemFragmentInjector,
		app.hilt.voucher.VoucherComponent, app.voucher.VoucherDetailEntryPoint,
		app.pickup.PickupFragment2_GeneratedInjector, app.pickup2.PickupDetailFragment_GeneratedInjector,
		app.fragment.PickupFragment_GeneratedInjector, app.order.pickup.PickupOrderFragment_GeneratedInjector,
		app.storeorder.StoreOrderPickupFragment_GeneratedInjector, storecontent.ContentFragment_GeneratedInjector,
		app.order.detail2.DetailFragmentBase_GeneratedInjector, app.store.orderdetail.FirstEntryPoint,
		app.store.orderdetail.SecondEntryPoint, app.storeorder.ui.StoreOrderListFragment_GeneratedInjector,
		passwordform.PasswordFragment_GeneratedInjector, app.point.PointFragment_GeneratedInjector,
		profile.ProfileFragmentInjector, app.setting.SettingEntryPoint, storedetail.StoreDetailFragment_GeneratedInjector,
		app.hilt.HiltFragmentInjector, app.hilt.StoreListFragmentInjector,
		app.modules.callbacks.TaskFragment_GeneratedInjector, app.modules.callbacks.RecyclerListFragment_GeneratedInjector,
		tracking.TrackingFragment_GeneratedInjector, noticedetail.NoticeDetailFragment_GeneratedInjector,
		app.notice.NoticeListFragment_GeneratedInjector, E8.DeleteRequest, E8.AddressItemBindingBase,
		app.productdetail.DetailFragmentInjector, I8.ListFragment_GeneratedInjector, J8.MenuFragment_GeneratedInjector,
		K8.Injector, L8.Injector, M8.Injector, app.promotion.PromotionFragment_GeneratedInjector,
		promotion.DetailFragment_GeneratedInjector, search.SearchFragment_GeneratedInjector, V8.Injector, V8.ShowRunnable,
		features.Injector, detailcoroutines.TriggerRequest, app.search.ui.SearchHostFragment_GeneratedInjector,
		productdetail.DeleteRequest, extras.Injector, topic.detail.DetailFragmentInjector, app.hilt.video.VideoComponent,
		app.web.WebFragmentEntryPoint, home.Injector, home.AddressItemBindingBase, home.SocketAdapter,
		home.ArticleBindingBase, home.DataMapper {

	// Application-level providers, shared with the activity registry that built this holder; every
	// inject method reads from it.
	public final ComponentRegistry graph;

	// Parent activity component; view-model factory lookups are delegated to it.
	public final DependencyRegistry registry;

	// Stores both references as given; a null graph would surface only at the first inject call,
	// as a NullPointerException.
	public ComponentHolder(ComponentRegistry graph, DependencyRegistry registry) {
		this.graph = graph;
		this.registry = registry;
	}

	// Fragments reach the view-model keys through the registry they were built with.
	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		return registry.getHiltInternalFactoryFactory();
	}

	// The body is empty, so injecting a ValsaViaFragment leaves it unchanged.
	@Override
	public void injectValsaViaFragment(ValsaViaFragment fragment) {
	}

	// Assigns the device field directly from the device name provider; the cast throws
	// ClassCastException if the provider yields another type.
	@Override
	public void injectCarrierFragment(CarrierFragment fragment) {
		fragment.device = (DeviceNameProvider) graph.deviceNameProviderProvider.get();
	}

	// StartFragment and VerifyFragment both take their action handler from the same navigator
	// provider the activities use.
	@Override
	public void injectStartFragment(StartFragment fragment) {
		fragment.setActionHandler((Navigator) graph.navigatorProvider.get());
	}

	@Override
	public void injectVerifyFragment(VerifyFragment fragment) {
		fragment.setActionHandler((Navigator) graph.navigatorProvider.get());
	}

	// HomeFragment receives its AppPreferences through a setter, not a field.
	@Override
	public void injectHomeFragment(HomeFragment fragment) {
		fragment.setPreference((AppPreferences) graph.appPreferencesProvider.get());
	}
}
