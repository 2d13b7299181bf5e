/*
 * Binds notice rows: each bind logs an analytics event, resets the holder's lifecycle, observes
 * the item's live data with the holder as owner, and sends container clicks through
 * ItemClickListener. Unbinding removes the observers registered with that holder, so every bind
 * needs a matching unbind before the holder shows another item.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsTracker
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.form.FormCallback
import app.databinding.NoticeItemBinding
import app.db.ObserverAdapter
import app.listener.ItemEventListener
import app.notice.NoticeItemListener
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.NoticeModel

class NoticeItem(listener: NoticeItemListener) : BaseBinderAdapter() {

    /**
     * The generic cast is unchecked; a listener that is not an ItemEventListener throws
     * ClassCastException when the delegate is built.
     */
    val listener: ItemEventListener<Any?> = listener as ItemEventListener<Any?>

    override fun createItemBinding(position: Int): Int {
        return 2131492922
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as NoticeItemBinding
        item as NoticeModel.Item
        bindNotice(binding, holder as LifecycleViewHolder, item, position)
    }

    /**
     * Unbinding detaches the holder's observers from the item's live data.
     */
    override fun onUnbindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (item as NoticeModel.Item).liveData.removeObservers(holder)
    }

    fun bindNotice(binding: NoticeItemBinding, holder: LifecycleViewHolder, item: NoticeModel.Item, position: Int) {

        // Runs on every bind, so one notice can be tracked many times.
        AnalyticsTracker.track("notice", item.id, item.status, item.createTime, item.liveData)

        // Called before observe, so the new observer is registered only after the holder's
        // lifecycle has been reset; unbind later removes observers using this same holder.
        holder.resetLifecycle()
        // The holder is the LifecycleOwner, so updates reach the observer according to its
        // lifecycle; FormCallback is given the item, binding and holder.
        item.liveData.observe(holder, ObserverAdapter(FormCallback(7, item, binding, holder), 12))

        // the click target comes from the holder's own binding
        (holder.binding as NoticeItemBinding).container.setOnClickListener(ItemClickListener(position, 1, this, item))

    }


}
