package app.dispatch2

import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.cachedIn
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter
import app.article.ArticleViewModel
import app.api.calls.ArticleListLambda
import app.api.calls.OrderListLambda
import app.api.calls.StoreOrderListCall
import app.bundles.BundleReader
import app.carrier.CarrierFragment2
import app.repository.coroutines.RequestDispatchLambda
import app.cart.CartViewModel
import app.classpath.ResourceFilter
import app.tls.CommonUtils
import app.filepaths.PathFactory
import app.files.ZipFileStore
import app.paging.PagingFragment
import app.io.ByteSources
import app.list.ListBaseAdapter
import app.list.ItemDiffCallback
import app.list.PagingAdapter
import app.ui.base2.LoadStateFragment
import app.navfragment.DialogScreenNavigator
import app.navfragment.FragmentScreenNavigator
import app.navfragment.NavHostIds
import androidx.navigation.NavBackStackEntry
import app.navigation.ControllerViewModel
import app.navigation.ControllerViewModelFactory
import androidx.navigation.NavDeepLink
import app.navigation.HostController
import app.navigation.SavedEntryState
import app.order.pickup.OrderPickupViewModel
import pager.PagerFactory
import app.pickup.PickupFragment2
import app.pickup2.PickupDetailFragment
import app.resources.ArchiveEntry
import app.resources.ResourceFileStore
import app.resources.ZipEntries
import app.savedstate.StateSaver
import storecontent.ContentItemListener
import app.storeorder.StoreOrderViewModel
import app.storeorder.ui.StoreOrderListViewModel
import app.list2.ActivityListFragment2
import app.list2.RefreshFragment
import app.list2.ListFragment2
import app.viewmodel.RepositoryDispatch
import app.ziprecord.CentralDirectoryRecord
import java.io.File
import kotlinx.coroutines.Dispatchers
import search.SearchHistoryDao_Impl
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.Pair
import kotlin.collections.ArrayDeque
import tw.com.cydatro.app.modules.cart.CartFragment
import tw.com.cydatro.app.modules.cart.checkout.recipient.RecipientFragment
import tw.com.cydatro.app.modules.cart.payment.PaymentFragment
import tw.com.cydatro.app.modules.member.order.online.voucher.detail.VoucherDetailFragment
import tw.com.cydatro.app.modules.member.order.pickup.PickupFragment
import tw.com.cydatro.app.modules.member.order.store.content.ContentFragment
import tw.com.cydatro.app.modules.member.password.PasswordFragment
import tw.com.cydatro.app.repositories.data.SearchDatabase_Impl

/**
 * Runs the task selected by [kind] against [target].
 */
class TaskDispatcher(
    @JvmField val kind: Int, @JvmField val target: Any?
) : Function0<Any?> {
    /**
     * Each kind expects one specific target type, and a mismatch throws ClassCastException. Any
     * kind not listed, including negative values, takes the final branch.
     */
    override fun invoke(): Any? = when (kind) {
        // This throws if the activity holds no CartViewModel under this key.
        0 -> CommonUtils.findByKey((target as CartFragment).requireActivity(), CartViewModel::class)!! as CartViewModel
        1 -> CommonUtils.findByKey((target as CarrierFragment2).requireActivity(), CartViewModel::class)!! as CartViewModel
        2 -> { val fragment = target as VoucherDetailFragment; val vm = fragment.viewModel; val uuid = fragment.viewModel.text; vm.loadLiveData(vm.itemAdapter) { vm.repository.flow(RequestDispatchLambda(vm.repository, uuid, null, 15)) }; Unit }
        3 -> (target as PickupFragment2).requireParentFragment()
        4 -> (target as Array<*>).iterator()
        5 -> (target as Iterable<*>).iterator()
        6 -> target
        7 -> CommonUtils.findByKey((target as RecipientFragment).requireActivity(), CartViewModel::class)!! as CartViewModel
        8 -> (target as PickupDetailFragment).requireParentFragment()
        // Hides the custom view and returns Unit.
        9 -> (target as WebChromeClient.CustomViewCallback).onCustomViewHidden()
        10 -> androidx.recyclerview.widget.AsyncListDiffer(target as ListBaseAdapter, ItemDiffCallback(target, 0))
        11 -> AsyncPagingDataDiffer(ItemDiffCallback(target as PagingAdapter, 1), androidx.recyclerview.widget.AdapterListUpdateCallback(target), Dispatchers.Main, Dispatchers.Default)
        12 -> { val vm = (target as PickupFragment).viewModel; vm.loadLiveData(vm.stateHolder, RepositoryDispatch(19, vm, null)); Unit }
        13 -> {
            val entry = target as NavBackStackEntry
            // The SavedStateHandle is only available between the entry reaching CREATED and its
            // destruction. Both bounds are checked before the view model is created.
            entry.savedStateHandle
        }
        14 -> { val vm = target as OrderPickupViewModel; val repository = vm.repository; val request = vm.defaultLazy.value; PagerFactory.pagedFlow(repository, request, OrderListLambda(repository, null)).cachedIn(vm.viewModelScope) }
        15 -> SearchHistoryDao_Impl(target as SearchDatabase_Impl)
        16 -> { val vm = target as StoreOrderViewModel; val repository = vm.repository; repository.storeOrderPagingFlow(vm.searchParams).cachedIn(vm.viewModelScope) }
        17 -> {
            val fragment = target as NavHostFragment
            // The context is needed to build the controller, so this fails unless the fragment is
            // attached.
            val context = fragment.getContext() ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val navController = HostController(context)
            val navHostController = navController.impl
            val navControllerViewModel = navHostController.lifecycleObserver
            val navControllerWrapperViewModel = navHostController.navigatorProvider
            // The observer moves from the previous lifecycle owner to this fragment, so only one
            // lifecycle drives the controller.
            if (fragment != navHostController.lifecycleOwner) {
                val old = navHostController.lifecycleOwner
                if (old != null) { val lifecycle = old.lifecycle; if (lifecycle != null) lifecycle.removeObserver(navControllerViewModel) }
                navHostController.lifecycleOwner = fragment
                fragment.getLifecycle().addObserver(navControllerViewModel)
            }
            val viewModelStore = fragment.getViewModelStore()
            val existingVm = navHostController.viewModel
            val companion = ViewModelProvider.Companion
            // The ViewModelStore may only change while the back stack is empty. Once a graph has
            // added entries, switching stores throws.
            if (existingVm != companion.create(viewModelStore, ControllerViewModelFactory.FACTORY, CreationExtras.Empty).get(ControllerViewModel::class)) {
                if (!navHostController.backQueue.isEmpty()) throw IllegalStateException("ViewModelStore should be set before setGraph call")
                navHostController.viewModel = companion.create(viewModelStore, ControllerViewModelFactory.FACTORY, CreationExtras.Empty).get(ControllerViewModel::class)
            }
            val ctx = fragment.requireContext()
            val fm = fragment.getChildFragmentManager()
            navControllerWrapperViewModel.addNavigator(DialogScreenNavigator(ctx, fm))
            val ctx2 = fragment.requireContext()
            val fm2 = fragment.getChildFragmentManager()
            var id = fragment.getId()
            // An id of 0 or -1 means the fragment has no usable view id, so the default container
            // id is used.
            if (id == 0 || id == -1) id = NavHostIds.nav_host_fragment_container
            navControllerWrapperViewModel.addNavigator(FragmentScreenNavigator(ctx2, fm2, id))
            // The restored state can be consumed only once. It is read here, before the provider
            // for the same key is registered below.
            val savedNavControllerState = fragment.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (savedNavControllerState != null) {
                savedNavControllerState.setClassLoader(context.getClassLoader())
                navHostController.navigatorStateToRestore = if (savedNavControllerState.containsKey("android-support-nav:controller:navigatorState")) BundleReader.bundle(savedNavControllerState, "android-support-nav:controller:navigatorState") else null
                navHostController.backStackToRestore = if (savedNavControllerState.containsKey("android-support-nav:controller:backStack")) BundleReader.parcelableList(savedNavControllerState, "android-support-nav:controller:backStack", Bundle::class).toTypedArray<Bundle>() else null
                val backStackMap = navHostController.backStackStates
                backStackMap.clear()
                if (savedNavControllerState.containsKey("android-support-nav:controller:backStackDestIds") && savedNavControllerState.containsKey("android-support-nav:controller:backStackIds")) {
                    val ids = BundleReader.intArray(savedNavControllerState, "android-support-nav:controller:backStackDestIds")
                    val idsFromNavController = BundleReader.stringList(savedNavControllerState, "android-support-nav:controller:backStackIds")
                    // Destination ids and back stack ids are paired by index, so the string list
                    // must be at least as long as the id array. An empty string is stored as null.
                    for (i in ids.indices) { navHostController.backStackMap.put(ids[i], if (idsFromNavController[i] != "") idsFromNavController[i] as String else null as String?) }
                }
                if (savedNavControllerState.containsKey("android-support-nav:controller:backStackStates")) {
                    for (id in BundleReader.stringList(savedNavControllerState, "android-support-nav:controller:backStackStates") as java.util.ArrayList<String>) {
                        if (savedNavControllerState.containsKey("android-support-nav:controller:backStackStates:$id")) {
                            val savedStatesList = BundleReader.parcelableList(savedNavControllerState, "android-support-nav:controller:backStackStates:$id", Bundle::class)
                            val deque = ArrayDeque<SavedEntryState>(savedStatesList.size)
                            for (bundle in savedStatesList) deque.addLast(SavedEntryState(bundle))
                            backStackMap.put(id, deque)
                        }
                    }
                }
                val savedDeepLinkHandled = savedNavControllerState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                // Reading with both defaults separates an absent key (giving null) from a stored
                // false. In every case the flag ends up as the stored value, or false.
                val store = if (!savedDeepLinkHandled && savedNavControllerState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else savedDeepLinkHandled
                navController.deepLinkHandled = store ?: false
            }
            fragment.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:navControllerState", StateSaver(2, navController))
            // A graph id saved in state overrides the one passed in the arguments.
            val graphState = fragment.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (graphState != null) fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
            fragment.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:graphId", StateSaver(3, fragment))
            var graphId = fragment.graphId
            // A graph id of 0 means none was set, so the arguments are used instead. If they also
            // give 0, no graph is set.
            if (graphId != 0) {
                val graph = navController.navInflater.value.inflate(graphId)
                navHostController.setGraph(graph, null)
            } else {
                val args = fragment.getArguments()
                val graphIdFromArgs = if (args != null) args.getInt("android-support-nav:fragment:graphId") else 0
                val startDestinationArgs = if (args != null) args.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                if (graphIdFromArgs != 0) {
                    val graph2 = navController.navInflater.value.inflate(graphIdFromArgs)
                    navHostController.setGraph(graph2, startDestinationArgs)
                }
            }
            navController
        }
        18 -> NavDeepLink(target as String)
        19 -> ContentItemListener((target as ContentFragment))
        20 -> { ((target as LoadStateFragment<*, *>).getAdapter() as PagingAdapter).retry(); Unit }
        21 -> {
            val system = target as ResourceFileStore
            val icon = system.classLoader
            var factory = system.systemStore
            // This lists the classpath roots. Only roots with the file protocol are kept, and each
            // is served by the plain file store.
            val baseUrls = Collections.list(icon.getResources(""))
            val result = arrayListOf<Pair<Any, Any>>()
            for (url in baseUrls) {
                val pair = if (url.getProtocol() != "file") null else {
                    val file = PathFactory.fromFile(File(url.toURI()))
                    Pair(factory, file)
                }
                if (pair != null) result.add(pair)
            }
            // Each jar on the classpath is found through its manifest. Jar contents are exposed
            // under the store root.
            val urls = Collections.list(icon.getResources("META-INF/MANIFEST.MF"))
            val result2 = arrayListOf<Pair<Any, Any>>()
            for (url in urls) {
                val urlString = url.toString()
                var pair: Pair<Any, Any>? = null
                if (urlString.startsWith("jar:file:")) {
                    val bangIndex = urlString.indexOf("!")
                    if (bangIndex != -1) {
                        // This drops the leading "jar:" and everything from "!" on. For example,
                        // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                        val jarUrlString = urlString.substring(4, bangIndex)
                        val file = PathFactory.fromFile(File(URI.create(jarUrlString)))
                        val zipFile = factory.openReadOnly(file)
                        val archive = try {
                            // Scan backwards from the end of the archive for the end of central directory record.
                            var scanOffset = zipFile.size() - 22
                            if (scanOffset < 0L) throw IOException("not a zip: size=" + zipFile.size())
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            var record: CentralDirectoryRecord
                            var commentLength: Int
                            while (true) {
                                val source = ByteSources.buffer(zipFile.source(scanOffset))
                                try {
                                    if (source.readIntLe() == 101010256) {
                                        val diskNumber = source.readShortLe().toInt() and 0xffff
                                        val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        // The entry count on this disk must equal the total count,
                                        // and both disk numbers must be zero. Any archive split
                                        // across several disks is rejected.
                                        if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() || diskNumber != 0 || diskWithCentralDirectory != 0) throw IOException("unsupported zip: spanned")
                                        source.skip(4L)
                                        // The offset is an unsigned 32-bit value, so it is masked
                                        // into a Long to keep offsets above 2 GiB from turning
                                        // negative.
                                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                        commentLength = source.readShortLe().toInt() and 0xffff
                                        record = CentralDirectoryRecord(entryCount, centralDirectoryOffset, commentLength)
                                        // The comment is read only to consume it. Its text is
                                        // discarded.
                                        source.readUtf8(commentLength.toLong())
                                        break
                                    }
                                } finally {
                                    source.close()
                                }
                                // The scan moves back one byte per attempt and opens a fresh
                                // source at each offset. It fails once it passes the 64 KiB
                                // comment window.
                                scanOffset -= 1L
                                if (scanOffset < stopOffset) throw IOException("not a zip: end of central directory signature not found")
                            }
                            // A zip64 locator, when present, points at the record that replaces the one above.
                            val locatorOffset = scanOffset - 20
                            // The locator is 20 bytes long and sits directly before the classic
                            // record. It is only looked for when there is room ahead of that
                            // record.
                            if (locatorOffset > 0L) {
                                ByteSources.buffer(zipFile.source(locatorOffset)).use { locator ->
                                    if (locator.readIntLe() == 117853008) {
                                        val diskWithRecord = locator.readIntLe()
                                        val recordOffset = locator.readLongLe()
                                        // The total disk count must be exactly 1, and the zip64
                                        // record must live on disk 0.
                                        if (locator.readIntLe() != 1 || diskWithRecord != 0) throw IOException("unsupported zip: spanned")
                                        ByteSources.buffer(zipFile.source(recordOffset)).use { zip64Source ->
                                            val signature = zip64Source.readIntLe()
                                            if (signature != 101075792) throw IOException("bad zip: expected " + ZipEntries.hex(101075792) + " but was " + ZipEntries.hex(signature))
                                            zip64Source.skip(12L)
                                            val diskNumber = zip64Source.readIntLe()
                                            val diskWithCentralDirectory = zip64Source.readIntLe()
                                            val entryCount = zip64Source.readLongLe()
                                            if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) throw IOException("unsupported zip: spanned")
                                            zip64Source.skip(8L)
                                            val centralDirectoryOffset = zip64Source.readLongLe()
                                            // The zip64 record supplies the entry count and
                                            // directory offset. The comment length still comes
                                            // from the classic record.
                                            record = CentralDirectoryRecord(entryCount, centralDirectoryOffset, commentLength)
                                        }
                                    }
                                }
                            }
                            val entries = ArrayList<ArchiveEntry>()
                            ByteSources.buffer(zipFile.source(record.centralDirectoryOffset)).use { entrySource ->
                                val entryCount = record.entryCount
                                var index = 0L
                                while (index < entryCount) {
                                    val entry = ZipEntries.readEntry(entrySource)
                                    // Every local header must lie before the central directory. An
                                    // entry pointing into or past it makes the whole archive fail.
                                    if (entry.offset >= record.centralDirectoryOffset) throw IOException("bad zip: local file header offset >= central directory offset")
                                    // Every entry is still read so the source stays aligned, but
                                    // only paths accepted by the filter are indexed.
                                    if (ResourceFilter.keepPath(entry.canonicalPath)) entries.add(entry)
                                    index += 1L
                                }
                            }
                            ZipFileStore(file, factory, ZipEntries.buildIndex(entries))
                        } catch (e: Throwable) {
                            // If closing also fails, that error is attached to the original
                            // failure, and the original is the one rethrown.
                            try { zipFile.close() } catch (closeError: Throwable) { e.addSuppressed(closeError) }
                            throw e
                        }
                        // Close failures after a successful read are ignored.
                        try { zipFile.close() } catch (ignored: Throwable) { }
                        pair = Pair(archive, ResourceFileStore.ROOT)
                    }
                }
                if (pair != null) result2.add(pair)
            }
            // Directory roots come before jar archives in the combined list.
            result + result2
        }
        22 -> { ((target as PagingFragment).getAdapter() as PagingAdapter).retry(); Unit }
        23 -> {
            val fragment = target as PaymentFragment
            val errorMessage = fragment.getString(tw.com.cydatro.app.R.string.label_payment_failure, fragment.viewModel.orderNumber)
            val tag = fragment.viewModel.noticeType
            // No alert is shown when the formatted message is null or empty.
            if (!errorMessage.isNullOrEmpty()) DeepLinkRouter.open(errorMessage, null, false, tag, EventBus.getDefault())
            Unit
        }
        24 -> { val vm = target as StoreOrderListViewModel; val repository = vm.repository; PagerFactory.pagedFlow(repository, vm.lazyRanges.value, StoreOrderListCall(repository)).cachedIn(vm.viewModelScope) }
        25 -> (target as ListFragment2).requireParentFragment()
        26 -> (target as RefreshFragment).requireParentFragment()
        27 -> (target as ActivityListFragment2).requireParentFragment()
        28 -> { NavHostFragment.findNavController((target as PasswordFragment)).navigateUp(); Unit }
        else -> { val vm = target as ArticleViewModel; val repository = vm.repository; PagerFactory.pagedFlow(repository, vm.params, ArticleListLambda(repository)).cachedIn(vm.viewModelScope) }
    }
}
