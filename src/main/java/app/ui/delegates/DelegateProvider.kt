/*
 * Serves as one reusable lazy initializer. invoke reads kind and casts source to the type that
 * case expects. Depending on the case, it builds an adapter, delegate or handler, or a paging flow
 * cached in a view model's scope, or it runs a side effect and returns Unit. Because the class
 * implements () -> Any?, an instance can be handed straight to lazy(), and callers cast the result
 * to what their case yields. A kind paired with the wrong source throws ClassCastException on
 * first read.
 */
package app.ui.delegates

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.api.calls.RecipeListLambda
import app.api.calls.StoreListCall
import app.collect.ShopViewModel
import app.collect.UserActionHandler
import app.collect.UserViewModel
import app.databinding.TabLayoutBinding
import app.hilt.StoreListScreen
import app.hilt.StoreListViewModel
import app.list.SingleBinderAdapter
import app.recipe.RecipeViewModel
import androidx.fragment.app.Fragment
import tw.com.cydatro.app.modules.main.MainActivity

// Shared initializer: builds the value for one of several lazy values, picked by kind.
class DelegateProvider(
    val kind: Int,
    val source: Any?
) : () -> Any? {

    /**
     * Each case returns directly. Any kind outside 0 to 9, negative values included, falls into
     * the else branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val owner = source as SelectedItemsDelegate
                val binder = MethodCheckDelegate(owner.listener)
                return SingleBinderAdapter(binder)
            }
            1 -> {
                val section = source as GridSectionItem
                // itemWidth is read when invoke runs; a later change to section.itemWidth does not
                // reach this binder.
                val binder = CategoryBinder(section.itemWidth)
                val adapter = SingleBinderAdapter(binder)
                return adapter
            }
            2 -> {
                val page = source as TabLayoutBinding
                // getTabAt(0) is null when the layout has no tabs, and then nothing is selected.
                // The Unit result only signals that the side effect has run.
                page.tabLayout.getTabAt(0)?.select()
                return Unit
            }
            3 -> {
                val pager = source as BannerPagerDelegate
                return ScheduleDelegate(pager)
            }
            4 -> {
                val owner = source as LimitedListBinder
                val binder = KeywordBinder(owner.listener)
                return SingleBinderAdapter(binder)
            }
            5 -> {
                val owner = source as HorizontalListBinder
                val binder = KeywordChipBinder(owner.listener)
                return SingleBinderAdapter(binder)
            }
            6 -> {
                val it = source as Fragment
                // A missing arguments bundle gives 0 through the elvis operator, and Bundle.getInt
                // also returns 0 for a missing "id" key. For example, arguments holding id 42 give
                // 42, and no arguments give 0.
                return it.arguments?.getInt("id") ?: 0
            }
            7 -> {
                val recipe = source as RecipeViewModel
                val repo = recipe.repository
                val request = recipe.request
                val loader = RecipeListLambda(repo, null)
                val factory = repo.createPagerWithRequest(request, loader)
                // cachedIn keeps the loaded pages in the view model's scope, so later collectors
                // share them instead of starting a new load; the cache ends when that scope is
                // cancelled.
                return factory.cachedIn(recipe.viewModelScope)
            }
            8 -> {
                val activity = source as MainActivity
                // The activity's own view models, created on first read.
                val userViewModel = activity.userViewModel
                val shopViewModel = activity.navViewModel
                val actionHandler = activity.actionHandler
                return UserActionHandler(activity, userViewModel, shopViewModel, actionHandler)
            }
            9 -> {
                val screen = source as StoreListScreen
                // This case returns Unit; any result of loadRegions is dropped.
                screen.viewModel.run {
                    // Loads the store regions into loadEvents.
                    loadRegions()
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 to 9 arrives here, so source must be a
                // StoreListViewModel. This is the same pager-plus-cachedIn path as case 7, with
                // StoreListCall as the loader.
                val storeList = source as StoreListViewModel
                val repo = storeList.repository
                val request = storeList.request
                val loader = StoreListCall(repo, null)
                val factory = repo.createPagerWithRequest(request, loader)
                return factory.cachedIn(storeList.viewModelScope)
            }
        }
    }
}
