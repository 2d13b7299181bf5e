/*
 * Serves as one observer function for many screens. Each instance holds a case number and a
 * target, and invoke casts the target to the class that case expects, reads the emitted value or
 * the matching view-model state, and then updates views, list adapters, tab strips, pagers or
 * dialogs. Many cases ignore the argument and re-read a LiveData value with a non-null assertion,
 * so that value must already be set when the observer fires. The cases that receive ApiResult
 * emissions branch on the status. Every path returns Unit, so one instance can fill any (Any?) ->
 * Any? slot.
 */
package app.modules.callbacks

import app.list.ListFragmentStateAdapter
import android.app.Dialog
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cart.promotion3.CartPromotionPopup
import app.banner.ClickDispatcher
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import common.ActivityAction
import app.support.DateDiffUtils
import app.ui.coupon.RefreshListFragment
import app.databinding.FragmentRefreshLayoutTabBinding
import app.databinding.ToolbarBinding2
import app.databinding.TabRefreshBinding
import app.databinding.ToolbarListBindingBase
import app.databinding.RefreshListBinding
import app.databinding.HomeFragmentBinding
import app.databinding.ContentPagerBinding
import app.databinding.ListToolbarBindingBase
import app.dialog.DialogHelper
import androidx.core.view.WindowCompat
import app.exchange.fragment.ExchangeLoadCollector
import app.recycler.hide
import app.recycler.show
import app.recycler.launchRepeatOnLifecycle
import app.faq.FaqStateCollector
import filter.FilterCategoryHandler
import app.form2.AddressFormItemView
import app.form2.CheckBoxGroupFormItemView
import app.form2.DateFormItemView
import app.form2.RadioFormItemView
import app.form2.StoreFormItemView
import app.form2.TelephoneFormItemView
import app.viewmodel.DelegatingHandler
import app.ui.binding.DispatchingClickListener
import app.lottery.viewmodel.LotteryStateLoader
import app.ui.TabTitleConfigurator
import net.dornelor.library.core.view.richtext.RichTextView
import app.checkout.view.GroupedProducts
import app.ui.ProductGroupFragment
import app.api.ApiResult
import app.api.Identifiable
import app.status.ResultStatus
import store.StoreData
import app.entity.IdNamePair
import tw.com.cydatro.app.core.form.components.StorePicker
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.account.initialize.InitializeFragment
import tw.com.cydatro.app.modules.account.start.StartFragment
import tw.com.cydatro.app.modules.member.about.device.AboutDeviceFragment
import tw.com.cydatro.app.modules.member.address.create.AddressCreateFragment
import tw.com.cydatro.app.modules.member.card.CardFragment
import tw.com.cydatro.app.modules.member.carrier.CarrierFragment
import tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment
import tw.com.cydatro.app.modules.member.customer.CustomerFragment
import tw.com.cydatro.app.modules.member.exchange.list.ExchangeFragment
import tw.com.cydatro.app.modules.member.faq.FaqFragment
import tw.com.cydatro.app.modules.member.favorite.FavoriteFragment
import tw.com.cydatro.app.modules.member.invite.InviteFragment
import tw.com.cydatro.app.modules.member.invoice.InvoiceFragment
import tw.com.cydatro.app.modules.member.lottery.LotteryFragment
import tw.com.cydatro.app.modules.member.task.TaskFragment
import tw.com.cydatro.app.modules.member.tracking.TrackingFragment
import tw.com.cydatro.app.modules.product.ProductFragment
import tw.com.cydatro.app.modules.search.SearchFragment
import tw.com.cydatro.app.repositories.request.LotteryListRequest
import tw.com.cydatro.app.repositories.response.AccountLoginResult
import tw.com.cydatro.app.repositories.response.InitAppResult
import tw.com.cydatro.app.repositories.response.ProductFilterResult
import tw.com.cydatro.app.repositories.response.InviteInfoResult
import app.ui.ext.setHtmlText
import app.recycler.setOnSingleClick
import java.util.Date

/**
 * Observer callbacks of several screens, selected by [caseIndex] and bound to [target].
 */
class CallbackHandler(
    val caseIndex: Int,
    val target: Any?,
) : (Any?) -> Any? {
    /**
     * The caseIndex and target must be created as a matching pair, because every branch casts
     * target with `as`. A mismatched pair throws ClassCastException on the first emission rather
     * than when the handler is built.
     */
    override fun invoke(it: Any?): Any? {
        // Indexes 0 through 28 have their own branches. Any other value, including a negative one,
        // goes to the else branch and is treated as a StartFragment target.
        when (caseIndex) {
            0 -> {
                val fragment = target as TaskFragment
                // The emitted value is ignored here. The current taskIndex value is read instead
                // and must be non-null.
                val model = fragment.taskViewModel.taskIndex.value!!
                val meta = model.meta
                // With no meta, the placeholder layout is shown and the progress layout is hidden.
                // The pager adapter and tabs are then not set up at all.
                if (meta == null) {
                    (fragment.binding!! as ContentPagerBinding).secondLayout.show()
                    (fragment.binding!! as ContentPagerBinding).firstLayout.hide()
                } else {
                    val binding = fragment.binding!! as ContentPagerBinding
                    binding.secondLayout.hide()
                    binding.firstLayout.show()
                    // The max is set before the progress because ProgressBar clamps progress to
                    // the current max. If the order were swapped, a new progress above the old max
                    // would be cut down.
                    binding.progressBar.setMax(meta.max)
                    binding.progressBar.setProgress(meta.progress)
                    // One is added to whatever DateDiffUtils.daysBetween returns. A result of 2
                    // therefore becomes 3, which still selects the countdown text below.
                    val days = DateDiffUtils.daysBetween(Date(), meta.endTime) + 1L
                    // The first color marks a task that has started but is not finished. For
                    // example, 3 of 5 gets "#FB7956", while 0 of 5 or 5 of 5 gets "#1D1D1F".
                    val color = if (meta.progress != 0 && meta.progress < meta.max) "#FB7956" else "#1D1D1F"
                    // Completion requires max > 0. A meta with max 0 and progress 0 therefore
                    // takes the unfinished branch, even though progress >= max holds.
                    if (meta.max > 0 && meta.progress >= meta.max) {
                        binding.image.setImageResource(2131231117)
                        binding.title.setHtmlText(
                            fragment.requireContext().getString(2131952188, color, meta.progress)
                        )
                    } else {
                        binding.image.setImageResource(2131231126)
                        // Any days value of 3 or less uses the format that also takes the day
                        // count. This includes zero and negative values once the end time has
                        // passed.
                        if (days <= 3L) {
                            binding.title.setHtmlText(
                                fragment.requireContext()
                                    .getString(2131952187, days, color, meta.progress, meta.max)
                            )
                        } else {
                            binding.title.setHtmlText(
                                fragment.requireContext()
                                    .getString(2131952190, color, meta.progress, meta.max)
                            )
                        }
                    }
                    // Both pages receive the same tasks list, which must be non-null. They differ
                    // only in the second constructor argument, 0 or 1.
                    val tasks = model.tasks!!
                    val fragments = listOf(TaskListLambda(tasks, 0), TaskListLambda(tasks, 1))
                    val tabs = fragment.tabTitles
                    // The first child of a ViewPager2 is cast to its internal RecyclerView.
                    // Turning off item prefetch stops that RecyclerView from binding the next page
                    // ahead of time.
                    val childAt = fragment.getViewPager().getChildAt(0) as RecyclerView
                    childAt.layoutManager?.isItemPrefetchEnabled = false
                    // The adapter is tied to the view lifecycle owner, so its pages follow the
                    // fragment's view rather than the fragment itself.
                    fragment.getViewPager().adapter = ListFragmentStateAdapter(
                        fragment.childFragmentManager,
                        fragment.viewLifecycleOwner.lifecycle,
                        fragments,
                        1
                    )
                    val tabLayout = (fragment.binding!! as ContentPagerBinding).tabs
                    // The adapter must be set first, because TabLayoutMediator.attach throws
                    // IllegalStateException if the ViewPager2 has no adapter. The mediator is
                    // stored on the fragment before attaching so the fragment can reach it later.
                    TabLayoutMediator(tabLayout, fragment.getViewPager(), TabTitleConfigurator(tabs, 9))
                        .also { mediator -> fragment.tabMediator = mediator }
                        .attach()
                }
            }
            1 -> {
                val fragment = target as TrackingFragment
                val appBar = (fragment.binding!! as ListToolbarBindingBase).appBar
                // A count of 0 hides the app bar with GONE, so it takes no layout space. Any
                // positive count shows it. The count value must be non-null.
                appBar.visibility = if (fragment.trackingViewModel.count.value!! > 0) View.VISIBLE else View.GONE
            }
            2 -> {
                val fragment = target as AboutDeviceFragment
                val resource = it as ApiResult<*>
                // handleStatus runs for every status, including loading and error. isConnected is
                // posted only on success: true when data is present, false when it is null.
                fragment.handleStatus(resource.status)
                if (resource.status == ResultStatus.SUCCESS) {
                    fragment.viewModelLazy.value.isConnected.postValue(resource.data != null)
                }
            }
            3 -> {
                val fragment = target as AddressCreateFragment
                // Only a true emission pops the back stack. A false emission leaves the screen as
                // it is.
                if (it as Boolean) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
            4 -> {
                val fragment = target as ProductFragment
                // listState must hold GroupedProducts. Its flat items go to the fragment's list
                // adapter, and each group becomes one ProductGroupFragment page, in the same order
                // as the groups list.
                val pageData = fragment.viewModel.listState.value!! as GroupedProducts
                fragment.getAdapter().submitList(pageData.items)
                val groups = pageData.groups
                val pages = ArrayList<ProductGroupFragment>()
                for (group in groups) {
                    val page = ProductGroupFragment()
                    page.productGroup = group
                    pages.add(page)
                }
                val childAt = (fragment.binding!! as HomeFragmentBinding).pager.getChildAt(0) as RecyclerView
                // Prefetch is turned off, as in the task screen, so neighbouring group pages are
                // not bound early.
                childAt.layoutManager?.isItemPrefetchEnabled = false
                val pager = (fragment.binding!! as HomeFragmentBinding).pager
                // Raise the inner RecyclerView's touch slop so horizontal paging needs a longer swipe
                val declaredField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                declaredField.isAccessible = true
                // The private field is read by reflection. isAccessible must be set to true first,
                // or get throws IllegalAccessException.
                val recyclerView = declaredField.get(pager) as RecyclerView
                val declaredField1 = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                declaredField1.isAccessible = true
                // The slop is multiplied by 8, so a slop of 16 px becomes 128 px and a swipe must
                // travel that far before the pager takes it. Only the first emission for a view,
                // before an adapter is set, multiplies it. getDeclaredField
                // throws NoSuchFieldException if the named field is absent from the class at
                // runtime.
                if (pager.adapter == null) {
                    declaredField1.set(recyclerView, (declaredField1.get(recyclerView) as Int) * 8)
                }
                (fragment.binding!! as HomeFragmentBinding).pager.isSaveEnabled = false
                (fragment.binding!! as HomeFragmentBinding).pager.adapter = ListFragmentStateAdapter(
                    fragment.childFragmentManager,
                    fragment.lifecycle,
                    pages,
                    0
                )
                // The binding's pager is read again here; it is the same view the adapter was just
                // set on.
                val tabLayout = (fragment.binding!! as HomeFragmentBinding).tabLayout
                val pager2 = (fragment.binding!! as HomeFragmentBinding).pager
                // Any earlier mediator is detached first, so repeated emissions do not leave two
                // mediators driving one TabLayout and pager.
                fragment.tabMediator?.detach()
                // Both false flags stop the tabs from rebuilding on adapter data changes and make
                // a tab tap jump without animation. After attach, the page callback is
                // unregistered and then registered again, so it stays registered once. The pager
                // is then moved to viewModel.page without a scroll animation.
                TabLayoutMediator(tabLayout, pager2, false, false, TabTitleConfigurator(groups, 0))
                    .also { mediator -> fragment.tabMediator = mediator }
                    .attach()
                (fragment.binding!! as HomeFragmentBinding).pager
                    .unregisterOnPageChangeCallback(fragment.pageChangeCallback)
                (fragment.binding!! as HomeFragmentBinding).pager
                    .registerOnPageChangeCallback(fragment.pageChangeCallback)
                (fragment.binding!! as HomeFragmentBinding).pager
                    .setCurrentItem(fragment.viewModel.page, false)
                // Records the wall-clock time in milliseconds at which this pager rebuild
                // finished.
                fragment.viewModel.lastUpdated = System.currentTimeMillis()
            }
            5 -> {
                val fragment = target as CardFragment
                val viewModel = fragment.cardViewModel
                // userInfo comes from the shared view model and must be non-null. Only its number,
                // name and carrier type are used.
                val info = fragment.sharedViewModel.userInfo.value!!
                val carrierName = viewModel.carrierName
                viewModel.memberNo.postValue(info.no)
                viewModel.memberName.postValue(info.name)
                // Carrier type 2 and type 3 each get a fixed label. Every other value, including 0
                // and 1, gets the third label as the default.
                when (info.carrierType) {
                    2 -> carrierName.postValue("手機條碼載具")
                    3 -> carrierName.postValue("自然人憑證載具")
                    else -> carrierName.postValue("樂禾會員載具")
                }
            }
            6 -> {
                val picker = target as StorePicker
                // Null city or store lists become empty lists, so the spinners and the picker's
                // fields never hold null.
                val data = it as StoreData
                val list = data.cities ?: emptyList()
                picker.cities = list
                picker.stores = data.stores ?: emptyList()
                // The city spinner keeps the picker's current cityId as its selection. The store
                // spinner is emptied with selection 0, so no store options from an earlier load
                // stay in it before applySelection runs.
                picker.citySpinner.setOptions(picker.cityId, list)
                picker.storeSpinner.setOptions(0, emptyList())
                picker.applySelection()
            }
            7 -> {
                val fragment = target as CarrierFragment
                val viewModel = fragment.carrierViewModel
                // Unlike the card screen, this posts the carrier number and carrier type, then
                // chooses a label with the same three-way rule.
                val info = fragment.sharedViewModel.userInfo.value!!
                val carrierName = viewModel.carrierName
                viewModel.carrierNo.postValue(info.carrierNo)
                viewModel.carrierType.postValue(info.carrierType)
                when (info.carrierType) {
                    2 -> carrierName.postValue("手機條碼載具")
                    3 -> carrierName.postValue("自然人憑證載具")
                    else -> carrierName.postValue("樂禾會員載具")
                }
            }
            // Cases 8 to 13, except 11, only forward the emitted value to the form item view's
            // notifyValueChanged.
            8 -> (target as AddressFormItemView).notifyValueChanged(it)
            9 -> (target as CheckBoxGroupFormItemView).notifyValueChanged(it)
            10 -> (target as DateFormItemView).notifyValueChanged(it)
            11 -> {
                val formView = target as RadioFormItemView
                // The radio item first updates itself. It then tells its observer, passing the
                // form item's field, the item and the raw emitted value, in that order.
                formView.notifyValueChanged(it)
                val listener = formView.observer
                val formItem = formView.formItem
                listener.onValueChanged(formItem.field, formItem, it)
            }
            12 -> (target as StoreFormItemView).notifyValueChanged(it)
            13 -> (target as TelephoneFormItemView).notifyValueChanged(it)
            14 -> {
                val fragment = target as ValsaViaFragment
                val viewModel = fragment.settingViewModel
                // The shared view model is held lazily here, so .value is needed before reading
                // userInfo, which must be non-null.
                val info = fragment.sharedViewModel.value.userInfo.value!!
                // The step follows the carrier type. Only type 2 or type 3 prefills the matching
                // input, with a null carrier number becoming an empty string. Other types leave
                // both inputs unchanged.
                viewModel.setStep(info.carrierType)
                when (info.carrierType) {
                    2 -> viewModel.mobileCarrierInput.setValue(info.carrierNo ?: "")
                    3 -> viewModel.natureCarrierInput.setValue(info.carrierNo ?: "")
                }
            }
            15 -> {
                val sheet = target as FilterCategoryHandler
                // progressState must currently hold a ProductFilterResult. Only categories whose
                // parent is 0 are shown, so nested categories never reach this adapter.
                val result = sheet.shopViewModelLazy.value.progressState.value!! as ProductFilterResult
                val adapter = sheet.adapterLazy.value
                adapter.submitList(result.categories.filter { category -> category.parent == 0 }.toList())
            }
            16 -> {
                val listFragment = target as RefreshListFragment
                val categories = listFragment.getViewModel().categories.value
                // A null or empty category list hides the tab strip. Any other list shows it.
                if (!categories.isNullOrEmpty()) {
                    (listFragment.binding!! as FragmentRefreshLayoutTabBinding).tabLayout.show()
                    // Tabs are filled only while the strip has no tabs, so later emissions do not
                    // rebuild or reselect them. Each category becomes an IdNamePair, and the
                    // selection comes from request.category.
                    if ((listFragment.binding!! as FragmentRefreshLayoutTabBinding).tabLayout.tabCount == 0) {
                        val entries = categories.map { category -> IdNamePair(category.id, category.name) }
                        (listFragment.binding!! as FragmentRefreshLayoutTabBinding).tabLayout
                            .setTabItems(listFragment.getViewModel().request.category, entries)
                    }
                } else {
                    (listFragment.binding!! as FragmentRefreshLayoutTabBinding).tabLayout.hide()
                }
            }
            17 -> {
                val fragment = target as CustomerFragment
                val appBar = (fragment.binding!! as ToolbarBinding2).appBar
                // This follows the tracking screen's rule, but reads the count from this
                // fragment's view model.
                appBar.visibility = if (fragment.viewModel.count.value!! > 0) View.VISIBLE else View.GONE
            }
            18 -> {
                val activity = target as LauncherActivity
                val resource = it as ApiResult<*>
                // Ordinal 1 carries the loaded data, ordinal 2 reports a network failure
                when (resource.status.ordinal) {
                    1 -> {
                        // A successful result must carry an InitAppResult. The result is stored on
                        // the launcher view model, and its settings are stored on the startup view
                        // model before any dialog is chosen.
                        val result = resource.data!! as InitAppResult
                        activity.launcherViewModel.initResult = result
                        val settings = result.settings
                        activity.startupViewModel.appSetting = settings
                        // Maintenance takes priority. When it is present, the update field is not
                        // checked. needsCheck becomes true here and false in the other branch.
                        if (activity.launcherViewModel.initResult.maintenance != null) {
                            activity.launcherViewModel.needsCheck = true
                            val settings1 = activity.launcherViewModel.initResult.settings
                            val maintenance = activity.launcherViewModel.initResult.maintenance!!
                            // The dialog cannot be dismissed by the back button or by an outside
                            // tap. The only way out is through its own controls.
                            val dialog = Dialog(activity, 2132018454)
                            dialog.requestWindowFeature(1)
                            dialog.setCancelable(false)
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.setContentView(2131492895)
                            val window = dialog.window!!
                            val params = WindowManager.LayoutParams()
                            params.copyFrom(window.attributes)
                            // -1 is MATCH_PARENT, so the copied attributes keep everything else
                            // but make the window fill the screen in both directions.
                            params.width = -1
                            params.height = -1
                            window.attributes = params
                            val window1 = dialog.window!!
                            val view = dialog.findViewById<View>(android.R.id.content)
                            // The decor no longer fits the system windows, so content draws behind
                            // the bars. Insets for the content view are then passed to the
                            // DelegatingHandler listener.
                            WindowCompat.setDecorFitsSystemWindows(window1, false)
                            ViewCompat.setOnApplyWindowInsetsListener(view, DelegatingHandler(1))
                            window1.statusBarColor = 0
                            window1.navigationBarColor = -16777216
                            // isNavigationBarContrastEnforced exists only from API 29, hence the
                            // version guard.
                            if (Build.VERSION.SDK_INT >= 29) {
                                window1.isNavigationBarContrastEnforced = false
                            }
                            val view1 = dialog.findViewById<TextView>(2131297386)
                            val view2 = dialog.findViewById<RichTextView>(2131296573)
                            val view3 = dialog.findViewById<TextView>(2131297384)
                            val view4 = dialog.findViewById<TextView>(2131296607)
                            val view5 = dialog.findViewById<MaterialButton>(2131296465)
                            // The format string receives the start and end times. The lowercase am
                            // and pm markers are then replaced with Chinese forenoon and afternoon
                            // words, so "10:00 am" becomes "10:00 上午". The replace is
                            // case-sensitive, so "AM" is left unchanged.
                            val string = activity.getString(
                                2131951773,
                                maintenance.startTime,
                                maintenance.endTime
                            )
                            val time = string.replace("am", "上午").replace("pm", "下午")
                            view1.text = maintenance.title
                            val contentView = view2!!
                            val content = maintenance.content
                            // Null or empty maintenance content hides the rich text view instead
                            // of showing an empty block.
                            if (!content.isNullOrEmpty()) {
                                contentView.setRichString(content)
                                contentView.show()
                            } else {
                                contentView.hide()
                            }
                            val contactView = view4!!
                            // The contact line is built from one format resource and two
                            // customer-service values in the settings. Tapping it runs
                            // ActivityAction(7).
                            ContactTextUtils.setContactText(
                                contactView,
                                2131951763,
                                settings1.customerFree,
                                settings1.customerMobile
                            )
                            view3!!.setHtmlText(time)
                            contactView.setOnSingleClick(ActivityAction(7, activity))
                            // The confirm button's handler receives both the activity and the
                            // maintenance record.
                            view5.setOnClickListener(ClickDispatcher(5, activity, maintenance))
                            dialog.show()
                            // The dialog is kept on the activity so other code can reach it after
                            // this observer returns.
                            activity.loadingDialog = dialog
                        } else {
                            activity.launcherViewModel.needsCheck = false
                            if (activity.launcherViewModel.initResult.update != null) {
                                val update = activity.launcherViewModel.initResult.update!!
                                // The update dialog repeats the full-screen window setup of the
                                // maintenance dialog, but inflates its own layout.
                                val dialog = Dialog(activity, 2132018454)
                                dialog.requestWindowFeature(1)
                                dialog.setCancelable(false)
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.setContentView(2131492896)
                                val window = dialog.window!!
                                val params = WindowManager.LayoutParams()
                                params.copyFrom(window.attributes)
                                params.width = -1
                                params.height = -1
                                window.attributes = params
                                val window1 = dialog.window!!
                                val view = dialog.findViewById<View>(android.R.id.content)
                                WindowCompat.setDecorFitsSystemWindows(window1, false)
                                ViewCompat.setOnApplyWindowInsetsListener(view, DelegatingHandler(1))
                                window1.statusBarColor = 0
                                window1.navigationBarColor = -16777216
                                if (Build.VERSION.SDK_INT >= 29) {
                                    window1.isNavigationBarContrastEnforced = false
                                }
                                val view1 = dialog.findViewById<TextView>(2131297386)
                                val view2 = dialog.findViewById<TextView>(2131296573)
                                val view3 = dialog.findViewById<MaterialButton>(2131296469)
                                val view4 = dialog.findViewById<MaterialButton>(2131296454)
                                view1.text = update.title
                                view2.text = update.content
                                // The confirm button always gets DispatchingClickListener(5).
                                view3.setOnClickListener(DispatchingClickListener(5, activity))
                                val cancelButton = view4!!
                                // The cancel button shows only for a non-forced update. A forced
                                // update hides it, which leaves only the confirm button on a
                                // dialog that cannot be cancelled.
                                cancelButton.visibility = if (!update.force) View.VISIBLE else View.GONE
                                // The cancel handler is given the dialog itself.
                                cancelButton.setOnClickListener(ClickDispatcher(4, activity, dialog))
                                dialog.show()
                                activity.loadingDialog = dialog
                            } else {
                                // checkLogin runs only when the result has neither maintenance nor
                                // an update.
                                activity.checkLogin()
                            }
                        }
                    }
                    // Any ordinal other than 1 or 2 falls through with no action.
                    2 -> DialogHelper.showAcknowledgeAlert(
                        activity,
                        "網路異常",
                        "當前網路異常，請確認網路狀態！",
                        onAction = ServiceFactory(29)
                    )
                }
            }
            19 -> {
                val fragment = target as ExchangeFragment
                // Categories must be non-null. The tabs are filled with request.category
                // preselected, and then the lifecycle-bound collector is launched.
                val tabs = (fragment.binding!! as TabRefreshBinding).tabLayout
                val categories = fragment.viewModel.categories.value!!
                tabs.setTabItems(fragment.viewModel.request.category, categories)
                fragment.launchRepeatOnLifecycle(block = ExchangeLoadCollector(fragment))
            }
            20 -> {
                val fragment = target as FaqFragment
                val categories = fragment.viewModel.categories.value!!
                // -1 means no category has been chosen yet, so the first category becomes the
                // default. An empty list makes first() throw NoSuchElementException.
                if (fragment.viewModel.request.category == -1) {
                    fragment.viewModel.request.category = categories.first().id
                }
                (fragment.binding!! as ToolbarListBindingBase).spinner
                    .setOptions(fragment.viewModel.request.category, categories)
                // The spinner is set before collection starts, so the collector sees the chosen
                // category.
                fragment.launchRepeatOnLifecycle(block = FaqStateCollector(fragment))
            }
            21 -> {
                val sheet = target as app.cart.promotion2.CartPromotionPopup
                // A LOADING status shows the loading dialog. Every other status dismisses the
                // dialog held in DialogHelper.dialogRef if it is still showing. A null reference
                // or a null referent leaves nothing to dismiss.
                val status = (it as ApiResult<*>).status
                val host = sheet.fragment
                if (status == ResultStatus.LOADING) {
                    DialogHelper.showLoading(host.requireActivity(), "載入中...")
                } else {
                    val loading = DialogHelper.dialogRef?.get()
                    if (loading != null && loading.isShowing) {
                        DialogHelper.dialogRef?.get()?.dismiss()
                    }
                }
                // Ordinal 1 is a completed request, ordinal 2 a failed one
                when (status.ordinal) {
                    1 -> {
                        val activity = host.requireActivity()
                        val string = host.getString(2131952063)
                        DialogHelper.showImageToast(activity, 2131231103, string)
                        // On success, a toast is shown, the cart's selections are cleared, and the
                        // sheet closes.
                        sheet.cart.clearSelections()
                        sheet.dismiss()
                    }
                    // A failure shows an alert with the status message.
                    2 -> DialogHelper.showAcknowledgeAlert(host.requireActivity(), "請留意！", status.message)
                }
            }
            22 -> {
                val fragment = target as InitializeFragment
                val resource = it as ApiResult<*>
                // Every status goes to handleStatus, but login state changes only on success.
                fragment.handleStatus(resource.status)
                if (resource.status == ResultStatus.SUCCESS) {
                    val mainViewModel = fragment.sharedViewModel
                    val account = fragment.viewModel.account.value!!
                    // The account value must be non-null, and the data must be an
                    // AccountLoginResult. The shared view model is updated before the toast, so
                    // the login is recorded even if the toast callback never runs.
                    mainViewModel.onLoginSuccess(account, resource.data!! as AccountLoginResult)
                    DialogHelper.showImageToast(
                        fragment.requireActivity(),
                        2131231106,
                        "密碼重設完成",
                        onComplete = LambdaDispatcher(26, fragment)
                    )
                }
            }
            23 -> {
                val fragment = target as FavoriteFragment
                // Tab titles append each count in full-width parentheses. Counts of 3 recipes and
                // 5 articles give "食譜（3）" and "閱讀（5）".
                val result = fragment.viewModel.favoriteIndex.value!!
                fragment.tabTitles = listOf(
                    "食譜（" + result.recipes + "）",
                    "閱讀（" + result.articles + "）"
                )
                // The titles are stored on the fragment before setupTabs runs, and the same field
                // is passed to it.
                fragment.setupTabs(fragment.tabTitles, fragment.pages)
            }
            24 -> {
                // This repeats the loading and status handling of case 21 for the other popup
                // class.
                val sheet = target as CartPromotionPopup
                val status = (it as ApiResult<*>).status
                val host = sheet.fragment
                if (status == ResultStatus.LOADING) {
                    DialogHelper.showLoading(host.requireActivity(), "載入中...")
                } else {
                    val loading = DialogHelper.dialogRef?.get()
                    if (loading != null && loading.isShowing) {
                        DialogHelper.dialogRef?.get()?.dismiss()
                    }
                }
                // Ordinal 1 is a completed request, ordinal 2 a failed one
                when (status.ordinal) {
                    1 -> {
                        val activity = host.requireActivity()
                        val string = host.getString(2131952063)
                        DialogHelper.showImageToast(activity, 2131231103, string)
                        // Exactly the first two carts have their selections cleared. A list with
                        // fewer than two entries throws IndexOutOfBoundsException.
                        val items = sheet.cart.carts
                        items[0].clearSelections()
                        items[1].clearSelections()
                        sheet.dismiss()
                    }
                    2 -> DialogHelper.showAcknowledgeAlert(host.requireActivity(), "請留意！", status.message)
                }
            }
            25 -> {
                val fragment = target as InviteFragment
                val viewModel = fragment.viewModel
                val builder = StringBuilder(
                    "一個人的力量，或許微小。\n一群人的力量，就能翻轉世界。\n" +
                        "趕緊加入樂禾會員！一起掌握最新情報、享有會員專屬優惠，一起實踐永續生活！\n" +
                        "馬上下載樂禾會員APP，並填入推薦碼："
                )
                // The results value is read with a nullable cast. The share text is rebuilt on
                // every emission and only stored on the view model; nothing is sent from here.
                val info = fragment.viewModel.results.value as InviteInfoResult?
                viewModel.shareText = builder.append(info?.code)
                    .append("\n下載網址： https://app.shop.example/i").toString()
            }
            26 -> {
                val fragment = target as InvoiceFragment
                val adapter = fragment.listAdapter
                // Invoices must be non-null. The whole list replaces the adapter's current list.
                adapter.submitList(fragment.viewModel.invoices.value!!)
            }
            27 -> {
                val fragment = target as SearchFragment
                val adapter = fragment.getAdapter()
                // The events value is cast to List<Identifiable> without checking its element
                // type.
                adapter.submitList(fragment.searchViewModel.events.value!! as List<Identifiable>)
            }
            28 -> {
                val fragment = target as LotteryFragment
                val tabs = (fragment.binding!! as RefreshListBinding).tabLayout
                val categories = fragment.lotteryViewModel.categories.value!!
                // The tab selection comes from the current request, which must be a
                // LotteryListRequest.
                tabs.setTabItems((fragment.lotteryViewModel.request.value as LotteryListRequest).category, categories)
                val tabGroup: ViewGroup = (fragment.binding!! as RefreshListBinding).tabLayout
                val childCount = tabGroup.childCount
                var width = 0
                for (index in 0 until childCount) {
                    val childAt = tabGroup.getChildAt(index)
                    // measure(0, 0) uses a zero spec, which means UNSPECIFIED mode, so each child
                    // reports its natural width regardless of the bar's size.
                    childAt.measure(0, 0)
                    width += childAt.measuredWidth
                }
                val tabsScrollable = fragment.lotteryViewModel.tabsScrollable
                // Tabs scroll only when their measured widths exceed the tab bar
                tabsScrollable.setValue(width > (fragment.binding!! as RefreshListBinding).tabLayout.measuredWidth)
                // The collector is launched only after the tabs and the scrollable flag are set.
                fragment.launchRepeatOnLifecycle(block = LotteryStateLoader(fragment))
            }
            else -> {
                val fragment = target as StartFragment
                // Only a true emission hands the resource string to the fragment's action handler.
                // A false emission does nothing.
                if (it as Boolean) {
                    fragment.actionHandler.handle(fragment.requireActivity(), fragment.getString(2131952236))
                }
            }
        }
        // Each branch returns Unit, so callers get no information back from invoke.
        return Unit
    }
}
