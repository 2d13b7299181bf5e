/*
 * Binds article cards: the view type picks which of the category, tag, favorite and point views
 * appear, the title gets a fixed line count, and bindContent makes the card observe its item's
 * LiveData with the view holder as lifecycle owner. bindContent resets the holder's lifecycle
 * before it observes, and onUnbindItem removes the holder's observers, so a recycled holder stops
 * following the item it no longer shows. When attached, the card can be resized to a fraction of
 * the screen width and given a top margin in dp.
 */
package app.ui.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.Converters
import app.analytics.AnalyticsTracker
import app.api.Identifiable
import app.banner.ClickDispatcher
import androidx.viewbinding.ViewBinding
import app.binder.BaseBinderAdapter
import app.collect.ProductOrderLambda
import app.viewmodel.ObserverAdapter
import app.log.Logger
import app.recycler.hide
import app.recycler.show
import app.ui.ext.setPositiveCount
import app.ui.ext.setTextOrHide
import app.viewholder.LifecycleViewHolder
import app.databinding.ArticleItemBinding
import tw.com.cydatro.app.repositories.models.ArticleModel

internal class ArticleItem(
    private val viewType: Int,
    private val maxLines: Int,
    private val widthRatio: Float = 0f,
    private val topMargin: Float = 0f,
    val iconSize: Float = 40f
) : BaseBinderAdapter() {

    override fun createItemBinding(viewType: Int): Int = 2131492901

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as ArticleItemBinding; item as ArticleModel.Item
        val point = binding.point
        val tag = binding.tag
        val category = binding.category
        val favorite = binding.favorite
        // Type 0 shows category and favorite, shows the tag only when there is vege text, and sets
        // point through setPositiveCount; type 1 hides all four; type 2 is like type 0 but hides
        // point.
        when (viewType) {
            0 -> {
                category.show(); favorite.show();tag.setTextOrHide(item.vege)
                point.setPositiveCount(item.point)
            }
            1 -> {
                category.hide(); tag.hide(); favorite.hide(); point.hide()
            }
            2 -> {
                category.show(); favorite.show(); tag.setTextOrHide(item.vege)
                point.hide()
            }
        }
        binding.title.apply {
            setLines(this@ArticleItem.maxLines)
            // The minimum height reserves 24dp per line, so 2 lines give 48dp even when the title
            // is shorter.
            setMinHeight(Converters.dpToPxInt((this@ArticleItem.maxLines * 24f)))
            maxLines = this@ArticleItem.maxLines
        }
        favorite.setOnClickListener(ClickDispatcher(8, item, holder))
        Logger.tag("BaseViewHolder")
        Logger.debug(holder.itemView.id, item.liveData.hashCode(), item.liveData.value, item.collected, item.title)
        bindContent(binding, holder, item)
    }

    override fun onUnbindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        // Unbinding removes the holder's observers from the item's data.
        (item as ArticleModel.Item).liveData.removeObservers(holder)
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        binding as ArticleItemBinding
        val root = binding.root
        if (widthRatio > 0f)
            root.layoutParams = RecyclerView.LayoutParams((Converters.screenWidth() * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // A zero top margin returns early and keeps the existing margin; otherwise the layout
        // params must already be RecyclerView.LayoutParams or the cast throws.
        if (topMargin == 0f)
            return
        (root.layoutParams as RecyclerView.LayoutParams).run {
            topMargin = Converters.dpToPxInt(this@ArticleItem.topMargin)
        }
    }

    fun bindContent(binding: ArticleItemBinding, holder: LifecycleViewHolder, item: ArticleModel.Item) {
        AnalyticsTracker.track(item.type, item.id, item.collected, item.createTime, item.liveData)
        holder.resetLifecycle()
        // The holder is the lifecycle owner, so this observer lasts until onUnbindItem removes it
        // or the holder's lifecycle ends.
        item.liveData.observe(holder, ObserverAdapter(ProductOrderLambda(item, binding, this, holder, 2), 11))
        Logger.tag("BaseViewHolder")
        Logger.debug(holder.itemView.id, item.liveData.hashCode(), item.liveData.value, item.collected, item.title)
    }
}
