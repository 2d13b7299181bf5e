/*
 * Holds the state of the address form and list: four form fields, their current values, the item
 * being edited, a busy flag and the rows the adapter shows. The delete call goes through the cart
 * repository's request wrapper and returns its result as LiveData.
 */
package app.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiResult
import app.api.Identifiable
import app.api.calls.CartRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import net.dornelor.library.core.form.models.AddressValue
import net.dornelor.library.core.form.models.FormItem
import tw.com.cydatro.app.repositories.models.AddressModel

class AddressViewModel(
    val repository: CartRepository,
) : BaseViewModel() {
    var step: Int = 0
    val nameLiveData = MutableLiveData("")
    val busyLiveData = MutableLiveData(false)
    /**
     * The keys match each form item's field, so every field reads and writes its own slot. The
     * address slot holds an AddressValue rather than a string.
     */
    val formValues: HashMap<String, Any?> = hashMapOf(
        "name" to "",
        "telephone" to "",
        "address" to AddressValue(),
        "memo" to "",
    )
    var editingItem: AddressModel.Item? = null
    /**
     * Rules are semicolon-separated lists, such as "required;telephone" on the phone field. The
     * memo entry sets no rule, and the address picker sets no maxLength. Ids run from 1 to 4 in
     * display order.
     */
    val formItems = arrayOf(
        FormItem(
            title = "收件人姓名",
            type = "text",
            name = "收件人姓名",
            field = "name",
            placeholder = "收件人姓名",
            maxLength = 20,
            errorMessage = "請輸入姓名",
            rule = "required",
            inputType = "text",
            id = 1,
        ),
        FormItem(
            title = "聯絡電話",
            type = "text",
            name = "聯絡電話",
            field = "telephone",
            placeholder = "聯絡電話",
            maxLength = 20,
            errorMessage = "請輸入聯絡電話",
            rule = "required;telephone",
            inputType = "phone",
            id = 2,
        ),
        FormItem(
            title = "收件地址",
            type = "address-picker",
            name = "收件地址",
            field = "address",
            placeholder = "收件地址",
            rule = "required;complete",
            id = 3,
        ),
        FormItem(
            title = "備註",
            type = "text",
            name = "備註",
            field = "memo",
            placeholder = "備註",
            maxLength = 100,
            rows = 5,
            inputType = "textarea",
            id = 4,
        ),
    )
    /**
     * AddressResultHandler kind 1 submits this row list to the adapter, so it must hold a value
     * before that handler runs.
     */
    val adapter = StatusLiveData<List<Identifiable>>()

    /**
     * Deletes the address on the server; the screen reloads the list once this succeeds.
     */
    fun delete(item: AddressModel.Item): LiveData<ApiResult<*>> =
        repository.request { repository.api.deleteAddress(item.id) }
}
