/*
 * Holds the definitions of the company invoice form: a title field and a tax-number field, each
 * with its own length limit, validation rule and input type.
 */
package fragment.hilt

import app.api.calls.CartRepository2
import app.viewmodel4.BaseViewModel
import net.dornelor.library.core.form.models.FormItem

class InvoiceViewModel(
    repository: CartRepository2
): BaseViewModel() {

    /**
     * Entries are ordered by id; the number entry allows eight characters and adds a rule named
     * company_no after required.
     */
    val formItems = arrayOf(
        FormItem(
            title = "發票抬頭",
            type = "text",
            field = "company_name",
            name = "發票抬頭",
            placeholder = "發票抬頭",
            maxLength = 50,
            rule = "required",
            summary = "請輸入完整發票抬頭",
            inputType = "text",
            id = 1
        ),
        FormItem(
            title = "統一編號",
            type = "text",
            field = "company_no",
            name = "統一編號",
            placeholder = "統一編號",
            maxLength = 8,
            rule = "required;company_no",
            summary = "一組8位數字",
            inputType = "number",
            id = 2
        )
    )

}
