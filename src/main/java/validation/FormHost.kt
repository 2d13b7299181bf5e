package validation

import android.content.Context
import app.validation.FormBridge
import net.dornelor.library.core.form.models.FormItem

/**
 * What builds and holds the inputs of a dynamic form; the inputs report back to it.
 */
interface FormHost {
    val coordinator: FormBridge?

    fun getContext(): Context?

    /**
     * A field took a new value.
     */
    fun onValueChanged(name: String, formItem: FormItem, value: Any?)

    /**
     * A field whose rule is checked on the server asks for the check of query.
     */
    fun onRemoteQuery(control: FormControl, query: String, item: FormItem)
}
