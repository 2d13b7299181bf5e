/*
 * Renders each FAQ row in the card_faq layout and numbers its question from the list position. The
 * casts to FaqItemBindingBase and FaqModel.Item act as type checks and throw ClassCastException on
 * any other binding or model.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.FaqItemBindingBase
import app.text.setFormattedText
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.FaqModel
import androidx.viewbinding.ViewBinding

class FaqAdapter : BaseBinderAdapter() {
	override fun createItemBinding(position: Int): Int = R.layout.card_faq

	override fun onBindItem(binding: ViewBinding,
							holder: LifecycleViewHolder,
							model: Identifiable,
							position: Int) {
		val b = binding as FaqItemBindingBase
		model as FaqModel.Item
		// position + 1 makes the numbering one-based: the row at position 0 shows 1, and position
		// 4 shows 5.
		b.questionView.setFormattedText(R.string.faq_question_format, position + 1)
	}

	override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
		binding as FaqItemBindingBase
	}
}
