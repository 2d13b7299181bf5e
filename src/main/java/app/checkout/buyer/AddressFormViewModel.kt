package app.checkout.buyer

import app.api.calls.CartRepository2
import app.viewmodel4.BaseViewModel
import net.dornelor.library.core.form.models.FormItem

// Buyer form: name, mobile number and address
class AddressFormViewModel(
    repository: CartRepository2
) : BaseViewModel() {
    
    /**
     * Rows are shown in sort order 1 to 3. Validation rules are separated by semicolons, so the
     * telephone must pass both required and mobile. maxLength limits name to 20 and telephone to
     * 10 characters.
     */
    val formItems = arrayOf(
        FormItem(
            label = "姓名",
            type = "text",
            property = "name",
            hint = "姓名",
            maxLength = 20,
            validation = "required",
            placeholder = "請輸入姓名",
            format = "text",
            sort = 1
        ),
        FormItem(
            label = "手機號碼",
            type = "text",
            hint = "手機號碼",
            maxLength = 10,
            format = "phone",
            placeholder = "請輸入手機號碼",
            validation = "required;mobile",
            property = "telephone",
            sort = 2
        ),
        FormItem(
            label = "地址",
            type = "address-picker",
            hint = "地址",
            validation = "required;complete",
            property = "address",
            sort = 3
        )
    )
}
