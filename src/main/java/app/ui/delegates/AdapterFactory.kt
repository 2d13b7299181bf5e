package app.ui.delegates

import androidx.lifecycle.ViewModelStore
import app.checkout.view.Article2
import app.checkout.view.Article4
import items.FeedItem
import app.checkout.view.Product3
import app.checkout.view.Product4
import app.checkout.view.Relation
import app.checkout.view.Text1
import app.checkout.view.TextItem
import app.checkout.view.VideoItem
import app.list.MultiBinderAdapter
import app.list.SingleBinderAdapter
import list.SingleDiffAdapter
import pages.PageFragment
import state.StateHolder
import util.OffsetDecoration
import util.SpacingDecoration
import app.recycler.putArguments

class AdapterFactory(private val type: Int) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> SingleBinderAdapter(ListItemDelegate(2))
            1 -> SingleBinderAdapter(CardItemDelegate(0, 3))
            2 -> SingleBinderAdapter(ArticleItem(0, 2))
            3 -> SingleBinderAdapter(ListItemDelegate(3))
            4 -> SingleBinderAdapter(ArticleItem(0, 2))
            5 -> SingleBinderAdapter(EntryDelegate())
            6 -> SingleBinderAdapter(RowDelegate())
            7 -> SingleBinderAdapter(RowDelegate())
            8 -> SingleBinderAdapter(DetailDelegate())
            9 -> SingleBinderAdapter(HeaderDelegate())
            10 -> SingleBinderAdapter(FooterDelegate())
            11 -> SingleBinderAdapter(InfoDelegate())
            12 -> SingleBinderAdapter(NoticeDelegate())
            13 -> SingleBinderAdapter(TileDelegate())
            14 -> ViewModelStore()
            15 -> {
                val group = MultiBinderAdapter()
                with(group) {
                    registerBinder(FeedItem::class, SectionTypeDelegate(6))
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
            16 -> StateHolder()
            17 -> SpacingDecoration(-6f, 1)
            18 -> SingleDiffAdapter(ArticleItem(0, 2))
            19 -> true
            20 -> OffsetDecoration(-12f)
            21 -> SingleDiffAdapter(PagedItemDelegate())
            else -> {
                val first = PageFragment()
                first.putArguments(Pair("id", 0))
                val second = PageFragment()
                second.putArguments(Pair("id", 1))
                listOf<androidx.fragment.app.Fragment>(first, second)
            }
        }
    }
}
