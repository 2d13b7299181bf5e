/*
 * Runs deferred work for the home screen, with kind choosing the task. Kinds 0 and 1 load the home
 * feed into homeViewModel.stateFlow, kind 2 creates the cart badge, and kind 3 builds the list
 * adapter for the home sections. Any other kind shows the rating dialog. The loaded value is what
 * HomeFragmentCallback kind 2 reads, and the dialog's answer buttons report back to
 * HomeFragmentCallback kind 3. Only kinds 2 and 3 return a value; the rest return Unit.
 */
package app.ui.home

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.checkout.view.ActivitySection
import app.checkout.view.ArticleSection
import app.checkout.view.BannerSection
import app.checkout.view.FlaggedSection
import app.checkout.view.PromotionSection
import app.checkout.view.RecipeSection
import app.checkout.view.ReservedNineItem
import app.checkout.view.ShortcutItem
import app.checkout.view.TaskItem
import tw.com.cydatro.app.R
import app.dialog.DialogActionClickListener
import app.dialog.DialogClickListener
import app.list.MultiBinderAdapter
import app.recycler.hide
import app.recycler.show
import app.ui.ext.setHtmlText
import app.ui.delegates.BannerPagerDelegate
import app.ui.delegates.CategoryRowDelegate
import app.ui.delegates.HistoryRowDelegate
import app.ui.delegates.HomeSectionAdapter
import app.ui.delegates.HorizontalListAdapter
import app.ui.delegates.ProductRowDelegate
import app.ui.delegates.SectionTypeDelegate
import app.ui.delegates.TaskGroupItem
import app.ui.delegates.UserStatsDelegate
import app.viewmodel.RepositoryDispatch
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.button.MaterialButton
import tw.com.cydatro.app.modules.home.HomeFragment

class HomeFragmentLambda(val fragment: HomeFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Uses the same dispatcher request as HomeViewModel.fetchHome, with stateFlow as
                // the target.
                val viewModel = fragment.homeViewModel
                viewModel.loadLiveData(viewModel.stateFlow, RepositoryDispatch(29, viewModel, null))
            }
            1 -> {
                // Identical to kind 0, so either kind triggers the same reload.
                val viewModel = fragment.homeViewModel
                viewModel.loadLiveData(viewModel.stateFlow, RepositoryDispatch(29, viewModel, null))
            }
            2 -> {
                // Creates a new badge on each call, tied to the fragment's context; the fragment
                // must be attached or requireContext throws.
                return BadgeDrawable.create(fragment.requireContext())
            }
            3 -> {
                // Each section item class is registered with one binder. UserStatsDelegate and
                // TaskGroupItem are given the fragment's view models, and the others are built
                // without them.
                val recyclerAdapter = MultiBinderAdapter()
                recyclerAdapter.registerBinder(
                    FlaggedSection::class,
                    UserStatsDelegate(fragment.memberViewModel)
                )
                recyclerAdapter.registerBinder(
                    BannerSection::class,
                    BannerPagerDelegate(0)
                )
                recyclerAdapter.registerBinder(
                    ShortcutItem::class,
                    HorizontalListAdapter()
                )
                recyclerAdapter.registerBinder(
                    TaskItem::class,
                    TaskGroupItem(fragment, fragment.homeViewModel)
                )
                recyclerAdapter.registerBinder(
                    PromotionSection::class,
                    HistoryRowDelegate()
                )
                recyclerAdapter.registerBinder(
                    ActivitySection::class,
                    ProductRowDelegate()
                )
                recyclerAdapter.registerBinder(
                    RecipeSection::class,
                    HomeSectionAdapter()
                )
                recyclerAdapter.registerBinder(
                    ArticleSection::class,
                    CategoryRowDelegate()
                )
                recyclerAdapter.registerBinder(
                    ReservedNineItem::class,
                    SectionTypeDelegate(15)
                )
                return recyclerAdapter
            }
            else -> {
                // The flag is saved before the dialog is built, so the prompt counts as shown even
                // if it is closed without an answer; the key is request_launch_week-state.
                val key = "request_launch_week" + "-state"
                fragment.preference.preferences.edit().putBoolean(key, true).apply()

                val context = fragment.requireContext()
                // Receives the ok and cancel answers and handles them in HomeFragmentCallback's
                // last branch.
                val buttonListener = HomeFragmentCallback(fragment, 3)
                val dialog = Dialog(context)
                dialog.requestWindowFeature(1)
                // The dialog cannot be dismissed by the back key or by outside touches, so it ends
                // only through its buttons or its close icon.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setContentView(R.layout.dialog_confirm)
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(dialog.window!!.attributes)
                layoutParams.width = -2
                layoutParams.height = -2
                layoutParams.gravity = 17
                dialog.window!!.attributes = layoutParams
                val window = dialog.window
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(0))
                }
                // Each of these views must exist in dialog_confirm, or the non-null assertions
                // throw.
                val title = dialog.findViewById<TextView>(R.id.title)!!
                val text = dialog.findViewById<TextView>(R.id.content)!!
                val ok = dialog.findViewById<MaterialButton>(R.id.btnOk)!!
                val cancel = dialog.findViewById<MaterialButton>(R.id.btnCancel)!!
                val other = dialog.findViewById<MaterialButton>(R.id.btnOther)!!
                val close = dialog.findViewById<ImageView>(R.id.btn_close)!!
                title.text = "喜歡 晨光俱樂部 嗎？"
                text.setHtmlText("你的支持是我們改進產品的動力！")
                ok.text = "喜歡"
                cancel.text = "不喜歡"
                other.text = "稍後再問我"
                // Only ok and cancel forward to the callback, with 1 and 0 respectively; close and
                // other use only DialogClickListener.
                ok.setOnClickListener(DialogActionClickListener(dialog, buttonListener, 1))
                cancel.setOnClickListener(DialogActionClickListener(dialog, buttonListener, 0))
                close.show()
                close.setOnClickListener(DialogClickListener(dialog, 0))
                // The ask-later button is hidden but still keeps a listener.
                other.hide()
                other.setOnClickListener(DialogClickListener(dialog, 0))
                dialog.show()
            }
        }
        // Kinds 0 and 1 and the dialog branch all return Unit.
        return Unit
    }
}
