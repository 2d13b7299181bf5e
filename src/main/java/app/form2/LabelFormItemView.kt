package app.form2

import app.form.TextViewFactory
import app.ui.binding.DispatchingClickListener
import net.dornelor.library.core.form.models.FormItem
import tw.com.cydatro.app.core.form.FormView

/**
 * Display-only row: getValue always returns null and setValue ignores its input.
 */
class LabelFormItemView(observer: FormView, val item:FormItem, index: Int) : BaseFormItemView(observer, item, index) {

    override fun setValue(value: Any?) {

    }

    val host = observer

    override fun getValue(): Any? {
        return null
    }

    init {
        addTitle()

        // The label view is added only when a label is set; taps on it go to
        // DispatchingClickListener with code 2.
        if (!item.label.isNullOrEmpty()) {
            val labelText = TextViewFactory.createLabelView(context, item.label)
            labelText.setOnClickListener(
                DispatchingClickListener(
                    2,
                    this
                )
            )

            addView(labelText)
        }


        addSummary()
    }


}
