/*
 * Activity-level Hilt component: it injects the activities, supplies the set of view-model class
 * names that Hilt's default factories may build, and creates fragment components. ModuleProvider
 * builds it, and it keeps that parent together with the application graph. The graph and this
 * registry go into every ComponentHolder, while the graph and the parent go into the
 * ComponentBuilder used for view models. Each getHiltInternalFactoryFactory call rebuilds the
 * class-name map from scratch.
 */
package di;

import builders.ComponentBuilder;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import androidx.fragment.app.Fragment;

import app.navigation2.Navigator;
import app.viewmodel.hilt.ViewModelComponentParts;

import tw.com.cydatro.app.modules.main.MainActivity;
import tw.com.cydatro.app.modules.main.MainActivity_GeneratedInjector;
import tw.com.cydatro.app.modules.web.WebActivity;

import java.util.Map;

public final class DependencyRegistry
		implements
		DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
		ActivityComponent, GeneratedComponent, P6.HostInjector, nav.HostInjector, app.collect.HostInjector,
		app.web.HostInjector, MainActivity_GeneratedInjector {

	public final DependencyRegistry self = this;
	/**
	 * Application-level providers; the activities' navigators come from here, and it is handed to
	 * every fragment component.
	 */
	public final ComponentRegistry graph;
	/**
	 * The activity-retained component that built this registry; it is passed with the graph to the
	 * view-model ComponentBuilder.
	 */
	public final ModuleProvider provider;

	/**
	 * Called by ModuleProvider's activity component builder, once per build.
	 */
	public DependencyRegistry(ComponentRegistry graph, ModuleProvider module) {
		this.graph = graph;
		this.provider = module;
	}

	// The runtime's factory of Hilt view-model factories, over the keys and builder of buildMap.
	@Override
	public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// A fresh map and builder are made on every call; nothing is cached here.
		ViewModelComponentParts parts = buildMap();
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(parts.component, parts.assistedFactory);
	}

	// View model keys are class names.
	public final ViewModelComponentParts buildMap() {
		// Must equal the number of put calls below (102).
		MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(102);
		// Every key maps to TRUE, so a value carries no information beyond the key's presence.
		Boolean value = Boolean.TRUE;
		builder.put("aboutdevice.AboutDeviceViewModel", value);
		builder.put("app.viewmodel2.ViewModelWithLiveData", value);
		builder.put("app.cart.addition.AdditionViewModel", value);
		builder.put("app.address.AddressViewModel", value);
		builder.put("app.article.ArticleViewModel", value);
		builder.put("text.compat.BarcodeViewModel2", value);
		builder.put("app.collect.PlaceholderViewModel", value);
		builder.put("app.checkout.buyer.AddressFormViewModel", value);
		builder.put("app.viewmodel3.CardViewModel", value);
		builder.put("app.valsavia.CarrierViewModel", value);
		builder.put("app.carrier.CarrierState", value);
		builder.put("cartpage.CartViewModel", value);
		builder.put("productfilter.ProductFilterViewModel", value);
		builder.put("app.cart.CartViewModel", value);
		builder.put("storecontent.ContentViewModel", value);
		builder.put("app.coupon2.CouponCodeViewModel", value);
		builder.put("app.coupon.CouponCodeViewModel", value);
		builder.put("coupondetail.CouponDetailViewModel", value);
		builder.put("app.couponorder.CouponApplyViewModel", value);
		builder.put("couponproduct.CouponProductViewModel", value);
		builder.put("brarerex.BrareRexState", value);
		builder.put("app.ui.coupon.CouponListViewModel", value);
		builder.put("app.member.customerdetail.CustomerViewModel", value);
		builder.put("app.address2.DeliveryViewModel", value);
		builder.put("app.destroy.hilt.DestroyViewModel", value);
		builder.put("checkoutdetail.TaskActionModel", value);
		builder.put("detailwiring.DetailViewModel", value);
		builder.put("app.order.detail2.DetailViewModel", value);
		builder.put("productdetail.DetailViewModel", value);
		builder.put("app.cart.coroutine.CartViewModel", value);
		builder.put("topic.detail.TabDataSource", value);
		builder.put("exchangedetail.ExchangeViewModel", value);
		builder.put("app.exchange.fragment.ExchangeViewModel", value);
		builder.put("exhibition.ExhibitionDetailViewModel", value);
		builder.put("app.list2.ListViewModel", value);
		builder.put("app.cart.fail.StepState", value);
		builder.put("app.faq.FaqViewModel", value);
		builder.put("app.listing.FavoriteViewModel", value);
		builder.put("app.hilt.fragment.RepositoryViewModel", value);
		builder.put("forgot.ForgotViewModel", value);
		builder.put("cart.CartSharedViewModel", value);
		builder.put("app.ui.home.HomeViewModel", value);
		builder.put("app.hilt.inject.InitializeViewModel", value);
		builder.put("app.invite.InviteViewModel", value);
		builder.put("fragment.hilt.InvoiceViewModel", value);
		builder.put("app.dispatch2.DonorViewModel", value);
		builder.put("app.carrier.CarrierViewModel", value);
		builder.put("app.invoice.InvoiceViewModelHolder", value);
		builder.put("invoice.InvoiceViewModel", value);
		builder.put("app.startup.AnimationViewModel", value);
		builder.put("app.order.list.OrderListViewModel", value);
		builder.put("app.storeorder.ui.StoreOrderListViewModel", value);
		builder.put("I8.ProductListViewModel", value);
		builder.put("app.login.LoginViewModel", value);
		builder.put("app.lottery.viewmodel.LotteryViewModel", value);
		builder.put("nav.NavFragmentBase", value);
		builder.put("app.viewmodel.MainViewModel", value);
		builder.put("app.menu.MenuViewModel", value);
		builder.put("noticedetail.NoticeDetailViewModel", value);
		builder.put("app.notice.NoticeListViewModel", value);
		builder.put("app.order.pickup.OrderPickupViewModel", value);
		builder.put("member.order.OrderFilterViewModel", value);
		builder.put("app.member.viewmodel.PasswordFormViewModel", value);
		builder.put("app.payment2.PaymentViewModel", value);
		builder.put("app.payment.PaymentViewModel", value);
		builder.put("pickup.PickupViewModel", value);
		builder.put("app.fragment.RepositoryViewModel", value);
		builder.put("app.point.ListViewModel", value);
		builder.put("app.checkout.present.PresentHostFragment", value);
		builder.put("app.ui.RepositoryViewModel", value);
		builder.put("profile.MemberFormViewModel", value);
		builder.put("coupon.records.RecordsViewModel", value);
		builder.put("app.promotion.PromotionViewModel", value);
		builder.put("zalmevo.RepositoryViewModel", value);
		builder.put("app.db.RepositoryViewModel", value);
		builder.put("app.recipe.RecipeViewModel", value);
		builder.put("hilt.fragment.CheckoutViewModel", value);
		builder.put("orderrefund.RefundViewModel", value);
		builder.put("app.register.RegisterViewModel", value);
		builder.put("app.reset.PasswordResetViewModel", value);
		builder.put("app.support.lazy.ArticleHeaderViewModel", value);
		builder.put("search.SearchViewModel", value);
		builder.put("app.setting.SettingViewModel", value);
		builder.put("app.collect.ShopViewModel", value);
		builder.put("soldout.ListAdapterState", value);
		builder.put("app.hilt.video.VideoViewModel", value);
		builder.put("account.start.MobileVerifyViewModel", value);
		builder.put("app.store.detail.StoreViewModel", value);
		builder.put("app.hilt.StoreListViewModel", value);
		builder.put("app.hilt.StoreListAuxViewModel", value);
		builder.put("app.storeorder.StoreOrderViewModel", value);
		builder.put("suborder.item.SubOrderItemViewModel", value);
		builder.put("app.order.suborder.SubOrderViewModel", value);
		builder.put("app.modules.callbacks.RepositoryViewModel", value);
		builder.put("app.member.recordlist.RecordViewModel", value);
		builder.put("tracking.ListViewModel", value);
		builder.put("app.collect.UserViewModel", value);
		builder.put("account.verify.VerifyViewModel", value);
		builder.put("app.web.WebViewModel", value);
		builder.put("app.voucher.VoucherViewModel", value);
		builder.put("app.hilt.voucher.VoucherViewModel", value);
		builder.put("bridge.JsInterface", value);
		Map<String, Boolean> map = builder.build();
		// The built map is handed to LazyClassKeyMap as is.
		Map<Class<?>, Boolean> keys = LazyClassKeyMap.of(map);
		// Gets the graph and the activity-retained provider rather than this activity registry.
		ComponentBuilder componentBuilder = new ComponentBuilder(graph, provider);
		// Pairs the class-keyed map with the builder; getHiltInternalFactoryFactory reads them
		// back as component and assistedFactory.
		return new ViewModelComponentParts(keys, componentBuilder);
	}

	// Field injection of MainActivity: its navigator is the graph's single one.
	@Override
	public void injectMainActivity(MainActivity mainActivity) {
		mainActivity.setActionHandler((Navigator) graph.navigatorProvider.get());
	}

	// Field injection of WebActivity: the same single navigator.
	@Override
	public void injectWebActivity(WebActivity webActivity) {
		webActivity.setActionHandler((Navigator) graph.navigatorProvider.get());
	}

	/**
	 * The fragment passed to the builder is ignored, and each build call returns a new
	 * ComponentHolder.
	 */
	@Override
	public FragmentComponentBuilder fragmentComponentBuilder() {
		return new FragmentComponentBuilder() {
			@Override
			public FragmentComponentBuilder fragment(Fragment fragment) {
				return this;
			}

			@Override
			public FragmentComponent build() {
				// DependencyRegistry.this is the enclosing registry, not the anonymous builder, so
				// the holder delegates view-model lookups here.
				return new ComponentHolder(graph, DependencyRegistry.this);
			}
		};
	}
}
