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
            2 -> SingleBinderAdapter(SpacedItemDelegate(0, 2, 0f, 28))
            3 -> SingleBinderAdapter(ListItemDelegate(3))
            4 -> SingleBinderAdapter(SpacedItemDelegate(0, 2, 0f, 28))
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
                    registerBinder(FeedItem::class, Value(6))
                    registerBinder(VideoItem::class, Value(11))
                    registerBinder(Article2::class, Value(4))
                    registerBinder(Article4::class, Value(5))
                    registerBinder(Product3::class, Value(7))
                    registerBinder(Product4::class, Value(8))
                    registerBinder(Text1::class, Value(9))
                    registerBinder(TextItem::class, Value(10))
                    registerBinder(Relation::class, ExploreGridBinder())
                }
                group
            }
            16 -> StateHolder()
            17 -> SpacingDecoration(-6f, 1)
            18 -> SingleDiffAdapter(SpacedItemDelegate(0, 2, 0f, 28))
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
