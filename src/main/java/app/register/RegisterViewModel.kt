/*
 * Holds registration screen state: an observable loading flag, observable account, code and key
 * values, and a fixed array of seven form field descriptions. Each field pairs its title,
 * placeholder and messages with a length limit or date bound and a rule string such as required,
 * password, email or remote. The device-name provider and account repository are exposed as public
 * properties.
 */
package app.register

import androidx.lifecycle.MutableLiveData
import app.api.calls.AccountRepository
import app.prefs.DeviceNameProvider
import app.viewmodel4.BaseViewModel
import java.util.Calendar
import java.util.Date
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.FormItemOption

class RegisterViewModel(

    val device: DeviceNameProvider,
    val repository: AccountRepository

) : BaseViewModel() {


    /**
     * Starts as false so observers get a defined value at once, while account, code and key hold
     * null until they are written.
     */
    val loading = MutableLiveData<Boolean>(false)
    val account = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val key = MutableLiveData<String>()


    /**
     * Built once when the view model is constructed, so the birthday cutoff stays fixed for the
     * view model's lifetime even if it outlives the day it was created.
     */
    val formItems: Array<FormItem> = run {

        // Used as the limit for the password, confirm-password and name fields. It also appears in
        // the password summary and error text, so changing it updates both the limit and the
        // message.
        val maxLength = 20

        Date()
        // latest selectable birthday is yesterday
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time

        // Indexes run 1 to 7 in display order. max takes yesterday in epoch milliseconds.
        // Email and invitation code have no "required" rule. The invitation code uses "remote"
        // validation.
        arrayOf(
            FormItem(title="密碼", type="text", field="password", name="設定密碼", maxLength=maxLength,
                placeholder="請設定密碼",
                summary="請設定 8-$maxLength 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )", errorMessage="密碼格式有誤，請設定 8-$maxLength 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )",
                inputType="password",
                rule="required;password",
                id=1
            ),
            FormItem(title="確認密碼", type="text", field="confirm_password", name="再次輸入密碼", maxLength=maxLength,
                placeholder="請再次輸入密碼",
                inputType="password",
                rule="required",
                id=2
            ),
            FormItem(title="聯絡信箱", type="text", field="email", name="聯絡信箱 (非必填)", maxLength=50,
                placeholder="請輸入電子信箱",
                inputType="text",
                rule="email",
                id=3
            ),
            FormItem(title="姓名", type="text", field="name", name="會員姓名", maxLength=maxLength,
                placeholder="請輸入姓名",
                inputType="text",
                rule="required",
                id=4
            ),
            FormItem(title="生日", type="date-picker", field="birthday", name="生日", max=yesterday.time,
                summary="我們想要幫你慶生！提醒你，生日經設定後，將無法變更。",
                placeholder="年/月/日",
                rule="required",
                id=5
            ),
            FormItem(title="性別", type="radio-group", field="gender", name="性別",
                rule="required",
                options=listOf(
                    FormItemOption(name="男", value="1", id=1),
                    FormItemOption(name="女", value="2", id=2),
                ),
                id=6
            ),
            FormItem(title="邀請碼", type="text", field="invitation_code", name="邀請碼 (非必填)", maxLength=32,
                placeholder="手機號碼、個人或合作企業邀請碼",
                errorMessage="無效邀請碼，請重新輸入",
                inputType="text",
                rule="remote",
                id=7
            ),
        )
    }
}
