package di

import account.AccountViewModel
import activity.ActivityViewModel
import app.address.AddressViewModel
import android.app.ActivityManager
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
import api.DepositApi
import app.remote.api.ExchangeApi
import app.remote.api.ExhibitionApi
import app.remote.api.ExploreApi
import app.remote.api.FaqApi
import app.remote.api.FavoriteApi
import app.remote.api.HomeApi
import app.remote.api.InviteApi
import app.remote.api.LotteryApi
import app.remote.api.MemberApi
import app.remote.api.NoticeApi
import app.remote.api.OrderApi
import app.remote.api.PickupApi
import app.remote.api.PointApi
import app.remote.api.ProductApi
import app.remote.api.PromotionApi
import app.remote.api.RecipeApi
import app.remote.api.RefundApi
import app.remote.api.SearchApi
import app.remote.api.ShareApi
import app.remote.api.StoreApi
import app.remote.api.StoreOrderApi
import app.remote.api.TaskApi
import app.remote.api.TopicApi
import app.article.ArticleViewModel
import bridge.JsInterface
import camera.CameraViewModel
import app.viewmodel3.CardViewModel
import carrier.CarrierViewModel
import cart.CartViewModel
import cartaddition.CartAdditionViewModel
import cartcarrier.CartCarrierViewModel
import cartcoupon.CartCouponViewModel
import cartedit.CartEditViewModel
import cartfail.CartFailViewModel
import cartgroup.CartGroupViewModel
import cartitem.CartItemViewModel
import cartnotice.CartNoticeViewModel
import cartoption.CartOptionViewModel
import cartpayment.CartPaymentViewModel
import cartselect.CartSelectViewModel
import cartsummary.CartSummaryViewModel
import cashier.CashierViewModel
import hilt.fragment.CheckoutViewModel
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.internal.Excluder
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.internal.sql.SqlTypesSupport
import converter.AppConverter
import coupon.CouponViewModel
import couponcode.CouponCodeViewModel
import coupondetail.CouponDetailViewModel
import app.ui.coupon.CouponListViewModel
import app.member.customerdetail.CustomerViewModel
import customerorder.CustomerOrderViewModel
import customerorderdetail.CustomerOrderDetailViewModel
import app.repositories.data.SearchHistoryStore
import app.address2.DeliveryViewModel
import exchange.ExchangeViewModel
import exchangedetail.ExchangeDetailViewModel
import exhibition.ExhibitionViewModel
import exhibition.GraphicsUtils
import explore.ExploreViewModel
import exploredetail.ExploreDetailViewModel
import explorelist.ExploreListViewModel
import app.faq.FaqViewModel
import app.listing.FavoriteViewModel
import favoritelist.FavoriteListViewModel
import feedback.FeedbackViewModel
import guide.GuideViewModel
import app.ui.home.HomeViewModel
import app.invite.InviteViewModel
import java.util.ArrayDeque
import java.util.Collections
import java.util.Date
import kotlin.reflect.KClass
import app.login.LoginViewModel
import app.lottery.viewmodel.LotteryViewModel
import main.MainSessionViewModel
import main.MainTabViewModel
import app.viewmodel.MainViewModel
import member.MemberViewModel
import membercard.MemberCardViewModel
import memberedit.MemberEditViewModel
import memberinfo.MemberInfoViewModel
import app.navigation2.Navigator
import network.AccountInterceptor
import notice.NoticeViewModel
import noticebadge.NoticeBadgeViewModel
import order.OrderViewModel
import orderdetail.OrderDetailViewModel
import member.order.OrderFilterViewModel
import app.order.list.OrderListViewModel
import orderproduct.OrderProductViewModel
import orderreturn.OrderReturnViewModel
import ordersearch.OrderSearchViewModel
import ordertrack.OrderTrackViewModel
import password.PasswordViewModel
import payment.PaymentViewModel
import paymentresult.PaymentResultViewModel
import pickup.PickupViewModel
import pickupdetail.PickupDetailViewModel
import app.collect.PlaceholderViewModel
import point.PointViewModel
import app.prefs.AccountStore
import app.prefs.AppPreferences
import app.prefs.DeviceNameProvider
import product.ProductViewModel
import productdetail.ProductDetailViewModel
import productfilter.ProductFilterViewModel
import productlist.ProductListViewModel
import profile.ProfileViewModel
import app.recipe.RecipeViewModel
import orderrefund.RefundViewModel
import app.register.RegisterViewModel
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
import repository.DataMapper
import app.api.calls.DepositRepository
import app.api.calls.ExchangeRepository
import app.api.calls.FaqRepository
import repository.HomeRepository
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
import repository.ShareRepository
import app.api.calls.StatusRepository
import app.api.calls.StockRepository
import app.api.calls.StoreOrderRepository
import repository.StoreRepository
import repository.TaskRepository
import scan.ScanViewModel
import search.SearchViewModel
import app.setting.SettingViewModel
import share.ShareViewModel
import sharelink.ShareLinkViewModel
import sharereward.ShareRewardViewModel
import signin.SignInViewModel
import start.StartViewModel
import app.store.detail.StoreViewModel
import app.hilt.StoreListViewModel
import storemap.StoreMapFilterViewModel
import storemap.StoreMapViewModel
import app.storeorder.StoreOrderViewModel
import storeorderdetail.StoreOrderDetailViewModel
import app.storeorder.ui.StoreOrderListViewModel
import storeorderrefund.StoreOrderRefundViewModel
import task.TaskViewModel
import taskdetail.TaskDetailViewModel
import topic.TopicViewModel
import topicdetail.TopicDetailViewModel
import tutorial.TutorialViewModel
import tw.com.cydatro.app.DateTypeAdapter
import tw.com.cydatro.app.repositories.data.SearchDatabase
import util.DialogHelper
import account.verify.VerifyViewModel
import voucher.VoucherViewModel
import app.web.WebViewModel

/**
 * Each factory object serves one slot. Group 0 selects infrastructure and repositories from
 * provide(), and any other group selects view models in get(). providerId picks the branch, and
 * nothing is cached here, so each get() runs its branch again. Any sharing comes from the
 * registry's own providers.
 */
class ProviderFactory(
    @JvmField val component: ComponentRegistry,
    @JvmField val providerId: Int,
    @JvmField val group: Int
) : S4.c_2<Any> {
    /**
     * Valid ids are 0 to 80, and any other id throws AssertionError carrying the id. Every
     * dependency is fetched from the registry and cast, so a provider that returns the wrong type
     * fails with ClassCastException at that call.
     */
    private fun provide(): Any {
        val c = component
        return when (providerId) {
            0 -> {
                // This uses the same message as a @Provides null check. If no Application can be
                // reached from the settings context, construction fails here instead of handing
                // null to AppPreferences.
                val application = GraphicsUtils.findApplication(c.settings.context)
                    ?: throw NullPointerException(
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                AppPreferences(application)
            }

            // id 2 is the only branch that builds AccountStore, and it needs the AppPreferences
            // that only id 0 creates. An AppPreferences failure at id 0 therefore also blocks ids
            // 1, 2 and 8.
            1 -> Navigator(c.accountStoreProvider.get() as AccountStore)
            2 -> AccountStore(c.appPreferencesProvider.get() as AppPreferences)
            3 -> {
                // This is the same Application lookup as id 0, with the same failure on null.
                // DeviceNameProvider also needs the AppPreferences from id 0.
                val application = GraphicsUtils.findApplication(c.settings.context)
                    ?: throw NullPointerException(
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                DeviceNameProvider(application, c.appPreferencesProvider.get() as AppPreferences)
            }

            4 -> DataMapper(c.appApiProvider.get() as AppApi)
            5 -> DialogHelper.createService(c, AppApi::class.java, "create(...)")
            6 -> {
                val logger = c.loggerProvider.get() as o6.c_2
                val interceptor = c.accountInterceptorProvider.get() as AccountInterceptor
                // This overwrites the NONE level that id 7 sets when it creates the logger. The
                // change is made on the instance loggerProvider returns.
                logger.d = o6.a_2.BODY
                // Copies the settings of a default client into a fresh builder
                val defaultClient = Y5.A_2(Y5.z_2())
                // The copy pairs fields by meaning, not by letter: builder.b takes
                // defaultClient.D, and from builder.c onward each field takes the client field one
                // letter earlier. Keep each pairing as written when editing.
                val builder = Y5.z_2()
                builder.a = defaultClient.a
                builder.b = defaultClient.D
                builder.c.addAll(defaultClient.b)
                builder.d.addAll(defaultClient.c)
                builder.e = defaultClient.d
                builder.g = defaultClient.f
                builder.h = defaultClient.g
                builder.i = defaultClient.h
                builder.j = defaultClient.i
                builder.k = defaultClient.j
                builder.l = defaultClient.k
                builder.m = defaultClient.l
                builder.n = defaultClient.m
                builder.o = defaultClient.n
                builder.p = defaultClient.o
                builder.q = defaultClient.p
                builder.r = defaultClient.q
                builder.s = defaultClient.r
                builder.t = defaultClient.s
                builder.u = defaultClient.t
                builder.v = defaultClient.u
                builder.w = defaultClient.v
                builder.x = defaultClient.w
                builder.y = defaultClient.x
                builder.z = defaultClient.y
                builder.A = defaultClient.z
                builder.B = defaultClient.A
                builder.C = defaultClient.B
                builder.D = defaultClient.C
                // These lines come after the copy so they replace the copied values. builder.f and
                // the four fields set from Z5.e_2.b() end up with these values, not the default
                // client's.
                builder.f = true
                // This is appended after addAll, so the account interceptor comes after every
                // entry copied from the default client.
                builder.c.add(interceptor)
                builder.w = Z5.e_2.b()
                builder.z = Z5.e_2.b()
                builder.x = Z5.e_2.b()
                builder.y = Z5.e_2.b()
                Y5.A_2(builder)
            }

            // Each call creates a new logger at NONE, and id 6 raises it to BODY.
            7 -> o6.c_2().apply { this.d = o6.a_2.NONE }
            8 -> AccountInterceptor(c.accountStoreProvider.get() as AccountStore)
            9 -> {
                // id 10 is the only branch here that creates a Gson, so the converter always uses
                // the snake-case configuration.
                val gson = c.gsonProvider.get() as Gson
                AppConverter(gson)
            }

            10 -> {
                // The default excluder is used, with no instance creators (an empty map copied at
                // 300) and an empty list built from the deque at 304.
                val excluder = Excluder.DEFAULT
                val listHashMap = HashMap<Any, Any>()
                val list = ArrayList<Any>()
                val list2 = ArrayList<Any>()
                val defaultStyle = Gson.l
                val defaultObjectStrategy = Gson.n
                val defaultNumberStrategy = Gson.o
                // Kotlin property names map to snake-case JSON keys, for example orderId to
                // "order_id". Every model read or written through this Gson follows the same rule.
                val fieldNamingPolicy = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
                // Date values go through DateTypeAdapter, wrapped on the next line as a factory
                // keyed to Date::class.java.
                val dateTypeAdapter = DateTypeAdapter()
                val dateTypeAdapter2 = TreeTypeAdapter.e(Y3.a_2<Date>(Date::class.java), dateTypeAdapter)
                list.add(dateTypeAdapter2)
                val size = list.size
                // This is capacity only: one slot per entry of list and list2 plus three spare.
                // Nothing beyond those entries is added.
                val size2 = list2.size + size + 3
                val arrayList: ArrayList<Any> = ArrayList(size2)
                arrayList.addAll(list)
                // Reversing puts the last-registered factory first, matching GsonBuilder's
                // precedence. With only the date adapter registered, the order does not change
                // yet.
                Collections.reverse(arrayList)
                val arrayList2: ArrayList<Any> = ArrayList(list2)
                Collections.reverse(arrayList2)
                // The entries of list2, reversed the same way, follow every entry of list.
                arrayList.addAll(arrayList2)
                val supportsSqlTypes = SqlTypesSupport.SUPPORTS_SQL_TYPES
                val hashMap: HashMap<Any, Any> = HashMap(listHashMap)
                // These copies detach the Gson instance from list and list2, so later edits to
                // those locals do not reach it.
                val arrayList3: ArrayList<Any> = ArrayList(list)
                val arrayList4: ArrayList<Any> = ArrayList(list2)
                val arrayDeque: ArrayDeque<Any> = ArrayDeque()
                val arrayList5: ArrayList<Any> = ArrayList(arrayDeque)
                Gson(
                    excluder,
                    fieldNamingPolicy,
                    hashMap,
                    defaultStyle,
                    arrayList3,
                    arrayList4,
                    arrayList,
                    defaultObjectStrategy,
                    defaultNumberStrategy,
                    arrayList5
                )
            }

            // From here, each repository id sits next to the id that creates the API type it
            // takes. For example, id 11 takes CartApi and id 12 creates it.
            11 -> CartRepository2(c.cartApiProvider.get() as CartApi)
            12 -> DialogHelper.createService(c, CartApi::class.java, "create(...)")
            13 -> ProductRepository2(c.productApiProvider.get() as ProductApi)
            14 -> DialogHelper.createService(c, ProductApi::class.java, "create(...)")
            15 -> CartRepository(c.addressApiProvider.get() as AddressApi)
            16 -> DialogHelper.createService(c, AddressApi::class.java, "create(...)")
            17 -> ArticleRepository2(c.articleApiProvider.get() as ArticleApi)
            18 -> DialogHelper.createService(c, ArticleApi::class.java, "create(...)")
            19 -> OrderRepository(c.orderApiProvider.get() as OrderApi)
            20 -> DialogHelper.createService(c, OrderApi::class.java, "create(...)")
            21 -> MemberRepository(c.memberApiProvider.get() as MemberApi)
            22 -> DialogHelper.createService(c, MemberApi::class.java, "create(...)")
            23 -> CarrierRepository(c.carrierApiProvider.get() as CarrierApi)
            24 -> DialogHelper.createService(c, CarrierApi::class.java, "create(...)")
            25 -> ListKeyRepository(c.favoriteApiProvider.get() as FavoriteApi)
            26 -> DialogHelper.createService(c, FavoriteApi::class.java, "create(...)")
            27 -> StatusRepository(c.cashierApiProvider.get() as CashierApi)
            28 -> DialogHelper.createService(c, CashierApi::class.java, "create(...)")
            29 -> StoreOrderRepository(c.storeOrderApiProvider.get() as StoreOrderApi)
            30 -> DialogHelper.createService(c, StoreOrderApi::class.java, "create(...)")
            31 -> CouponRepository(c.couponApiProvider.get() as CouponApi)
            32 -> DialogHelper.createService(c, CouponApi::class.java, "create(...)")
            33 -> CustomerRepository(c.customerApiProvider.get() as CustomerApi)
            34 -> DialogHelper.createService(c, CustomerApi::class.java, "create(...)")
            35 -> ListRepository2(c.exploreApiProvider.get() as ExploreApi)
            36 -> DialogHelper.createService(c, ExploreApi::class.java, "create(...)")
            37 -> ListRepository(c.topicApiProvider.get() as TopicApi)
            38 -> DialogHelper.createService(c, TopicApi::class.java, "create(...)")
            39 -> ExchangeRepository(c.exchangeApiProvider.get() as ExchangeApi)
            40 -> DialogHelper.createService(c, ExchangeApi::class.java, "create(...)")
            41 -> StockRepository(c.exhibitionApiProvider.get() as ExhibitionApi)
            42 -> DialogHelper.createService(c, ExhibitionApi::class.java, "create(...)")
            // This is the one repository here that takes two APIs: PromotionApi from id 44 and
            // ArticleApi from id 18.
            43 -> ArticleRepository(
                c.promotionApiProvider.get() as PromotionApi,
                c.articleApiProvider.get() as ArticleApi
            )

            44 -> DialogHelper.createService(c, PromotionApi::class.java, "create(...)")
            45 -> ActivityRepository(c.activityApiProvider.get() as ActivityApi)
            46 -> DialogHelper.createService(c, ActivityApi::class.java, "create(...)")
            47 -> FaqRepository(c.faqApiProvider.get() as FaqApi)
            48 -> DialogHelper.createService(c, FaqApi::class.java, "create(...)")
            49 -> ShareRepository(c.shareApiProvider.get() as ShareApi)
            50 -> DialogHelper.createService(c, ShareApi::class.java, "create(...)")
            // This also needs AccountStore, so it depends on the id 0 and id 2 chain as well as
            // InviteApi.
            51 -> AuthenticatedRepository(
                c.inviteApiProvider.get() as InviteApi,
                c.accountStoreProvider.get() as AccountStore
            )

            52 -> DialogHelper.createService(c, InviteApi::class.java, "create(...)")
            53 -> AccountRepository(c.accountApiProvider.get() as AccountApi)
            54 -> DialogHelper.createService(c, AccountApi::class.java, "create(...)")
            55 -> HomeRepository(c.homeApiProvider.get() as HomeApi)
            56 -> DialogHelper.createService(c, HomeApi::class.java, "create(...)")
            57 -> ProductRepository(c.pickupApiProvider.get() as PickupApi)
            58 -> DialogHelper.createService(c, PickupApi::class.java, "create(...)")
            59 -> LotteryRepository(c.lotteryApiProvider.get() as LotteryApi)
            60 -> DialogHelper.createService(c, LotteryApi::class.java, "create(...)")
            61 -> NoticeRepository(c.noticeApiProvider.get() as NoticeApi)
            62 -> DialogHelper.createService(c, NoticeApi::class.java, "create(...)")
            63 -> StoreRepository(c.storeApiProvider.get() as StoreApi)
            64 -> DialogHelper.createService(c, StoreApi::class.java, "create(...)")
            65 -> PointRepository(c.pointApiProvider.get() as PointApi)
            66 -> DialogHelper.createService(c, PointApi::class.java, "create(...)")
            67 -> TaskRepository(c.taskApiProvider.get() as TaskApi)
            68 -> DialogHelper.createService(c, TaskApi::class.java, "create(...)")
            69 -> CustomerOrderRepository(c.customerOrderApiProvider.get() as CustomerOrderApi)
            70 -> DialogHelper.createService(c, CustomerOrderApi::class.java, "create(...)")
            71 -> RecipeRepository(c.recipeApiProvider.get() as RecipeApi)
            72 -> DialogHelper.createService(c, RecipeApi::class.java, "create(...)")
            73 -> RefundRepository(c.refundApiProvider.get() as RefundApi)
            74 -> DialogHelper.createService(c, RefundApi::class.java, "create(...)")
            75 -> SearchRepository(
                c.searchApiProvider.get() as SearchApi,
                c.searchHistoryStoreProvider.get() as SearchHistoryStore
            )

            76 -> DialogHelper.createService(c, SearchApi::class.java, "create(...)")
            77 -> {
                // id 78 is the only branch that returns a SearchDatabase.
                val db = c.searchDatabaseProvider.get() as SearchDatabase
                // A null DAO is turned into an NPE here instead of being returned.
                db.getSearchHistoryDao()
                    ?: throw NullPointerException(
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
            }

            78 -> {
                val context = c.settings.context
                if ("shopdata".isBlank()) {
                    throw IllegalArgumentException(
                        "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                    )
                }
                val callbacks = ArrayList<Any?>()
                val typeConverters = ArrayList<Any?>()
                val migrationContainer = a8.h()
                val migrationsNotRequiredFrom: MutableSet<Int> = LinkedHashSet()
                val migrationStartAndEndVersions = LinkedHashSet<Int>()
                val autoMigrationSpecs = ArrayList<Any?>()
                val databaseClass: KClass<SearchDatabase> = SearchDatabase::class
                val ioExecutor = m.b_2.i
                if (!migrationStartAndEndVersions.isEmpty()) {
                    val iterator = migrationStartAndEndVersions.iterator()
                    while (iterator.hasNext()) {
                        val version = iterator.next()
                        if (migrationsNotRequiredFrom.contains(version)) {
                            val message = DialogHelper.buildMessage(
                                version,
                                "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "
                            ).toString()
                            throw IllegalArgumentException(message)
                        }
                    }
                }
                val openHelperFactory = M5.m_2()
                // "activity" is the value of Context.ACTIVITY_SERVICE. The result is type-checked
                // instead of cast, so an unexpected result selects TRUNCATE instead of failing.
                val systemService = context.getSystemService("activity")
                val manager = if (systemService is ActivityManager) systemService else null
                // Write-ahead logging is used only when the ActivityManager is available and the
                // device is not low-RAM. A null service, a service of another type or a low-RAM
                // device falls back to TRUNCATE journaling.
                val journalMode = if (manager != null && !manager.isLowRamDevice) {
                    z0.q_2.WRITE_AHEAD_LOGGING
                } else {
                    z0.q_2.TRUNCATE
                }
                // ioExecutor fills both executor slots, so queries and transactions share one
                // executor. "shopdata" is the database file name, and changing it opens a
                // different, new database file.
                val config = z0.b_2(
                    context, "shopdata", openHelperFactory, migrationContainer, callbacks, false,
                    journalMode, ioExecutor, ioExecutor, null, true, false, migrationsNotRequiredFrom,
                    null, null, null, typeConverters, autoMigrationSpecs, false, null, null
                )

                // Locates the generated <Name>_Impl class next to the database class
                val javaClass = databaseClass.java
                val pkg = javaClass.getPackage()
                val packageName = pkg?.name ?: ""
                // canonicalName is null for local and anonymous classes, so the database class
                // must be top-level or a member class, or this throws.
                var canonicalName = javaClass.canonicalName!!
                if (packageName.length != 0) {
                    // Strips the package and its dot, so
                    // tw.com.cydatro.app.repositories.data.SearchDatabase becomes SearchDatabase. A
                    // nested Outer.Inner keeps its dot here and becomes Outer_Inner_Impl on the
                    // next line.
                    canonicalName = canonicalName.substring(packageName.length + 1)
                }
                // For SearchDatabase this gives SearchDatabase_Impl, which is then looked up in
                // the same package as the database class.
                val implName = canonicalName.replace('.', '_') + "_Impl"
                val instance: Any
                try {
                    // This uses the database class's own loader and initializes the class, so the
                    // implementation's static setup runs before its constructor does.
                    val implClass = Class.forName(
                        if (packageName.length == 0) implName else "$packageName.$implName",
                        true,
                        javaClass.classLoader
                    )
                    // The implementation needs an accessible no-argument constructor. A missing
                    // one throws NoSuchMethodException, and an exception inside the constructor
                    // throws InvocationTargetException; neither is among the caught types.
                    instance = implClass.getDeclaredConstructor().newInstance()
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException(
                        "Cannot find implementation for " + javaClass.canonicalName + ". " + implName +
                            " does not exist. Is Room annotation processor correctly configured?",
                        e
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot access the constructor " + javaClass.canonicalName, e)
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to create an instance of " + javaClass.canonicalName, e)
                }

                val database = instance as z0.r_2
                database.i = true
                val openDelegate: c0.g_2? = try {
                    database.c() as c0.g_2
                } catch (e: NotImplementedError) {
                    null
                }
                if (openDelegate == null) {
                    val openHelperDelegate = n0.A_2(database)
                    q6.n_2(config, openHelperDelegate)
                    throw NullPointerException()
                }
                database.e = q6.n_2(config, openDelegate)
                database.f = database.b()

                // Matches every required auto migration spec with one supplied in the configuration
                val specMap = LinkedHashMap<Any?, Any?>()
                val requiredSpecs = database.d()
                val providedSpecs = config.r
                val specCount = providedSpecs.size
                // usedSpecs is sized before matching, and every index it is read at later is
                // checked against specCount first.
                val usedSpecs = BooleanArray(specCount)
                val specIterator = requiredSpecs.iterator()
                while (true) {
                    val hasNext = specIterator.hasNext()
                    var found = -1
                    if (!hasNext) {
                        break
                    }
                    val specClass = specIterator.next() as KClass<*>
                    // Provided specs are scanned from last to first, so when two supplied specs
                    // are instances of the same required class, the later one wins. Example:
                    // provided [A1, A2] with required {A} maps A to A2 and marks only index 1 as
                    // used.
                    var index = providedSpecs.size - 1
                    if (index >= 0) {
                        while (true) {
                            val next = index - 1
                            if (specClass.isInstance(providedSpecs[index])) {
                                usedSpecs[index] = true
                                found = index
                                break
                            }
                            if (next < 0) {
                                break
                            }
                            index = next
                        }
                    }
                    // If no provided instance matches a required spec, the build stops. With no
                    // required specs this loop does nothing.
                    if (found < 0) {
                        throw IllegalArgumentException(
                            "A required auto migration spec (" + specClass.qualifiedName +
                                ") is missing in the database configuration."
                        )
                    }
                    specMap[specClass] = providedSpecs[found]
                }
                // Every supplied spec must have been claimed by some required class. In the
                // example, A1 at index 0 stays unused, so the build fails here even though A is
                // satisfied. An empty provided list skips the check.
                var specIndex = providedSpecs.size - 1
                if (specIndex >= 0) {
                    while (true) {
                        val next = specIndex - 1
                        if (specIndex >= specCount || !usedSpecs[specIndex]) {
                            throw IllegalArgumentException(
                                "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
                            )
                        }
                        if (next < 0) {
                            break
                        }
                        specIndex = next
                    }
                }
                // Any entry returned for the matched specs makes the build throw. Only an empty
                // result lets it continue.
                val migrationIterator = database.a(specMap).iterator()
                if (migrationIterator.hasNext()) {
                    throw DialogHelper.errorFromIterator(migrationIterator)
                }

                // Matches every required type converter with one supplied in the configuration
                val converterMap = database.e()
                val converters = config.q
                // usedConverters has one flag per supplied converter, and the final loop checks
                // every flag.
                val usedConverters = BooleanArray(converters.size)
                for (entry in (converterMap as Map<*, *>).entries) {
                    val key = entry.key as KClass<*>
                    for (item in entry.value as List<*>) {
                        val converterClass = item as KClass<*>
                        // This is the same last-wins search used for specs. The highest-index
                        // supplied converter that is an instance of the required class is stored
                        // in database.h under that class. A later put for the same class
                        // overwrites the earlier one.
                        var index = converters.size - 1
                        var found = -1
                        if (index >= 0) {
                            while (true) {
                                val next = index - 1
                                if (converterClass.isInstance(converters[index])) {
                                    usedConverters[index] = true
                                    found = index
                                    break
                                }
                                if (next < 0) {
                                    break
                                }
                                index = next
                            }
                        }
                        if (found < 0) {
                            throw IllegalArgumentException(
                                "A required type converter (" + converterClass.qualifiedName + ") for " +
                                    key.qualifiedName + " is missing in the database configuration."
                            )
                        }
                        val converter = converters[found]
                        database.h.put(converterClass, converter)
                    }
                }
                var converterIndex = converters.size - 1
                if (converterIndex >= 0) {
                    while (true) {
                        val next = converterIndex - 1
                        // Each supplied converter must match at least one required class. The
                        // message includes the converter's toString so the unmatched object can be
                        // identified.
                        if (!usedConverters[converterIndex]) {
                            throw IllegalArgumentException(
                                "Unexpected type converter " + converters[converterIndex] +
                                    ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                            )
                        }
                        if (next < 0) {
                            break
                        }
                        converterIndex = next
                    }
                }

                database.c = config.h
                val transactionExecutor = config.i
                database.d = g.r_2(transactionExecutor)
                val queryExecutor = database.c
                val scope = W4.B_2.a(W4.E_2.f(queryExecutor) + W4.E_2.c())
                database.a = scope
                val scopeContext = scope.r
                database.b = scopeContext + W4.E_2.f(database.d)

                // Unwraps delegating open helpers looking for the two wrapped helper kinds
                var openHelper = database.e.c()
                // This follows d() only through z0.c_2 wrappers. The walk stops at the first
                // D0.b_2, or ends at null when a helper is neither kind.
                while (openHelper != null && openHelper !is D0.b_2) {
                    openHelper = if (openHelper is z0.c_2) openHelper.d() else null
                }
                val autoClosingHelper = openHelper as D0.b_2?
                var wrappedHelper = database.e.c()
                while (wrappedHelper != null && wrappedHelper !is D0.a_2) {
                    wrappedHelper = if (wrappedHelper is z0.c_2) wrappedHelper.d() else null
                }
                val prepackageHelper = wrappedHelper as D0.a_2?
                database as SearchDatabase
            }

            79 -> DepositRepository(c.depositApiProvider.get() as DepositApi)
            80 -> DialogHelper.createService(c, DepositApi::class.java, "create(...)")
            else -> throw AssertionError(providerId.toString())
        }
    }

    override fun get(): Any {
        // Any nonzero group goes to the view-model table below, and only group 0 uses provide().
        if (group == 0) return provide()
        // Integer division truncates. 7 gives 0 and uses the table below, 101 gives 1, and 250
        // gives 2 and throws. A negative id also gives 0 and reaches the else branch of the table.
        val hundreds = providerId / 100
        val c = component
        if (hundreds != 0) {
            if (hundreds != 1) throw AssertionError(providerId.toString())
            // Only 100 and 101 exist in the hundreds range. 100 builds VoucherViewModel, and 101
            // builds a JsInterface that takes no dependencies.
            if (providerId != 100) {
                if (providerId != 101) throw AssertionError(providerId.toString())
                return JsInterface()
            }
            return VoucherViewModel(c.productRepositoryProvider.get() as ProductRepository)
        }
        // Ids run from 0 to 99, and each call builds a new view model.
        return when (providerId) {
            0 -> StartViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.dataMapperProvider.get() as DataMapper
            )

            1 -> {
                c.deviceNameProviderProvider.get() as DeviceNameProvider
                CardViewModel().apply {
                    this.text = MutableLiveData("v1.0.13 (192.48)")
                }
            }

            2 -> CartViewModel(
                c.cartRepository2Provider.get() as CartRepository2,
                c.productRepository2Provider.get() as ProductRepository2
            )

            3 -> AddressViewModel(c.cartRepositoryProvider.get() as CartRepository)
            4 -> ArticleViewModel(c.articleRepository2Provider.get() as ArticleRepository2)
            5 -> {
                c.orderRepositoryProvider.get() as OrderRepository
                OrderSearchViewModel().apply {
                    this.text = MutableLiveData("")
                }
            }

            6 -> PlaceholderViewModel()
            7 -> CartItemViewModel(c.cartRepository2Provider.get() as CartRepository2)
            8 -> MemberViewModel(c.memberRepositoryProvider.get() as MemberRepository)
            9 -> CarrierViewModel(c.carrierRepositoryProvider.get() as CarrierRepository)
            10 -> ProfileViewModel(c.memberRepositoryProvider.get() as MemberRepository)
            11 -> CartSummaryViewModel(c.cartRepository2Provider.get() as CartRepository2)
            12 -> {
                c.productRepository2Provider.get() as ProductRepository2
                ProductFilterViewModel()
            }

            13 -> CheckoutViewModel(
                c.cartRepository2Provider.get() as CartRepository2,
                c.listKeyRepositoryProvider.get() as ListKeyRepository,
                c.statusRepositoryProvider.get() as StatusRepository
            )

            14 -> StoreOrderViewModel(c.storeOrderRepositoryProvider.get() as StoreOrderRepository)
            15 -> CouponViewModel(c.couponRepositoryProvider.get() as CouponRepository)
            16 -> CouponListViewModel(c.couponRepositoryProvider.get() as CouponRepository)
            17 -> CouponDetailViewModel(c.couponRepositoryProvider.get() as CouponRepository)
            18 -> CartAdditionViewModel(c.cartRepository2Provider.get() as CartRepository2)
            19 -> {
                c.cartRepository2Provider.get() as CartRepository2
                CartSelectViewModel().apply {
                    this.loading = MutableLiveData(false)
                    this.items = emptyList()
                }
            }

            20 -> {
                c.cartRepository2Provider.get() as CartRepository2
                CartEditViewModel().apply {
                    this.loading = MutableLiveData(false)
                    this.items = emptyList()
                }
            }

            21 -> CouponCodeViewModel(c.couponRepositoryProvider.get() as CouponRepository)
            22 -> CustomerViewModel(c.customerRepositoryProvider.get() as CustomerRepository)
            23 -> DeliveryViewModel(
                c.cartRepository2Provider.get() as CartRepository2,
                c.cartRepositoryProvider.get() as CartRepository
            )

            24 -> LoginViewModel(
                c.accountStoreProvider.get() as AccountStore,
                c.memberRepositoryProvider.get() as MemberRepository
            )

            25 -> {
                c.cartRepository2Provider.get() as CartRepository2
                CartFailViewModel()
            }

            26 -> OrderViewModel(c.orderRepositoryProvider.get() as OrderRepository)
            27 -> StoreOrderDetailViewModel(c.storeOrderRepositoryProvider.get() as StoreOrderRepository)
            28 -> ProductViewModel(c.productRepository2Provider.get() as ProductRepository2)
            29 -> ExploreViewModel(
                c.listRepository2Provider.get() as ListRepository2,
                c.cartRepository2Provider.get() as CartRepository2
            )

            30 -> TopicViewModel(c.listRepositoryProvider.get() as ListRepository)
            31 -> ExchangeViewModel(c.exchangeRepositoryProvider.get() as ExchangeRepository)
            32 -> ExchangeDetailViewModel(c.exchangeRepositoryProvider.get() as ExchangeRepository)
            33 -> ExhibitionViewModel(c.stockRepositoryProvider.get() as StockRepository)
            34 -> ActivityViewModel(
                c.articleRepositoryProvider.get() as ArticleRepository,
                c.activityRepositoryProvider.get() as ActivityRepository
            )

            35 -> CashierViewModel(c.statusRepositoryProvider.get() as StatusRepository)
            36 -> FaqViewModel(c.faqRepositoryProvider.get() as FaqRepository)
            37 -> FavoriteViewModel(c.listKeyRepositoryProvider.get() as ListKeyRepository)
            38 -> PaymentViewModel(c.statusRepositoryProvider.get() as StatusRepository)
            39 -> ShareViewModel(c.shareRepositoryProvider.get() as ShareRepository)
            40 -> MainViewModel()
            41 -> InviteViewModel(c.authenticatedRepositoryProvider.get() as AuthenticatedRepository)
            42 -> AccountViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.accountRepositoryProvider.get() as AccountRepository
            )

            43 -> HomeViewModel(c.homeRepositoryProvider.get() as HomeRepository)
            44 -> CartCouponViewModel(c.cartRepository2Provider.get() as CartRepository2)
            45 -> CartGroupViewModel(c.cartRepository2Provider.get() as CartRepository2)
            46 -> CartCarrierViewModel(
                c.cartRepository2Provider.get() as CartRepository2,
                c.carrierRepositoryProvider.get() as CarrierRepository
            )

            47 -> {
                c.cartRepository2Provider.get() as CartRepository2
                CartNoticeViewModel()
            }

            48 -> MemberInfoViewModel(c.memberRepositoryProvider.get() as MemberRepository)
            49 -> SignInViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.accountStoreProvider.get() as AccountStore,
                c.accountRepositoryProvider.get() as AccountRepository,
                c.dataMapperProvider.get() as DataMapper
            )

            50 -> OrderProductViewModel(
                c.orderRepositoryProvider.get() as OrderRepository,
                c.productRepositoryProvider.get() as ProductRepository
            )

            51 -> StoreOrderListViewModel(c.storeOrderRepositoryProvider.get() as StoreOrderRepository)
            52 -> ProductListViewModel(c.productRepository2Provider.get() as ProductRepository2)
            53 -> RegisterViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.accountStoreProvider.get() as AccountStore,
                c.accountRepositoryProvider.get() as AccountRepository
            )

            54 -> LotteryViewModel(c.lotteryRepositoryProvider.get() as LotteryRepository)
            55 -> GuideViewModel()
            56 -> MemberEditViewModel(
                c.accountStoreProvider.get() as AccountStore,
                c.memberRepositoryProvider.get() as MemberRepository
            )

            57 -> ScanViewModel()
            58 -> {
                c.noticeRepositoryProvider.get() as NoticeRepository
                NoticeBadgeViewModel()
            }

            59 -> NoticeViewModel(c.noticeRepositoryProvider.get() as NoticeRepository)
            60 -> OrderDetailViewModel(
                c.orderRepositoryProvider.get() as OrderRepository,
                c.productRepositoryProvider.get() as ProductRepository
            )

            61 -> OrderListViewModel(c.orderRepositoryProvider.get() as OrderRepository)
            62 -> SettingViewModel(
                c.accountStoreProvider.get() as AccountStore,
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.memberRepositoryProvider.get() as MemberRepository
            )

            63 -> PaymentResultViewModel(c.statusRepositoryProvider.get() as StatusRepository)
            64 -> OrderFilterViewModel(c.orderRepositoryProvider.get() as OrderRepository)
            65 -> StoreViewModel(c.storeRepositoryProvider.get() as StoreRepository)
            66 -> PickupViewModel(c.productRepositoryProvider.get() as ProductRepository)
            67 -> PointViewModel(c.pointRepositoryProvider.get() as PointRepository)
            68 -> {
                c.cartRepository2Provider.get() as CartRepository2
                CartOptionViewModel()
            }

            69 -> ProductDetailViewModel(c.productRepository2Provider.get() as ProductRepository2)
            70 -> TaskViewModel(
                c.accountStoreProvider.get() as AccountStore,
                c.memberRepositoryProvider.get() as MemberRepository,
                c.storeRepositoryProvider.get() as StoreRepository,
                c.taskRepositoryProvider.get() as TaskRepository
            )

            71 -> ExploreListViewModel(c.listRepository2Provider.get() as ListRepository2)
            72 -> ExploreDetailViewModel(c.listRepository2Provider.get() as ListRepository2)
            73 -> CustomerOrderViewModel(c.customerOrderRepositoryProvider.get() as CustomerOrderRepository)
            74 -> CustomerOrderDetailViewModel(c.customerOrderRepositoryProvider.get() as CustomerOrderRepository)
            75 -> RecipeViewModel(c.recipeRepositoryProvider.get() as RecipeRepository)
            76 -> {
                c.cartRepository2Provider.get() as CartRepository2
                CartPaymentViewModel()
            }

            77 -> RefundViewModel(
                c.orderRepositoryProvider.get() as OrderRepository,
                c.refundRepositoryProvider.get() as RefundRepository
            )

            78 -> PasswordViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.accountRepositoryProvider.get() as AccountRepository
            )

            79 -> VerifyViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.accountRepositoryProvider.get() as AccountRepository
            )

            80 -> CameraViewModel()
            81 -> SearchViewModel(c.searchRepositoryProvider.get() as SearchRepository)
            82 -> MemberCardViewModel(c.memberRepositoryProvider.get() as MemberRepository)
            83 -> MainTabViewModel(
                c.memberRepositoryProvider.get() as MemberRepository,
                c.productRepository2Provider.get() as ProductRepository2,
                c.cartRepository2Provider.get() as CartRepository2,
                c.depositRepositoryProvider.get() as DepositRepository
            )

            84 -> OrderTrackViewModel(c.orderRepositoryProvider.get() as OrderRepository)
            85 -> TutorialViewModel()
            86 -> ShareLinkViewModel(c.shareRepositoryProvider.get() as ShareRepository)
            87 -> StoreListViewModel(c.storeRepositoryProvider.get() as StoreRepository)
            88 -> StoreMapViewModel(c.storeRepositoryProvider.get() as StoreRepository)
            89 -> {
                c.storeRepositoryProvider.get() as StoreRepository
                StoreMapFilterViewModel()
            }

            90 -> StoreOrderRefundViewModel(c.storeOrderRepositoryProvider.get() as StoreOrderRepository)
            91 -> FeedbackViewModel()
            92 -> OrderReturnViewModel(c.orderRepositoryProvider.get() as OrderRepository)
            93 -> TaskDetailViewModel(c.taskRepositoryProvider.get() as TaskRepository)
            94 -> TopicDetailViewModel(c.listRepositoryProvider.get() as ListRepository)
            95 -> FavoriteListViewModel(c.listKeyRepositoryProvider.get() as ListKeyRepository)
            96 -> MainSessionViewModel(
                c.deviceNameProviderProvider.get() as DeviceNameProvider,
                c.accountStoreProvider.get() as AccountStore,
                c.memberRepositoryProvider.get() as MemberRepository,
                c.cartRepository2Provider.get() as CartRepository2
            )

            97 -> ShareRewardViewModel(c.shareRepositoryProvider.get() as ShareRepository)
            98 -> WebViewModel()
            99 -> PickupDetailViewModel(c.productRepositoryProvider.get() as ProductRepository)
            else -> throw AssertionError(providerId.toString())
        }
    }
}
