/*
 * Wires the product detail list by mapping each section model class to the delegate that lays it
 * out. apply returns the same adapter, so the call chains onto a new MultiBinderAdapter. Thirteen
 * classes are registered, one delegate each.
 */
package tw.com.cydatro.app.modules.product.detail

import app.checkout.view.ActivityItem
import app.checkout.view.Article
import app.checkout.view.GalleryItem
import app.checkout.view.IntroductionItem
import app.checkout.view.Nutrition
import app.checkout.view.Product
import app.checkout.view.ProductInfo
import app.checkout.view.PromotionEntry
import app.checkout.view.ShippingItem
import app.checkout.view.Specification
import app.checkout.view.Stamp
import app.checkout.view.Sustainable
import app.checkout.view.TabEntry
import app.list.MultiBinderAdapter
import app.productdetail.DetailActionHandler
import app.ui.delegates.BannerPagerDelegate
import app.ui.delegates.MixedItemAdapter
import app.ui.delegates.NestedListDelegate
import app.ui.delegates.NutritionDelegate
import app.ui.delegates.ProductDescriptionDelegate
import app.ui.delegates.ProductGridDelegate
import app.ui.delegates.ProductListDelegate2
import app.ui.delegates.RelatedProductsDelegate
import app.ui.delegates.RichTextDelegate
import app.ui.delegates.SectionTypeDelegate
import app.ui.delegates.SpecificationDelegate

/**
 * Registers a binder for every section ProductDetailMapper builds; the rich texts, the nutrition
 * row and the section tabs report to [handler].
 */
fun MultiBinderAdapter.create(handler: DetailActionHandler): MultiBinderAdapter = apply {
    registerBinder(GalleryItem::class, BannerPagerDelegate(1))
    // The same delegate type serves ProductInfo and ShippingItem, told apart only by the number
    // passed in.
    registerBinder(ProductInfo::class, SectionTypeDelegate(18))
    // ActivityItem, Sustainable, TabEntry, IntroductionItem and Nutrition get the handler; the
    // remaining eight registrations take none.
    registerBinder(ActivityItem::class, RichTextDelegate(handler))
    registerBinder(PromotionEntry::class, ProductGridDelegate())
    registerBinder(Stamp::class, RelatedProductsDelegate())
    // Sustainable and IntroductionItem share ProductDescriptionDelegate with the handler and
    // differ only in the second argument: 1 here, 0 for introductions.
    registerBinder(Sustainable::class, ProductDescriptionDelegate(handler, 1))
    registerBinder(TabEntry::class, MixedItemAdapter(handler))
    registerBinder(IntroductionItem::class, ProductDescriptionDelegate(handler, 0))
    registerBinder(Article::class, NestedListDelegate())
    registerBinder(Specification::class, SpecificationDelegate())
    registerBinder(Nutrition::class, NutritionDelegate(handler))
    registerBinder(ShippingItem::class, SectionTypeDelegate(19))
    registerBinder(Product::class, ProductListDelegate2())
}
