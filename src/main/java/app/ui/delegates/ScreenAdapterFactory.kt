package app.ui.delegates

import app.list.BoundItemAdapter
import app.list.MultiBinderAdapter
import app.list.SingleBinderAdapter
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.models.ProductModel

// Creates the adapter or value selected by flag; used as a lazy initializer.
class ScreenAdapterFactory(val flag: Int) : () -> Any {
	override fun invoke(): Any {
		// Results are typed Any, so each caller casts to what its flag returns. Flag 7 gives a
		// category value, 11 and 20 give their own types, and any flag above 28 gives the last
		// adapter.
		return when (flag) {
			0 -> SingleBinderAdapter(SpaceBinder())
			1 -> SingleBinderAdapter(ItemWidthBinder())
			2 -> SingleBinderAdapter(TextItemBinder())
			3 -> SingleBinderAdapter(AddressItemAdapter(2, 2))
			4 -> SingleBinderAdapter(GridItemAdapter())
			5 -> SingleBinderAdapter(ItemWidthBinder())
			6 -> SingleBinderAdapter(ProductItemAdapter(0, 1, 0.7f, 24))
			// Flag 7 is not an adapter but an ArticleModel.Category built from 0 and two empty
			// strings.
			7 -> ArticleModel.Category(0, "", "")
			8 -> SingleBinderAdapter(AddressItemAdapter(0.75f, 0))
			9 -> BoundItemAdapter(MoreBindingInflater.INFLATER, -1000).apply { delegate = ToastClickHandler(0) }
			10 -> SingleBinderAdapter(ProductItemAdapter(1, 2, 0.0f, 28))
			11 -> BannerItemAdapter()
			12 -> SingleBinderAdapter(PromotionGroupAdapter())
			13 -> SingleBinderAdapter(RecipeItemAdapter())
			14 -> BoundItemAdapter(HomeMoreBindingInflater.INFLATER, -1000).apply { delegate = ToastClickHandler(1) }
			15 -> SingleBinderAdapter(ItemWidthBinder6())
			16 -> SingleBinderAdapter(ItemWidthBinder2())
			17 -> SingleBinderAdapter(SubOrderDelegate())
			18 -> SingleBinderAdapter(CategoryTitleDelegate())
			19 -> SingleBinderAdapter(ProductItemAdapter(0, 1, 0.7f, 24))
			20 -> StampItemDelegate56()
			21 -> SingleBinderAdapter(ItemWidthBinder3())
			22 -> SingleBinderAdapter(ItemWidthBinder5(3))
			// Flag 23 holds promotions and promotion gifts in one list and picks the binder by the
			// item's class.
			23 -> MultiBinderAdapter().apply {
				registerBinder(ProductModel.Promotion::class, PromotionBinder())
				registerBinder(ProductModel.PromotionGift::class, ItemWidthBinder7())
			}
			24 -> SingleBinderAdapter(TitleDelegate3())
			25 -> SingleBinderAdapter(StampItemAdapter())
			26 -> SingleBinderAdapter(ItemWidthBinder0())
			27 -> SingleBinderAdapter(ItemWidthBinder4())
			28 -> SingleBinderAdapter(CategoryTitleDelegate())
			else -> SingleBinderAdapter(ProductItemAdapter(2, 2, 0.42f, 0.0f, 32.0f))
		}
	}
}
