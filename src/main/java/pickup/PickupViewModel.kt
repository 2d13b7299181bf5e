/*
 * Holds the store repository used by the fragment's getState, plus the fixed definitions of the
 * five pickup form fields. The fields are a store picker, a pickup date, a pickup-person radio
 * group, a name and a mobile number, in that order. The fragment builds the form from formItems,
 * reads values back by each item's name, and reaches the date item by its array position.
 */
package pickup

import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.FormItemOption

import app.api.calls.StoreRepository
import app.viewmodel4.BaseViewModel

class PickupViewModel(val storeRepository: StoreRepository) : BaseViewModel() {

    /**
     * Array order matters: PickupFragment2 sets min and max on index 1, which must stay the
     * pickup_date item.
     */
    val formItems: Array<FormItem>

    init {
        val formItem = FormItem(
            title = "取貨門市",
            type = "store-picker",
            name = "store",
            field = "store",
            label = "選擇取貨門市",
            rule = "required;complete",
            id = 1
        )

        val formItem2 = FormItem(
            title = "取貨日期",
            type = "date-picker",
            name = "pickup_date",
            field = "pickup_date",
            label = "選擇取貨日期",
            placeholder = "年/月/日",
            rule = "required",
            id = 2
        )

        // The option values "0" and "1" are the strings that the fragment's setFormValue compares
        // and that inject parses to an integer pickup type.
        val formItem3 = FormItem(
            title = "取貨人",
            type = "radio-group",
            name = "pickup_type",
            field = "pickup_type",
            label = "取貨人",
            rule = "required",
            options = listOf(
                FormItemOption("本人取貨", "0", 0),
                FormItemOption("親友取貨", "1", 1)
            ),
            id = 3
        )

        val formItem4 = FormItem(
            title = "姓名",
            type = "text",
            name = "name",
            field = "name",
            label = "姓名",
            maxLength = 20,
            placeholder = "請輸入姓名",
            rule = "required",
            inputType = "text",
            id = 4
        )

        // maxLength 10 bounds the number, and the mobile rule is checked alongside required.
        val formItem5 = FormItem(
            title = "手機號碼",
            type = "text",
            name = "telephone",
            field = "telephone",
            label = "手機號碼",
            maxLength = 10,
            placeholder = "請輸入手機號碼",
            rule = "required;mobile",
            inputType = "text",
            id = 5
        )

        // Order here is the order of the array, which the fragment indexes by position.
        formItems = arrayOf(
            formItem,
            formItem2,
            formItem3,
            formItem4,
            formItem5
        )
    }
}
