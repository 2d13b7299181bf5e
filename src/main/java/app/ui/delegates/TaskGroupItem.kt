/*
 * Binds a home task group into a tab layout and a ViewPager2 of fragments. Each bind first sets
 * the item's message, icon and colors from the login state and the group's progress meta, then
 * builds one fragment per task content, chosen by its type string. The mediator and page callback
 * are kept in fields so that the previous ones are detached or unregistered before replacements go
 * in. Finally the pager jumps to the view model's selectedPosition without animation.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.api.Identifiable
import app.banner.PageChangeDispatcher
import app.binder.BaseBinderAdapter
import app.checkout.view.TaskItem
import app.databinding.TabPagerBinding5
import app.home.task.BannerTaskSection
import app.home.task.ContainerTaskSection
import app.home.task.ListTaskSection
import app.home.task.ScrollTaskSection
import app.home.task.SectionTaskSection
import app.list.ListFragmentStateAdapter
import app.paging.ViewBindingFragment
import app.support.DateDiffUtils
import app.ui.TabTitleConfigurator
import app.ui.home.HomeViewModel
import app.util.AndroidUtils
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.HomeModel
import java.util.Date

class TaskGroupItem(
        val fragment: Fragment,
        val viewModel: HomeViewModel
) : BaseBinderAdapter() {

    override fun createItemBinding(position: Int): Int {
        return 2131493204
    }

    /**
     * Held so the next bind can detach the old mediator before a new one is made.
     */
    var mediator: TabLayoutMediator? = null

    /**
     * Kept across binds so the previous page-change callback can be unregistered before a new one
     * is registered on the same pager.
     */
    var pageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as TabPagerBinding5
        item as TaskItem
        val root: View = binding.root
        val pager: ViewPager2 = binding.pager
        val isLogged = item.isLogged
        val task: HomeModel.TaskGroup = item.task
        val iconRes: Int
        val borderColor: Int
        val backgroundColor: Int
        // Progress styling applies only to a logged-in user whose group has meta; otherwise the
        // default icon and the other color pair are used, and message is left as it was.
        if (isLogged && task.meta != null) {
            // With progress 3 of max 5 this picks #FB7956, while progress 0, or 5 of 5, picks
            // #1D1D1F.
            val numberString = if (task.meta.progress == 0 || task.meta.progress >= task.meta.max) {
                "#1D1D1F"
            } else {
                "#FB7956"
            }
            // The +1 counts today as well, so a daysBetween result of 2 gives dayDiff 3, which
            // still takes the short-deadline text below.
            val dayDiff = DateDiffUtils.daysBetween(Date(), task.meta.endTime) + 1
            // Progress at or above max, such as 5 of 5 or 6 of 5, takes the completed text and
            // icon.
            if (task.meta.progress >= task.meta.max) {
                item.message = root.context.getString(2131951841, numberString, task.meta.progress)
                iconRes = 2131231117
            } else {
                // Three or fewer days, including zero or negative, use the string that also takes
                // dayDiff.
                val infoString = if (dayDiff <= 3) {
                    root.context.getString(2131951840, dayDiff, numberString, task.meta.progress, task.meta.max)
                } else {
                    root.context.getString(2131951842, numberString, task.meta.progress, task.meta.max)
                }
                item.message = infoString
                iconRes = 2131231126
            }
            borderColor = 2131099694
            backgroundColor = 2131099693
        } else {
            iconRes = 2131231126
            borderColor = 2131100637
            backgroundColor = 2131100632
        }
        item.icon = iconRes
        item.border = AndroidUtils.getColorCompat(context2, borderColor)
        item.background = AndroidUtils.getColorCompat(context2, backgroundColor)

        val tasks: List<HomeModel.TaskContent> = task.content
        // Detaches the old mediator before replacing it; the new one is attached only after the
        // new pager adapter is set.
        mediator?.detach()
        mediator = TabLayoutMediator(binding.tabLayout, pager, TabTitleConfigurator(tasks, 1))

        // Fragments are added in content order, so page i matches tasks[i], the same list given to
        // TabTitleConfigurator.
        val fragments = ArrayList<ViewBindingFragment>()
        for (content in tasks) {
            // Unknown types fall back to ContainerTaskSection, the same class as "news"; every
            // branch copies isLogged into expanded and sets taskContent.
            fragments.add(when (content.type) {
                "share" -> {
                    ListTaskSection().let {
                        it.expanded = isLogged
                        it.taskContent = content
                        it
                    }
                }
                "activity" -> {
                    ScrollTaskSection().let {
                        it.expanded = isLogged
                        it.taskContent = content
                        it
                    }
                }
                "news" -> {
                    ContainerTaskSection().let {
                        it.expanded = isLogged
                        it.taskContent = content
                        it
                    }
                }
                "article" -> {
                    BannerTaskSection().let {
                        it.expanded = isLogged
                        it.taskContent = content
                        it
                    }
                }
                "video" -> {
                    SectionTaskSection().let {
                        it.expanded = isLogged
                        it.taskContent = content
                        it
                    }
                }
                else -> {
                    ContainerTaskSection().let {
                        it.expanded = isLogged
                        it.taskContent = content
                        it
                    }
                }
            })
        }

        // Swiping is off, so pages change only through the tab layout or from code.
        pager.isUserInputEnabled = false
        // A new adapter on each bind, built on the fragment's child fragment manager and
        // lifecycle.
        pager.adapter = ListFragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle, fragments, 0)

        mediator?.attach()
        // Unregistering the previous callback first means a rebind never leaves two of this
        // delegate's callbacks on one pager.
        pageCallback?.let { pager.unregisterOnPageChangeCallback(it) }
        pageCallback = PageChangeDispatcher(4, this)
        pageCallback?.let { pager.registerOnPageChangeCallback(it) }

        //畫面載入時，捲動到目前的子頁面
        pager.setCurrentItem(viewModel.selectedPosition, false)
    }

}
