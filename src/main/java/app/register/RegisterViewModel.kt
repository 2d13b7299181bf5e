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
     * Starts false, so no loading state shows before the first request.
     */
    val loading = MutableLiveData<Boolean>(false)
    val validation = MutableLiveData<RemoteRegisterInput>()
    val response = MutableLiveData<RemoteRegisterResult?>()
    val navigation = MutableLiveData<FragmentNavComponent>()


    /**
     * The form is built once per view model, so `yesterday` is fixed at creation and does not
     * advance past midnight.
     */
    val formItems: Array<FormItem> = run {

        // Shared by password, confirm password and name. It also appears in the password
        // description and error text, so those always read 8-20.
        val maxLength = 20

        Date()
        // latest selectable birthday is yesterday
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time

        // Indexes run 1 to 7 in display order. maxDate takes yesterday in epoch milliseconds.
        // Email and invitation code have no "required" rule. The invitation code uses "remote"
        // validation.
        arrayOf(
            FormItem(label="密碼", type="text", name="password", placeholder="設定密碼", maxlength=maxLength,
                hint="請設定密碼",
                description="請設定 8-$maxLength 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )", errors="密碼格式有誤，請設定 8-$maxLength 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )",
                inputType="password", showPwdVisibility=true,
                validation="required;password",
                index=1
            ),
            FormItem(label="確認密碼", type="text", name="confirm_password", placeholder="再次輸入密碼", maxlength=maxLength,
                hint="請再次輸入密碼",
                inputType="password",
                validation="required",
                index=2
            ),
            FormItem(label="聯絡信箱", type="text", name="email", placeholder="聯絡信箱 (非必填)", maxlength=50,
                hint="請輸入電子信箱",
                inputType="text",
                validation="email",
                index=3
            ),
            FormItem(label="姓名", type="text", name="name", placeholder="會員姓名", maxlength=maxLength,
                hint="請輸入姓名",
                inputType="text",
                validation="required",
                index=4
            ),
            FormItem(label="生日", type="date-picker", name="birthday", placeholder="生日", maxDate=yesterday.time,
                description="我們想要幫你慶生！提醒你，生日經設定後，將無法變更。",
                hint="年/月/日",
                validation="required",
                index=5
            ),
            FormItem(label="性別", type="radio-group", name="gender", placeholder="性別",
                validation="required",
                options=listOf(
                    FormItemOption(label="男", value="1", index=1),
                    FormItemOption(label="女", value="2", index=2),
                ),
                index=6
            ),
            FormItem(label="邀請碼", type="text", name="invitation_code", placeholder="邀請碼 (非必填)", maxlength=32,
                hint="手機號碼、個人或合作企業邀請碼",
                errors="無效邀請碼，請重新輸入",
                inputType="text",
                validation="remote",
                index=7
            ),
        )
    }
}
