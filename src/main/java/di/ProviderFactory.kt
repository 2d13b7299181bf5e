/*
 * Builds the objects of the app's dependency graph, chosen by an integer id. With group 0 it
 * builds the infrastructure: preferences, the account store, the OkHttp client and Gson converter,
 * one Retrofit service per API, the repositories wrapping those services, and the Room search
 * database. Any other group builds view models and the JavaScript bridge from those repositories.
 * Each case gets its dependencies from sibling providers held by the ComponentRegistry and casts
 * them, so the registry must wire every provider field to the case of the matching type. An id
 * outside a table raises AssertionError carrying that id.
 */
package di

import app.hilt.inject.InitializeViewModel
import app.address.AddressViewModel
import androidx.room.Room
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import androidx.lifecycle.MutableLiveData
import app.remote.api.AccountApi
import app.remote.api.ActivityApi
import app.remote.api.AddressApi
import app.remote.api.AppApi
import app.remote.api.ArticleApi
import app.remote.api.CarrierApi
import app.remote.api.CartApi
import app.remote.api.CashierApi
import app.remote.api.CouponApi
import app.remote.api.CustomerApi
import app.remote.api.CustomerOrderApi
import app.remote.api.ShareApi
import app.remote.api.ExchangeApi
import app.remote.api.ExhibitionApi
import app.remote.api.PromotionApi
import app.remote.api.FaqApi
import app.remote.api.FavoriteApi
import app.remote.api.InviteApi
import app.remote.api.HomeApi
import app.remote.api.LotteryApi
import app.remote.api.MemberApi
import app.remote.api.NoticeApi
import app.remote.api.OrderApi
import app.remote.api.PickupApi
import app.remote.api.PointApi
import app.remote.api.ProductApi
import app.remote.api.ExploreApi
import app.remote.api.RecipeApi
import app.remote.api.RefundApi
import app.remote.api.SearchApi
import app.remote.api.VerificationApi
import app.remote.api.StoreApi
import app.remote.api.StoreOrderApi
import app.remote.api.TaskApi
import app.remote.api.TopicApi
import app.article.ArticleViewModel
import bridge.JsInterface
import app.support.lazy.ArticleHeaderViewModel
import app.viewmodel2.ViewModelWithLiveData
import app.cart.addition.AdditionViewModel
import app.couponorder.CouponApplyViewModel
import brarerex.BrareRexState
import checkoutdetail.TaskActionModel
import app.dispatch2.DonorViewModel
import app.checkout.buyer.AddressFormViewModel
import app.invoice.InvoiceViewModelHolder
import app.checkout.present.PresentHostFragment
import couponproduct.CouponProductViewModel
import hilt.fragment.CheckoutViewModel
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.coupon.CouponListViewModel
import coupondetail.CouponDetailViewModel
import app.member.customerdetail.CustomerViewModel
import app.repositories.data.SearchHistoryStore
import app.address2.DeliveryViewModel
import exhibition.ExhibitionDetailViewModel
import app.promotion.PromotionViewModel
import coupon.records.RecordsViewModel
import app.faq.FaqViewModel
import app.listing.FavoriteViewModel
import suborder.item.SubOrderItemViewModel
import nav.NavFragmentBase
import app.invite.InviteViewModel
import app.ui.home.HomeViewModel
import java.util.Date
import javax.inject.Provider
import java.util.concurrent.TimeUnit
import app.destroy.hilt.DestroyViewModel
import app.lottery.viewmodel.LotteryViewModel
import app.collect.UserViewModel
import app.collect.ShopViewModel
import cart.CartSharedViewModel
import app.viewmodel3.CardViewModel
import app.setting.SettingViewModel
import app.viewmodel.MainViewModel
import app.navigation2.Navigator
import network.AccountInterceptor
import app.notice.NoticeListViewModel
import noticedetail.NoticeDetailViewModel
import app.order.pickup.OrderPickupViewModel
import member.order.OrderFilterViewModel
import app.order.list.OrderListViewModel
import app.order.suborder.SubOrderViewModel
import text.compat.BarcodeViewModel2
import soldout.ListAdapterState
import app.register.RegisterViewModel
import app.payment2.PaymentViewModel
import app.collect.PlaceholderViewModel
import app.prefs.AccountStore
import app.prefs.AppPreferences
import app.prefs.DeviceNameProvider
import productfilter.ProductFilterViewModel
import I8.ProductListViewModel
import app.carrier.CarrierState
import app.recipe.RecipeViewModel
import orderrefund.RefundViewModel
import app.login.LoginViewModel
import app.api.calls.AccountRepository
import app.api.calls.ActivityRepository
import app.api.calls.ArticleRepository
import app.api.calls.ArticleRepository2
import app.api.calls.AuthenticatedRepository
import app.api.calls.CarrierRepository
import app.api.calls.CartRepository
import app.api.calls.CartRepository2
import app.api.calls.CouponRepository
import app.api.calls.CustomerOrderRepository
import app.api.calls.CustomerRepository
import app.api.calls.VersionRepository
import app.api.calls.ShareRepository
import app.api.calls.ExchangeRepository
import app.api.calls.FaqRepository
import app.api.calls.InviteRepository
import app.api.calls.ListKeyRepository
import app.api.calls.ListRepository
import app.api.calls.ListRepository2
import app.api.calls.LotteryRepository
import app.api.calls.MemberRepository
import app.api.calls.NoticeRepository
import app.api.calls.OrderRepository
import app.api.calls.PointRepository
import app.api.calls.ProductRepository
import app.api.calls.ProductRepository2
import app.api.calls.RecipeRepository
import app.api.calls.RefundRepository
import app.api.calls.SearchRepository
import app.api.calls.VerificationRepository
import app.api.calls.StatusRepository
import app.api.calls.StockRepository
import app.api.calls.StoreOrderRepository
import app.api.calls.StoreRepository
import app.api.calls.TaskRepository
import app.menu.MenuViewModel
import search.SearchViewModel
import app.member.viewmodel.PasswordFormViewModel
import forgot.ForgotViewModel
import account.start.MobileVerifyViewModel
import account.verify.VerifyViewModel
import app.startup.AnimationViewModel
import aboutdevice.AboutDeviceViewModel
import pickup.PickupViewModel
import app.store.detail.StoreViewModel
import app.hilt.StoreListAuxViewModel
import app.hilt.StoreListViewModel
import storecontent.ContentViewModel
import app.storeorder.ui.StoreOrderListViewModel
import app.storeorder.StoreOrderViewModel
import profile.MemberFormViewModel
import topic.detail.TabDataSource
import app.member.recordlist.RecordViewModel
import app.hilt.video.VideoViewModel
import tw.com.cydatro.app.DateTypeAdapter
import tw.com.cydatro.app.repositories.data.SearchDatabase
import app.reset.PasswordResetViewModel
import app.web.WebViewModel

/**
 * Each instance serves one id in one table. group picks the table: provide() for 0, the view-model
 * table in get() for any other value. component supplies every sibling provider a case reads. If
 * the registry wires a provider field to the wrong type, the failure is a ClassCastException at
 * that cast when get() runs, not when this factory is built.
 */
class ProviderFactory(
    @JvmField val component: ComponentRegistry,
    @JvmField val providerId: Int,
    @JvmField val group: Int
) : Provider<Any> {
    /**
     * Builds a new object on each call. For example, case 4 wraps whatever the AppApi provider
     * returns in a new VersionRepository. Whether callers share one instance depends on how the
     * registry wraps this provider, not on this method. Dependencies are requested before the
     * constructor runs, so a failure deep in a chain, such as a null application, is raised from
     * this outer call.
     */
    private fun provide(): Any {
        val c = component
        return when (providerId) {
            0 -> {
                // The application context comes from the Hilt application-context module held in
                // settings. Contexts.getApplication resolves it to the Application or returns
                // null, and this case turns null into a NullPointerException instead of passing it
                // to AppPreferences.
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(c.settings)
                val application = Contexts.getApplication(context)
                    ?: throw NullPointerException(
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                AppPreferences(application)
            }

            // Navigator needs the AccountStore, which this table builds from AppPreferences, so
            // asking for a Navigator resolves that whole chain first.
            1 -> Navigator(c.accountStoreProvider.get() as AccountStore)
            2 -> AccountStore(c.appPreferencesProvider.get() as AppPreferences)
            3 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(c.settings)
                val application = Contexts.getApplication(context)
                    ?: throw NullPointerException(
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                // This case uses the same null check as the preferences case. DeviceNameProvider
                // receives both the Application and AppPreferences, so it depends on the same
                // preferences type as AccountStore.
                DeviceNameProvider(application, c.appPreferencesProvider.get() as AppPreferences)
            }

            // Repository cases here wrap Retrofit services built by the neighbouring service
            // cases. Read the constructor type to see which service a repository uses, because the
            // class names often do not match.
            4 -> VersionRepository(c.appApiProvider.get() as AppApi)
            // Retrofit returns a proxy implementing AppApi's annotated methods. Each run of this
            // case asks the registry for the client and converter again, so the service uses
            // whatever instances those providers return at that moment.
            5 -> createService(AppApi::class.java)
            6 -> {
                val logger = c.loggerProvider.get() as HttpLoggingInterceptor
                val interceptor = c.accountInterceptorProvider.get() as AccountInterceptor
                logger.level = HttpLoggingInterceptor.Level.BODY
                // Starts from a copy of a default client's settings
                val builder = OkHttpClient().newBuilder()
                // These calls come after the copy so they replace the copied values: connection
                // retries are on and the four timeouts (call, connect, read, write) are 30 seconds.
                builder.retryOnConnectionFailure(true)
                // This is appended after the copied interceptors, so the account interceptor comes
                // after every entry copied from the default client.
                builder.addInterceptor(interceptor)
                builder.callTimeout(30, TimeUnit.SECONDS)
                builder.connectTimeout(30, TimeUnit.SECONDS)
                builder.readTimeout(30, TimeUnit.SECONDS)
                builder.writeTimeout(30, TimeUnit.SECONDS)
                // A fresh OkHttpClient() is created each time this case runs, so each built client
                // gets its own connection pool and dispatcher. Whether one client is shared
                // depends on the registry caching this provider.
                builder.build()
            }

            // Level.NONE writes nothing. A logger built here stays silent until a holder of the
            // same instance raises its level.
            7 -> HttpLoggingInterceptor().apply { this.level = HttpLoggingInterceptor.Level.NONE }
            // The interceptor receives the AccountStore at construction. The client case appends
            // it with addInterceptor, so it runs on every call made through that client.
            8 -> AccountInterceptor(c.accountStoreProvider.get() as AccountStore)
            9 -> {
                val gson = c.gsonProvider.get() as Gson
                // The converter serializes request bodies and parses responses with the Gson from
                // the next case. Its snake-case naming and Date adapter therefore apply to every
                // service made through createService.
                GsonConverterFactory.create(gson)
            }

            10 -> {
                // Kotlin property names map to snake-case JSON keys, for example orderId to
                // "order_id". Every model read or written through this Gson follows the same rule.
                // Date values go through DateTypeAdapter.
                GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .registerTypeAdapter(Date::class.java, DateTypeAdapter())
                    .create()
            }

            // Cart has two repositories, and this one, built on CartApi, is the one far more view
            // models below take. Case 15's CartRepository is built on AddressApi instead.
            11 -> CartRepository2(c.cartApiProvider.get() as CartApi)
            12 -> createService(CartApi::class.java)
            13 -> ProductRepository2(c.productApiProvider.get() as ProductApi)
            14 -> createService(ProductApi::class.java)
            // Here CartRepository wraps AddressApi, not CartApi. Moving or renaming either cart
            // repository means checking each view model below for which of the two it expects.
            15 -> CartRepository(c.addressApiProvider.get() as AddressApi)
            16 -> createService(AddressApi::class.java)
            17 -> ArticleRepository2(c.articleApiProvider.get() as ArticleApi)
            18 -> createService(ArticleApi::class.java)
            19 -> OrderRepository(c.orderApiProvider.get() as OrderApi)
            20 -> createService(OrderApi::class.java)
            21 -> MemberRepository(c.memberApiProvider.get() as MemberApi)
            22 -> createService(MemberApi::class.java)
            23 -> CarrierRepository(c.carrierApiProvider.get() as CarrierApi)
            24 -> createService(CarrierApi::class.java)
            // ListKeyRepository wraps FavoriteApi, and StatusRepository below wraps CashierApi.
            // The repository and service names are not paired by words here.
            25 -> ListKeyRepository(c.favoriteApiProvider.get() as FavoriteApi)
            26 -> createService(FavoriteApi::class.java)
            27 -> StatusRepository(c.cashierApiProvider.get() as CashierApi)
            28 -> createService(CashierApi::class.java)
            29 -> StoreOrderRepository(c.storeOrderApiProvider.get() as StoreOrderApi)
            30 -> createService(StoreOrderApi::class.java)
            31 -> CouponRepository(c.couponApiProvider.get() as CouponApi)
            32 -> createService(CouponApi::class.java)
            33 -> CustomerRepository(c.customerApiProvider.get() as CustomerApi)
            34 -> createService(CustomerApi::class.java)
            // ListRepository2 wraps PromotionApi while ListRepository wraps TopicApi, so view
            // models taking one or the other reach different services.
            35 -> ListRepository2(c.promotionApiProvider.get() as PromotionApi)
            36 -> createService(PromotionApi::class.java)
            37 -> ListRepository(c.topicApiProvider.get() as TopicApi)
            38 -> createService(TopicApi::class.java)
            39 -> ExchangeRepository(c.exchangeApiProvider.get() as ExchangeApi)
            40 -> createService(ExchangeApi::class.java)
            // StockRepository is the ExhibitionApi wrapper.
            41 -> StockRepository(c.exhibitionApiProvider.get() as ExhibitionApi)
            42 -> createService(ExhibitionApi::class.java)
            // This is the one repository here that takes two APIs: ExploreApi from id 44 and
            // ArticleApi from id 18.
            43 -> ArticleRepository(
                c.exploreApiProvider.get() as ExploreApi,
                c.articleApiProvider.get() as ArticleApi
            )

            44 -> createService(ExploreApi::class.java)
            45 -> ActivityRepository(c.activityApiProvider.get() as ActivityApi)
            46 -> createService(ActivityApi::class.java)
            47 -> FaqRepository(c.faqApiProvider.get() as FaqApi)
            48 -> createService(FaqApi::class.java)
            49 -> VerificationRepository(c.verificationApiProvider.get() as VerificationApi)
            50 -> createService(VerificationApi::class.java)
            // This also needs AccountStore, so it depends on the id 0 and id 2 chain as well as
            // HomeApi.
            51 -> AuthenticatedRepository(
                c.homeApiProvider.get() as HomeApi,
                c.accountStoreProvider.get() as AccountStore
            )

            52 -> createService(HomeApi::class.java)
            53 -> AccountRepository(c.accountApiProvider.get() as AccountApi)
            54 -> createService(AccountApi::class.java)
            55 -> InviteRepository(c.inviteApiProvider.get() as InviteApi)
            56 -> createService(InviteApi::class.java)
            // ProductRepository wraps PickupApi and is distinct from ProductRepository2, which
            // wraps ProductApi. The view models below take one or the other, never both.
            57 -> ProductRepository(c.pickupApiProvider.get() as PickupApi)
            58 -> createService(PickupApi::class.java)
            59 -> LotteryRepository(c.lotteryApiProvider.get() as LotteryApi)
            60 -> createService(LotteryApi::class.java)
            61 -> NoticeRepository(c.noticeApiProvider.get() as NoticeApi)
            62 -> createService(NoticeApi::class.java)
            63 -> StoreRepository(c.storeApiProvider.get() as StoreApi)
            64 -> createService(StoreApi::class.java)
            65 -> PointRepository(c.pointApiProvider.get() as PointApi)
            66 -> createService(PointApi::class.java)
            67 -> TaskRepository(c.taskApiProvider.get() as TaskApi)
            68 -> createService(TaskApi::class.java)
            69 -> CustomerOrderRepository(c.customerOrderApiProvider.get() as CustomerOrderApi)
            70 -> createService(CustomerOrderApi::class.java)
            71 -> RecipeRepository(c.recipeApiProvider.get() as RecipeApi)
            72 -> createService(RecipeApi::class.java)
            73 -> RefundRepository(c.refundApiProvider.get() as RefundApi)
            74 -> createService(RefundApi::class.java)
            // SearchRepository combines the remote SearchApi with SearchHistoryStore, so building
            // it also resolves whatever that store needs from the registry.
            75 -> SearchRepository(
                c.searchApiProvider.get() as SearchApi,
                c.searchHistoryStoreProvider.get() as SearchHistoryStore
            )

            76 -> createService(SearchApi::class.java)
            77 -> {
                // The DAO comes from the SearchDatabase provider, so asking for it first builds or
                // reuses the Room database of the next case. A null DAO fails here instead of
                // reaching a consumer.
                val db = c.searchDatabaseProvider.get() as SearchDatabase
                db.searchHistoryDao
                    ?: throw NullPointerException(
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
            }

            78 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(c.settings)
                // "shopdata" is the database file name, and changing it opens a different, new
                // database file. Write-ahead logging is used unless the device is low on RAM.
                Room.databaseBuilder(context, SearchDatabase::class.java, "shopdata").build()
            }

            79 -> ShareRepository(c.shareApiProvider.get() as ShareApi)
            80 -> createService(ShareApi::class.java)
            else -> throw AssertionError(providerId.toString())
        }
    }

    /**
     * The network module's provider of an API: a Retrofit service on the client of id 6 and the
     * converter of id 9.
     */
    private fun <T> createService(service: Class<T>): T =
        component.network.createService(
            component.okHttpClientProvider.get() as OkHttpClient,
            component.appConverterProvider.get() as Converter.Factory,
            service
        )

    /**
     * The view-model table covers ids 0 to 101 in two steps: ids of 100 and above are matched
     * first, then the rest go through the main when. With group 1, id 101 gives hundreds 1, is not
     * 100 but equals 101, and yields a JsInterface. Id 250 gives hundreds 2 and throws
     * AssertionError("250"). Id -5 gives hundreds 0, because Kotlin integer division truncates
     * toward zero, so it reaches the when and throws there.
     */
    override fun get(): Any {
        // Group 0 skips the rest of this method, so infrastructure ids and view-model ids overlap
        // in value. Only the group tells them apart.
        if (group == 0) return provide()
        val hundreds = providerId / 100
        val c = component
        if (hundreds != 0) {
            if (hundreds != 1) throw AssertionError(providerId.toString())
            if (providerId != 100) {
                if (providerId != 101) throw AssertionError(providerId.toString())
                return JsInterface()
            }
            // This is the app.hilt.voucher class. Id 99 builds the app.voucher class of the same
            // simple name, and both receive ProductRepository, so only the package names keep the
            // two ids distinct.
            return app.hilt.voucher.VoucherViewModel(c.productRepositoryProvider.get() as ProductRepository)
        }
        return when (providerId) {
            // The casts mean the registry's device-name and version providers must return exactly
            // these types, or this case fails before the view model exists.
            0 -> AboutDeviceViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.versionRepositoryProvider.get() as VersionRepository
            )

            1 -> {
                c.deviceNameProviderProvider.get() as DeviceNameProvider
                ViewModelWithLiveData().apply {
                    this.liveData = MutableLiveData("v1.0.13 (192.48)")
                }
            }

            2 -> AdditionViewModel(
                c.cartRepository2Provider.get() as CartRepository2,
                c.productRepository2Provider.get() as ProductRepository2
            )

            3 -> AddressViewModel(c.cartRepositoryProvider.get() as CartRepository)
            4 -> ArticleViewModel(c.articleRepository2Provider.get() as ArticleRepository2)
            5 -> {
                c.orderRepositoryProvider.get() as OrderRepository
                BarcodeViewModel2().apply {
                    this.scanResult = MutableLiveData("")
                }
            }

            6 -> PlaceholderViewModel()
            7 -> AddressFormViewModel(c.cartRepository2Provider.get() as CartRepository2)
            8 -> CardViewModel(c.memberRepositoryProvider.get() as MemberRepository)
            9 -> app.valsavia.CarrierViewModel(c.carrierRepositoryProvider.get() as CarrierRepository)
            10 -> CarrierState(c.memberRepositoryProvider.get() as MemberRepository)
            // Three classes share the simple name CartViewModel, at ids 11, 13 and 29, so each is
            // written with its package. Only one of them could be imported by its short name.
            11 -> cartpage.CartViewModel(c.cartRepository2Provider.get() as CartRepository2)
            12 -> {
                c.productRepository2Provider.get() as ProductRepository2
                ProductFilterViewModel()
            }

            // This cart model takes three repositories, one built on CartApi, one on FavoriteApi
            // and one on CashierApi. They are passed in constructor parameter order.
            13 -> app.cart.CartViewModel(
                c.cartRepository2Provider.get() as CartRepository2,
                c.listKeyRepositoryProvider.get() as ListKeyRepository,
                c.statusRepositoryProvider.get() as StatusRepository
            )

            14 -> ContentViewModel(c.storeOrderRepositoryProvider.get() as StoreOrderRepository)
            // The two CouponCodeViewModel classes differ only by package and both take
            // CouponRepository. Swapping the qualified names would still compile and would
            // silently swap which class each id yields.
            15 -> app.coupon2.CouponCodeViewModel(c.couponRepositoryProvider.get() as CouponRepository)
            16 -> app.coupon.CouponCodeViewModel(c.couponRepositoryProvider.get() as CouponRepository)
            17 -> CouponDetailViewModel(c.couponRepositoryProvider.get() as CouponRepository)
            18 -> CouponApplyViewModel(c.cartRepository2Provider.get() as CartRepository2)
            19 -> {
                c.cartRepository2Provider.get() as CartRepository2
                CouponProductViewModel().apply {
                    // The flag starts false and the list empty, so observers see a defined value
                    // before anything is loaded.
                    this.liveData = MutableLiveData(false)
                    this.items = emptyList<Any?>()
                }
            }

            20 -> {
                c.cartRepository2Provider.get() as CartRepository2
                BrareRexState().apply {
                    this.selectedLiveData = MutableLiveData(false)
                    this.items = emptyList()
                }
            }

            21 -> CouponListViewModel(c.couponRepositoryProvider.get() as CouponRepository)
            22 -> CustomerViewModel(c.customerRepositoryProvider.get() as CustomerRepository)
            23 -> DeliveryViewModel(
                c.cartRepository2Provider.get() as CartRepository2,
                c.cartRepositoryProvider.get() as CartRepository
            )

            24 -> DestroyViewModel(
                c.accountStoreProvider.get() as AccountStore,
                c.memberRepositoryProvider.get() as MemberRepository
            )

            25 -> {
                c.cartRepository2Provider.get() as CartRepository2
                TaskActionModel()
            }

            // Three DetailViewModel classes follow, each written with its package and fed a
            // different repository: OrderRepository, StoreOrderRepository and ProductRepository2.
            26 -> detailwiring.DetailViewModel(c.orderRepositoryProvider.get() as OrderRepository)
            27 -> app.order.detail2.DetailViewModel(c.storeOrderRepositoryProvider.get() as StoreOrderRepository)
            28 -> productdetail.DetailViewModel(c.productRepository2Provider.get() as ProductRepository2)
            29 -> app.cart.coroutine.CartViewModel(
                c.listRepository2Provider.get() as ListRepository2,
                c.cartRepository2Provider.get() as CartRepository2
            )

            // TabDataSource is created through this view-model table and receives ListRepository,
            // the TopicApi wrapper.
            30 -> TabDataSource(c.listRepositoryProvider.get() as ListRepository)
            31 -> exchangedetail.ExchangeViewModel(c.exchangeRepositoryProvider.get() as ExchangeRepository)
            32 -> app.exchange.fragment.ExchangeViewModel(c.exchangeRepositoryProvider.get() as ExchangeRepository)
            33 -> ExhibitionDetailViewModel(c.stockRepositoryProvider.get() as StockRepository)
            // This list model takes ArticleRepository, the one repository built on two services,
            // ExploreApi and ArticleApi, plus ActivityRepository.
            34 -> app.list2.ListViewModel(
                c.articleRepositoryProvider.get() as ArticleRepository,
                c.activityRepositoryProvider.get() as ActivityRepository
            )

            35 -> app.cart.fail.StepState(c.statusRepositoryProvider.get() as StatusRepository)
            36 -> FaqViewModel(c.faqRepositoryProvider.get() as FaqRepository)
            37 -> FavoriteViewModel(c.listKeyRepositoryProvider.get() as ListKeyRepository)
            // RepositoryViewModel names six different classes in this table, at ids 38, 66, 69,
            // 73, 74 and 93. They are told apart only by package and by the repository each
            // receives.
            38 -> app.hilt.fragment.RepositoryViewModel(c.statusRepositoryProvider.get() as StatusRepository)
            39 -> ForgotViewModel(c.verificationRepositoryProvider.get() as VerificationRepository)
            40 -> CartSharedViewModel()
            41 -> HomeViewModel(c.authenticatedRepositoryProvider.get() as AuthenticatedRepository)
            // Taking DeviceNameProvider together with AccountRepository makes this model depend on
            // both the preferences chain and the AccountApi service.
            42 -> InitializeViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.accountRepositoryProvider.get() as AccountRepository
            )

            43 -> InviteViewModel(c.inviteRepositoryProvider.get() as InviteRepository)
            44 -> fragment.hilt.InvoiceViewModel(c.cartRepository2Provider.get() as CartRepository2)
            45 -> DonorViewModel(c.cartRepository2Provider.get() as CartRepository2)
            46 -> app.carrier.CarrierViewModel(
                c.cartRepository2Provider.get() as CartRepository2,
                c.carrierRepositoryProvider.get() as CarrierRepository
            )

            47 -> {
                c.cartRepository2Provider.get() as CartRepository2
                InvoiceViewModelHolder()
            }

            48 -> invoice.InvoiceViewModel(c.memberRepositoryProvider.get() as MemberRepository)
            // Kotlin evaluates these four arguments left to right. A failure in the device-name
            // chain is therefore raised before the account and version providers are called.
            49 -> AnimationViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.accountStoreProvider.get() as AccountStore,
                c.accountRepositoryProvider.get() as AccountRepository,
                c.versionRepositoryProvider.get() as VersionRepository
            )

            50 -> OrderListViewModel(
                c.orderRepositoryProvider.get() as OrderRepository,
                c.productRepositoryProvider.get() as ProductRepository
            )

            51 -> StoreOrderListViewModel(c.storeOrderRepositoryProvider.get() as StoreOrderRepository)
            52 -> ProductListViewModel(c.productRepository2Provider.get() as ProductRepository2)
            53 -> LoginViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.accountStoreProvider.get() as AccountStore,
                c.accountRepositoryProvider.get() as AccountRepository
            )

            54 -> LotteryViewModel(c.lotteryRepositoryProvider.get() as LotteryRepository)
            // This case needs nothing from the registry, like ids 6, 40, 57, 80, 85, 91 and 98, so
            // it can be created even when the network stack cannot.
            55 -> NavFragmentBase()
            56 -> MainViewModel(
                c.accountStoreProvider.get() as AccountStore,
                c.memberRepositoryProvider.get() as MemberRepository
            )

            57 -> MenuViewModel()
            58 -> {
                c.noticeRepositoryProvider.get() as NoticeRepository
                NoticeDetailViewModel()
            }

            59 -> NoticeListViewModel(c.noticeRepositoryProvider.get() as NoticeRepository)
            60 -> OrderPickupViewModel(
                c.orderRepositoryProvider.get() as OrderRepository,
                c.productRepositoryProvider.get() as ProductRepository
            )

            61 -> OrderFilterViewModel(c.orderRepositoryProvider.get() as OrderRepository)
            62 -> PasswordFormViewModel(
                c.accountStoreProvider.get() as AccountStore,
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.memberRepositoryProvider.get() as MemberRepository
            )

            63 -> PaymentViewModel(c.statusRepositoryProvider.get() as StatusRepository)
            64 -> app.payment.PaymentViewModel(c.orderRepositoryProvider.get() as OrderRepository)
            65 -> PickupViewModel(c.storeRepositoryProvider.get() as StoreRepository)
            66 -> app.fragment.RepositoryViewModel(c.productRepositoryProvider.get() as ProductRepository)
            67 -> app.point.ListViewModel(c.pointRepositoryProvider.get() as PointRepository)
            68 -> {
                c.cartRepository2Provider.get() as CartRepository2
                PresentHostFragment()
            }

            69 -> app.ui.RepositoryViewModel(c.productRepository2Provider.get() as ProductRepository2)
            // This is one of the widest cases: member, store and task repositories plus the
            // AccountStore must all resolve before the form model exists.
            70 -> MemberFormViewModel(
                c.accountStoreProvider.get() as AccountStore,
                c.memberRepositoryProvider.get() as MemberRepository,
                c.storeRepositoryProvider.get() as StoreRepository,
                c.taskRepositoryProvider.get() as TaskRepository
            )

            71 -> RecordsViewModel(c.listRepository2Provider.get() as ListRepository2)
            72 -> PromotionViewModel(c.listRepository2Provider.get() as ListRepository2)
            // Both this class and the app.db one at id 74 wrap CustomerOrderRepository and differ
            // only by package.
            73 -> zalmevo.RepositoryViewModel(c.customerOrderRepositoryProvider.get() as CustomerOrderRepository)
            74 -> app.db.RepositoryViewModel(c.customerOrderRepositoryProvider.get() as CustomerOrderRepository)
            75 -> RecipeViewModel(c.recipeRepositoryProvider.get() as RecipeRepository)
            76 -> {
                c.cartRepository2Provider.get() as CartRepository2
                CheckoutViewModel()
            }

            // RefundViewModel reads from both OrderRepository and RefundRepository, so both the
            // OrderApi and RefundApi services must be creatable.
            77 -> RefundViewModel(
                c.orderRepositoryProvider.get() as OrderRepository,
                c.refundRepositoryProvider.get() as RefundRepository
            )

            78 -> RegisterViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.accountRepositoryProvider.get() as AccountRepository
            )

            79 -> PasswordResetViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.accountRepositoryProvider.get() as AccountRepository
            )

            80 -> ArticleHeaderViewModel()
            81 -> SearchViewModel(c.searchRepositoryProvider.get() as SearchRepository)
            82 -> SettingViewModel(c.memberRepositoryProvider.get() as MemberRepository)
            // ShopViewModel needs four repositories, including ShareRepository, which comes from
            // the last pair of cases in the infrastructure table.
            83 -> ShopViewModel(
                c.memberRepositoryProvider.get() as MemberRepository,
                c.productRepository2Provider.get() as ProductRepository2,
                c.cartRepository2Provider.get() as CartRepository2,
                c.shareRepositoryProvider.get() as ShareRepository
            )

            84 -> ListAdapterState(c.orderRepositoryProvider.get() as OrderRepository)
            85 -> VideoViewModel()
            86 -> MobileVerifyViewModel(c.verificationRepositoryProvider.get() as VerificationRepository)
            87 -> StoreViewModel(c.storeRepositoryProvider.get() as StoreRepository)
            88 -> StoreListViewModel(c.storeRepositoryProvider.get() as StoreRepository)
            89 -> {
                c.storeRepositoryProvider.get() as StoreRepository
                StoreListAuxViewModel()
            }

            90 -> StoreOrderViewModel(c.storeOrderRepositoryProvider.get() as StoreOrderRepository)
            91 -> SubOrderItemViewModel()
            92 -> SubOrderViewModel(c.orderRepositoryProvider.get() as OrderRepository)
            93 -> app.modules.callbacks.RepositoryViewModel(c.taskRepositoryProvider.get() as TaskRepository)
            94 -> RecordViewModel(c.listRepositoryProvider.get() as ListRepository)
            95 -> tracking.ListViewModel(c.listKeyRepositoryProvider.get() as ListKeyRepository)
            // UserViewModel reaches AppPreferences through two paths, DeviceNameProvider and
            // AccountStore. Both see the same preferences instance only if the registry caches it.
            96 -> UserViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.accountStoreProvider.get() as AccountStore,
                c.memberRepositoryProvider.get() as MemberRepository,
                c.cartRepository2Provider.get() as CartRepository2
            )

            97 -> VerifyViewModel(c.verificationRepositoryProvider.get() as VerificationRepository)
            98 -> WebViewModel()
            // This is the app.voucher variant. Its namesake at id 100 is handled before this when
            // is reached, so the two never collide.
            99 -> app.voucher.VoucherViewModel(c.productRepositoryProvider.get() as ProductRepository)
            else -> throw AssertionError(providerId.toString())
        }
    }
}
