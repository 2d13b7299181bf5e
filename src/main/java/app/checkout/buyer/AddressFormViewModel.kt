/*
 * Declares, as plain data, the fields of a buyer contact form for a form library to render: two
 * text inputs and one address picker, each with its own field key, id and rule string.
 */
package app.checkout.buyer

import app.api.calls.CartRepository2
import app.viewmodel4.BaseViewModel
import net.dornelor.library.core.form.models.FormItem

// Buyer form: name, mobile number and address
class AddressFormViewModel(
    repository: CartRepository2
) : BaseViewModel() {
    
    /**
     * Array order matches ids 1 to 3; the address entry sets no maxLength, format or placeholder,
     * so those take FormItem's defaults.
     */
    val formItems = arrayOf(
        FormItem(
            title = "姓名",
            type = "text",
            field = "name",
            name = "姓名",
            maxLength = 20,
            rule = "required",
            placeholder = "請輸入姓名",
            format = "text",
            id = 1
        ),
        FormItem(
            title = "手機號碼",
            type = "text",
            name = "手機號碼",
            maxLength = 10,
            format = "phone",
            placeholder = "請輸入手機號碼",
            rule = "required;mobile",
            field = "telephone",
            id = 2
        ),
        FormItem(
            title = "地址",
            type = "address-picker",
            name = "地址",
            rule = "required;complete",
            field = "address",
            id = 3
        )
    )
}
