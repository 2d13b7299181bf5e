package fragment.hilt

import app.api.calls.CartRepository2
import app.viewmodel4.BaseViewModel
import net.dornelor.library.core.form.models.FormItem

class InvoiceViewModel(
    repository: CartRepository2
): BaseViewModel() {

    /**
     * Two required fields, sorted 1 and 2: the title allows up to 50 characters, and the company
     * number allows 8 with numeric input and the company_no rule.
     */
    val formItems = arrayOf(
        FormItem(
            title = "發票抬頭",
            type = "text",
            name = "company_name",
            placeholder = "發票抬頭",
            limit = 50,
            rule = "required",
            description = "請輸入完整發票抬頭",
            input_type = "text",
            sort = 1
        ),
        FormItem(
            title = "統一編號",
            type = "text",
            name = "company_no",
            placeholder = "統一編號",
            limit = 8,
            rule = "required;company_no",
            description = "一組8位數字",
            input_type = "number",
            sort = 2
        )
    )

}
