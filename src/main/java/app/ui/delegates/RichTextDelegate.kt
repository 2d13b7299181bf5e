/*
 * Binds an activity item. The title fills a string resource with one of two fixed labels, using
 * the first only when the activity type is 1 and the second for any other type. The body renders
 * summaryHtml, and its clicks go to itemListener.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.checkout.view.ActivityItem
import app.databinding.RichTextBinding
import richtext.ClickCallback
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R

class RichTextDelegate(val itemListener: ClickCallback) : TypedBinderAdapter<RichTextBinding, ActivityItem>() {
    override fun getItemLayoutId(itemViewType: Int): Int = R.layout.holder_product_detail_spec

    override fun onBindItem(binding: RichTextBinding, holder: LifecycleViewHolder, i: ActivityItem, position: Int) {
        binding.titleView.text = context2.getString(R.string.activity_title, if (i.activity.type == 1) "預購" else "捐贈")
        binding.richTextView.setClickListener(itemListener)
        binding.richTextView.setRichString(i.summaryHtml)
    }
}
