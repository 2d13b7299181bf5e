package app.address

import androidx.lifecycle.MutableLiveData
import app.api.calls.CartRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import net.dornelor.library.core.form.models.AddressValue
import net.dornelor.library.core.form.models.FormItem
import tw.com.cydatro.app.repositories.models.AddressModel

/**
 * Holds the address form state and the list shown on the address screen.
 */
class AddressViewModel(
    private val repository: CartRepository,
) : BaseViewModel() {
    var step: Int = 0
    val nameLiveData = MutableLiveData("")
    val busyLiveData = MutableLiveData(false)
    /**
     * Keys must match the form items' names. The address starts as an empty AddressValue, and the
     * other fields start as empty strings.
     */
    val formValues: HashMap<String, Any?> = hashMapOf(
        "name" to "",
        "telephone" to "",
        "address" to AddressValue(),
        "memo" to "",
    )
    var editingItem: AddressModel.Item? = null
    /**
     * Validator rules are joined with ";", so telephone is checked as both required and a
     * telephone. Memo has no validator and is the only field not marked required.
     */
    val formItems = arrayOf(
        FormItem(
            title = "收件人姓名",
            type = "text",
            name = "name",
            placeholder = "收件人姓名",
            maxlength = 20,
            message = "請輸入姓名",
            validator = "required",
            inputType = "text",
            cols = 1,
        ),
        FormItem(
            title = "聯絡電話",
            type = "text",
            name = "telephone",
            placeholder = "聯絡電話",
            maxlength = 20,
            message = "請輸入聯絡電話",
            validator = "required;telephone",
            inputType = "phone",
            cols = 2,
        ),
        FormItem(
            title = "收件地址",
            type = "address-picker",
            name = "address",
            placeholder = "收件地址",
            validator = "required;complete",
            hideLine = true,
            cols = 3,
        ),
        FormItem(
            title = "備註",
            type = "text",
            name = "memo",
            placeholder = "備註",
            maxlength = 100,
            lines = 5,
            inputType = "textarea",
            cols = 4,
        ),
    )
    /**
     * AddressResultHandler kind 1 submits this value and expects it to be set.
     */
    val adapter = StatusLiveData<List<Any>>()
}
