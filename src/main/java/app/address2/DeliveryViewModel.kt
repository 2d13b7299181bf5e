/*
 * Holds the delivery screen's state across view rebuilds. It keeps the repository used to save
 * addresses, the selected and edited address items, a draft item that stands for form entry, and
 * the form field definitions. DeliveryFragment and AddressClickListener read and write
 * selectedAddress directly. The fragment appends saveCheckbox to formItems only when the cart has
 * fewer than three default addresses.
 */
package app.address2

import androidx.lifecycle.MutableLiveData
import app.api.calls.CartRepository2
import app.api.calls.CartRepository
import app.viewmodel4.BaseViewModel
import javax.inject.Inject
import net.dornelor.library.core.form.models.FormItem
import tw.com.cydatro.app.repositories.models.AddressModel

class DeliveryViewModel @Inject constructor(
    repository: CartRepository2,
    addressRepository: CartRepository
) : BaseViewModel() {
    val addressRepository = addressRepository

    /**
     * This item's id is 0, so when it is selected, inject reads the form instead of a saved
     * address.
     */
    val draftAddress = MutableLiveData(
        AddressModel.Item(0, "", "", "", "", "", "", "", 0)
    )

    /**
     * Null means nothing is selected, and inject then shows an alert instead of proceeding.
     */
    var selectedAddress: AddressModel.Item? = null
    var editingAddress: AddressModel.Item? = null

    /**
     * The field keys are the ones inject reads back from the form values: name, telephone, address
     * and memo.
     */
    val formItems = arrayOf(
        FormItem(
            field = "name",
            name = "收件人姓名",
            title = "收件人姓名",
            placeholder = "請輸入姓名",
            type = "text",
            inputType = "text",
            maxLength = 20,
            rule = "required",
            id = 1
        ),
        FormItem(
            field = "telephone",
            name = "聯絡電話",
            title = "聯絡電話",
            placeholder = "請輸入聯絡電話",
            type = "text",
            inputType = "phone",
            maxLength = 20,
            rule = "required;telephone",
            id = 2
        ),
        FormItem(
            field = "address",
            name = "收件地址",
            title = "收件地址",
            type = "address-picker",
            rule = "required;complete",
            isDisabled = true,
            id = 3
        ),
        FormItem(
            field = "memo",
            name = "備註",
            title = "備註",
            type = "text",
            inputType = "textarea",
            maxLength = 100,
            rows = 5,
            rule = "text",
            id = 4
        )
    )

    /**
     * Its "save" value is read by inject as Boolean?, and only true takes the repository save
     * path.
     */
    val saveCheckbox = FormItem(
        field = "save",
        label = "儲存收件人資料",
        type = "checkbox",
        name = "儲存收件人資料",
        id = 5
    )
}
