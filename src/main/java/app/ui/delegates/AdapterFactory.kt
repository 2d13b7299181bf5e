/*
 * Builds one fresh object for a caller's lazy property, chosen by an integer code. Most codes
 * yield a list adapter that wraps a single item delegate. Other codes yield a multi-type adapter,
 * a spacing decoration, a ViewModelStore, a Boolean or a pair of fragments. Callers pass an
 * instance straight to lazy, so invoke runs once, on the first read. Callers must then cast the
 * Any result to whatever their code produces, and a mismatched code only surfaces as a
 * ClassCastException at that cast.
 */
package app.ui.delegates

import androidx.lifecycle.ViewModelStore
import app.checkout.view.Article2
import app.checkout.view.Article4
import app.checkout.view.ExhibitionDetailItem
import app.checkout.view.Product3
import app.checkout.view.Product4
import app.checkout.view.Relation
import app.checkout.view.Text1
import app.checkout.view.TextItem
import app.checkout.view.VideoItem
import app.list.MultiBinderAdapter
import app.list.SingleBinderAdapter
import app.list.SinglePagingAdapter
import androidx.fragment.app.Fragment
import app.recycler.ItemSpacingDecoration
import app.recycler.GridSpacingDecoration
import app.recycler.putArguments

/**
 * The code is fixed at construction and nothing validates it, so any unlisted value silently
 * reaches the else branch instead of failing.
 */
class AdapterFactory(private val type: Int) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            // Codes 0 and 3, 2 and 4, and 6 and 7 build identical adapters, but every call creates
            // new instances, so two lazy properties never share one.
            0 -> SingleBinderAdapter(ProductDelegate())
            1 -> SingleBinderAdapter(ActivityItem(0f, 3))
            2 -> SingleBinderAdapter(ArticleItem(0, 2, 0f, 28f))
            3 -> SingleBinderAdapter(ProductDelegate())
            4 -> SingleBinderAdapter(ArticleItem(0, 2, 0f, 28f))
            5 -> SingleBinderAdapter(ItemViewTypeProductGrid())
            6 -> SingleBinderAdapter(ItemViewTypeMemberMenuRow())
            7 -> SingleBinderAdapter(ItemViewTypeMemberMenuRow())
            8 -> SingleBinderAdapter(ItemViewTypeStoreDetail())
            9 -> SingleBinderAdapter(ItemViewTypeMemberMenu())
            10 -> SingleBinderAdapter(ItemViewTypeInvoiceList())
            11 -> SingleBinderAdapter(ItemViewTypeOrders())
            12 -> SingleBinderAdapter(ItemViewTypeOrdersDisabled())
            13 -> SingleBinderAdapter(ScheduleItemDelegate())
            14 -> ViewModelStore()
            15 -> {
                val group = MultiBinderAdapter()
                with(group) {
                    // Each item class gets its own binder. Several classes share
                    // SectionTypeDelegate but with a different number each, so these numbers must
                    // stay paired with the classes they are registered for.
                    registerBinder(ExhibitionDetailItem::class, SectionTypeDelegate(6))
                    registerBinder(VideoItem::class, SectionTypeDelegate(11))
                    registerBinder(Article2::class, SectionTypeDelegate(4))
                    registerBinder(Article4::class, SectionTypeDelegate(5))
                    registerBinder(Product3::class, SectionTypeDelegate(7))
                    registerBinder(Product4::class, SectionTypeDelegate(8))
                    registerBinder(Text1::class, SectionTypeDelegate(9))
                    registerBinder(TextItem::class, SectionTypeDelegate(10))
                    registerBinder(Relation::class, ExploreGridBinder())
                }
                group
            }
            16 -> SingleBinderAdapter(ItemViewTypeProductRecommend())
            // Codes 17 and 20 return decorations rather than adapters, so casting their result to
            // an adapter type would throw.
            17 -> GridSpacingDecoration(-6f, 1)
            18 -> SinglePagingAdapter(ArticleItem(0, 2, 0f, 28f))
            // Code 19 returns a plain Boolean true rather than any view object.
            19 -> true
            20 -> ItemSpacingDecoration(-12f)
            21 -> SinglePagingAdapter(ItemViewTypeCartProduct())
            28 -> SingleBinderAdapter(CategoryTitleDelegate())
            29 -> SingleBinderAdapter(ArticleItem(0, 1, 0.7f))
            else -> {
                // Reached by codes 22 to 27, by 30 and above, and by any negative code. Each call
                // builds two new fragments, tagged with an "id" argument of 0 and 1 in list order.
                val first = Fragment()
                first.putArguments(Pair("id", 0))
                val second = Fragment()
                second.putArguments(Pair("id", 1))
                listOf<Fragment>(first, second)
            }
        }
    }
}
