/*
 * Serves as the initializer for ShareDialog's two lazy values, chosen by fourthIndex. An index of
 * 0 builds the ShareHandler, and any other value builds the MultiBinderAdapter that renders the
 * dialog's list. The adapter maps each item class to a delegate. The delegates that need callbacks
 * read owner.shareHandlerLazy, which creates the one cached ShareHandler on first read and reuses
 * it afterwards.
 */
package app.share

import app.checkout.view.ActivityItem
import app.checkout.view.GalleryItem
import app.checkout.view.IntroductionItem
import app.checkout.view.Nutrition
import app.checkout.view.ProductInfo
import app.checkout.view.Specification
import app.checkout.view.Stamp
import app.checkout.view.Sustainable
import app.list.MultiBinderAdapter
import app.ui.delegates.BannerPagerDelegate
import app.ui.delegates.NutritionDelegate
import app.ui.delegates.NutritionDelegate2
import app.ui.delegates.ProductDescriptionDelegate
import app.ui.delegates.RelatedProductsDelegate
import app.ui.delegates.RichTextDelegate
import app.ui.delegates.SectionTypeDelegate
import app.ui.delegates.SpecificationDelegate
import tw.com.cydatro.app.repositories.models.ProductModel

class ProviderFactory(@JvmField val owner: ShareDialog, @JvmField val fourthIndex: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (fourthIndex) {
            0 -> ShareHandler(owner)
            else -> {
                // The binders are registered once, when the lazy value is first read.
                MultiBinderAdapter().apply {
                    registerBinder(
                        GalleryItem::class,
                        BannerPagerDelegate(1)
                    )
                    registerBinder(
                        ProductInfo::class,
                        SectionTypeDelegate(18)
                    )
                    registerBinder(Stamp::class, RelatedProductsDelegate())
                    // ProductDescriptionDelegate is registered twice, for Sustainable and for
                    // IntroductionItem, and the two differ only in the second argument.
                    registerBinder(
                        Sustainable::class,
                        ProductDescriptionDelegate(
                            owner.shareHandlerLazy.value as ShareHandler,
                            1
                        )
                    )
                    registerBinder(
                        ActivityItem::class,
                        RichTextDelegate(owner.shareHandlerLazy.value as ShareHandler)
                    )
                    registerBinder(
                        IntroductionItem::class,
                        ProductDescriptionDelegate(
                            owner.shareHandlerLazy.value as ShareHandler,
                            0
                        )
                    )
                    registerBinder(
                        Specification::class,
                        SpecificationDelegate()
                    )
                    // The cast holds because ShareDialog builds shareHandlerLazy with index 0,
                    // which returns a ShareHandler.
                    registerBinder(
                        Nutrition::class,
                        NutritionDelegate(owner.shareHandlerLazy.value as ShareHandler)
                    )
                    // ProductModel.Nutrition is a different class from the checkout Nutrition
                    // above, so it needs its own binder.
                    registerBinder(
                        ProductModel.Nutrition::class,
                        NutritionDelegate2()
                    )
                }
            }
        }
    }
}
