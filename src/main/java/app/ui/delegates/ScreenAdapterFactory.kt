/*
 * Maps an integer flag to a newly built adapter or model, so rows can hold
 * lazy(ScreenAdapterFactory(n)) and get their inner adapter on first use. Most flags yield a
 * SingleBinderAdapter around one item binder. Flags 9 and 14 yield BoundItemAdapter, 11 and 20
 * return BannerItemDelegate and CoverImageDelegate, 23 a MultiBinderAdapter, and 7 an
 * ArticleModel.Category. Callers cast the result, so the flag must match the cast type or a
 * ClassCastException follows.
 */
package app.ui.delegates

import app.list.BoundItemAdapter
import app.list.MultiBinderAdapter
import app.list.SingleBinderAdapter
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.models.ProductModel

// Creates the adapter or value selected by flag; used as a lazy initializer.
class ScreenAdapterFactory(val flag: Int) : () -> Any {
	/**
	 * Each call constructs a new object, so sharing depends on the caller's lazy holder. For
	 * example, calling flag 13 twice gives two distinct SingleBinderAdapter instances.
	 */
	override fun invoke(): Any {
		return when (flag) {
			0 -> SingleBinderAdapter(ItemViewTypeProductListItemBig())
			1 -> SingleBinderAdapter(ItemWidthBinder())
			2 -> SingleBinderAdapter(TopicDelegate())
			3 -> SingleBinderAdapter(ArticleItem(2, 2))
			4 -> SingleBinderAdapter(ItemViewTypeProductTwoGrid())
			5 -> SingleBinderAdapter(ItemWidthBinder())
			6 -> SingleBinderAdapter(ArticleItem(0, 1, 0.7f, 24f))
			7 -> ArticleModel.Category(0, "", "")
			8 -> SingleBinderAdapter(ActivityItem(0.75f, 0))
			// Flags 9 and 14 build the same BoundItemAdapter except for the ToastClickHandler
			// argument, 0 versus 1.
			9 -> BoundItemAdapter(HomeMoreBindingInflater.INFLATER, -1000).apply { clickListener = ToastClickHandler(0) }
			10 -> SingleBinderAdapter(ArticleItem(1, 2, 0.0f, 28f))
			11 -> BannerItemDelegate()
			12 -> SingleBinderAdapter(PromotionGroupAdapter())
			13 -> SingleBinderAdapter(ItemWidthBinder())
			14 -> BoundItemAdapter(HomeMoreBindingInflater.INFLATER, -1000).apply { clickListener = ToastClickHandler(1) }
			15 -> SingleBinderAdapter(ItemViewTypeCartPromoCoupon())
			16 -> SingleBinderAdapter(HalfWidthItemDelegate())
			17 -> SingleBinderAdapter(SubOrderDelegate())
			18 -> SingleBinderAdapter(CategoryTitleDelegate())
			19 -> SingleBinderAdapter(ArticleItem(0, 1, 0.7f, 24f))
			20 -> CoverImageDelegate()
			21 -> SingleBinderAdapter(ItemViewTypeCartShipmentList())
			22 -> SingleBinderAdapter(ProductDelegate())
			// Items are routed by class: ProductModel.Promotion goes to
			// ItemViewTypeCartShipmentMethodLine and ProductModel.PromotionGift to
			// ItemViewTypeCartShipmentMethod.
			23 -> MultiBinderAdapter().apply {
				registerBinder(ProductModel.Promotion::class, ItemViewTypeCartShipmentMethodLine())
				registerBinder(ProductModel.PromotionGift::class, ItemViewTypeCartShipmentMethod())
			}
			24 -> SingleBinderAdapter(SpecificationStripeDelegate())
			25 -> SingleBinderAdapter(StampItemDelegate())
			26 -> SingleBinderAdapter(ItemViewTypeProductGrid())
			27 -> SingleBinderAdapter(ItemViewTypeProductGridBig())
			28 -> SingleBinderAdapter(CategoryTitleDelegate())
			else -> SingleBinderAdapter(ArticleItem(2, 2, 0.42f, 0.0f, 32.0f))
		}
	}

	companion object {
		// Named entry points of the rows that build their inner adapters without a lazy flag.
		fun createMainBannerAdapter() = ScreenAdapterFactory(11)()

		fun createCoverBannerAdapter() = ScreenAdapterFactory(20)()

		/**
		 * This one uses no flag; it wraps the given pager in a new ScheduleDelegate.
		 */
		fun createBannerItemAdapter(pager: BannerPagerDelegate): Any = ScheduleDelegate(pager)

		/**
		 * Flag 29 has no branch, so it reaches else and yields ArticleItem(2, 2, 0.42f, 0.0f,
		 * 32.0f).
		 */
		fun createTopicItemAdapter() = ScreenAdapterFactory(29)() as SingleBinderAdapter

		fun createPromotionItemAdapter() = ScreenAdapterFactory(12)() as SingleBinderAdapter

		fun createProductItemAdapter() = ScreenAdapterFactory(8)() as SingleBinderAdapter

		fun createProductTrailingAdapter() = ScreenAdapterFactory(9)() as BoundItemAdapter

		fun createHorizontalAdapter() = ScreenAdapterFactory(26)() as SingleBinderAdapter
	}
}
