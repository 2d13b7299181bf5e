package app.form2

import app.form.TextViewFactory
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

        // The label view is added only when a label is set; a tap on it reaches the form as a
        // "buttonClick" value of this item.
        if (!item.label.isNullOrEmpty()) {
            val labelText = TextViewFactory.createLabelView(context, item.label)
            labelText.setOnClickListener { host.onValueChanged("buttonClick", item, null) }

            addView(labelText)
        }


        addSummary()
    }


}
