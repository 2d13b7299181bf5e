/*
 * Reacts to LiveData changes in three modes chosen by kind. Kind 0 watches the promotion load
 * status for CartPromotionFragment: on SUCCESS it fills the list, both zone carts, the tab bar and
 * the toolbar from the loaded ZoneConfig, and on EMPTY it starts the load. Kind 1 forwards a
 * non-blank search keyword over EventBus, and any other kind drives SettingFragment from the
 * settings status. The target is cast according to kind, so kind and target must match.
 */
package app.cart.promotion3

import androidx.lifecycle.Observer
import app.cart.coroutine.SuspendCallLambda
import app.cart.promotion2.ToolbarScrollListener
import app.checkout.view.NamedTitleItem
import app.checkout.view.ProductDetailItem
import app.checkout.view.ZoneConfig
import app.databinding.TabbedToolbarBinding
import app.entity.IdNamePair
import org.greenrobot.eventbus.EventBus
import androidx.navigation.fragment.NavHostFragment
import app.setting.SettingFetchCoroutine
import app.status.ResultStatus
import app.support.lazy.KeywordEvent
import app.util.AndroidUtils
import app.actions.Converters
import app.toolbar.ToolbarUtils
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.member.setting.SettingFragment
import tw.com.cydatro.app.modules.search.result.SearchResultFragment
import tw.com.cydatro.app.repositories.models.PromotionModel

class CartObserver(private val kind: Int, private val target: Any?) : Observer<Any?> {

    /**
     * Binds the keyword to kind 1; the fragment argument is not kept.
     */
    constructor(fragment: SearchResultFragment, keyword: String) : this(1, keyword)

    override fun onChanged(value: Any?) {
        when(kind){
            0 -> {
                val fragment = target as CartPromotionFragment
                val viewModel = fragment.viewModel

                when(value as ResultStatus){
                    ResultStatus.SUCCESS -> {
                        val cart = fragment.cart

                        // SUCCESS is taken to mean that promotionState already holds a ZoneConfig;
                        // a null value throws here.
                        val config = viewModel.promotionState.value!! as ZoneConfig
                        val zones = config.zones

                        // mapIndexed keeps size and order, so each zone row keeps its index as its
                        // adapter position. Product rows are wrapped together with that index.
                        fragment.adapter.submitList(zones.mapIndexed { i, row -> if (row is PromotionModel.Product) ProductDetailItem(row, fragment.item.section, i) else row })

                        val cartMeta = cart.carts


                        // Both carts get their own required count but share the promotion amount
                        // and id. updateUi reads these counts, so they are set before it runs.
                        cartMeta[0].apply {
                            pendingCount = config.zoneACount
                            amount = config.amount
                            promotionId = config.promotionId
                        }

                        cartMeta[1].apply {
                            pendingCount = config.zoneBCount
                            amount = config.amount
                            promotionId = config.promotionId
                        }


                        val regionKeys = cart.areaNames

                        // Zone labels are kept at index 0 and 1, matching the zone numbers used by
                        // carts and by the full-zone alert.
                        regionKeys[0] = "A區" + " - " + config.zoneAName

                        regionKeys[1] = "B區" + " - " + config.zoneBName

                        cart.activeCart = config.amount
                        cart.promotionId = config.promotionId

                        val hostFragment = fragment.fragment

                        val sectionItems = mutableListOf<IdNamePair>()

                        // The title height is read once here and reused by both the scroll
                        // listener and the initial offset.
                        val toolbarHeight = (fragment.binding as TabbedToolbarBinding).titleText.height
                        // Tab ids are positions in zones, which equal adapter positions after the
                        // submitList above. For example, a title at index 4 becomes tab id 4.
                        zones.forEachIndexed { i, item ->
                            if (item is NamedTitleItem) {
                                sectionItems.add(IdNamePair(i, item.name))
                            }
                        }

                        (fragment.binding as TabbedToolbarBinding).tabLayout.setTabItems(0, sectionItems)

                        val context = hostFragment.context
                        if (context != null) {
                            // Attaching the tab sync and adding the scroll listener are posted to
                            // the main thread. Both are skipped when the host has no context.
                            AndroidUtils.runOnMainDelayed(context, 0L) {
                                fragment.loadingDialog?.attach()
                                (fragment.binding as TabbedToolbarBinding).recyclerView.addOnScrollListener(
                                    ToolbarScrollListener(
                                        fragment,
                                        toolbarHeight,
                                        1
                                    )
                                )
                            }
                        }


                        (fragment.binding as TabbedToolbarBinding).toolbar.title = hostFragment.getString(R.string.idle_cart_title_format,
                        cart.getPendingCount(0),
                        cart.getPendingCount(1))
                        fragment.updateUi()

                        ToolbarUtils.applyScrollOffset((fragment.binding as TabbedToolbarBinding).toolbar, 0, toolbarHeight)

                    }
                    // EMPTY (nothing loaded yet) fetches the promotion by its id into promotionState.
                    ResultStatus.EMPTY -> viewModel.loadLiveData(viewModel.promotionState, SuspendCallLambda(0, viewModel, fragment.item.section.item.id))
                    else -> return
                }
            }
            1 -> {
                val keyword = target as String
                // An empty or whitespace-only keyword posts no event.
                if (keyword.isNotBlank()) {
                    EventBus.getDefault().post(KeywordEvent(keyword))
                }
            }
            else -> {
                val f = target as SettingFragment
                val status = value as ResultStatus
                // The fragment sees every status first; then ERROR navigates up and EMPTY
                // fetches the settings again.
                f.handleStatus(status, null, null)
                when (status) {
                    ResultStatus.ERROR -> NavHostFragment.findNavController(f).navigateUp()
                    ResultStatus.EMPTY -> {
                        val settingViewModel = f.settingViewModel
                        settingViewModel.loadLiveData(settingViewModel.requestState, SettingFetchCoroutine(settingViewModel))
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }
}
