package pickup

import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.FormItemOption

import repository.StoreRepository
import app.viewmodel4.BaseViewModel

class PickupViewModel(val storeRepository: StoreRepository) : BaseViewModel() {

    val formItems: Array<FormItem>

    init {
        val formItem = FormItem(
            title = "取貨門市",
            type = "store-picker",
            name = "store",
            label = "選擇取貨門市",
            validation = "required;complete",
            sort = 1
        )

        // A preorder sets its min and max from the pickup window.
        val formItem2 = FormItem(
            title = "取貨日期",
            type = "date-picker",
            name = "pickup_date",
            label = "選擇取貨日期",
            informText = "年/月/日",
            validation = "required",
            sort = 2
        )

        // Option values are strings. PickupFragment2 compares the choice against "0" to fill in
        // the buyer's details and parses it to an Int when saving.
        val formItem3 = FormItem(
            title = "取貨人",
            type = "radio-group",
            name = "pickup_type",
            label = "取貨人",
            validation = "required",
            options = listOf(
                FormItemOption("本人取貨", "0", 0),
                FormItemOption("親友取貨", "1", 1)
            ),
            sort = 3
        )

        val formItem4 = FormItem(
            title = "姓名",
            type = "text",
            name = "name",
            label = "姓名",
            maxStringLength = 20,
            informText = "請輸入姓名",
            validation = "required",
            inputType = "text",
            sort = 4
        )

        val formItem5 = FormItem(
            title = "手機號碼",
            type = "text",
            name = "telephone",
            label = "手機號碼",
            maxStringLength = 10,
            informText = "請輸入手機號碼",
            validation = "required;mobile",
            inputType = "text",
            sort = 5
        )

        // Array order matters because PickupFragment2.setupForm reaches the date item by index 1.
        formItems = arrayOf(
            formItem,
            formItem2,
            formItem3,
            formItem4,
            formItem5
        )
    }
}
