package app.member.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.calls.MemberRepository
import app.prefs.AccountStore
import app.prefs.DeviceNameProvider
import app.viewmodel4.BaseViewModel
import net.dornelor.library.core.form.models.FormItem

class PasswordFormViewModel(
    authenticator: AccountStore,
    private val device: DeviceNameProvider,
    private val repository: MemberRepository,
) : BaseViewModel() {

    /**
     * Starts false, so nothing shows as loading until a request sets it.
     */
    val loading = MutableLiveData(false)

    /**
     * Shared limit for all three fields; it matches the upper bound of 8-20 in the help text.
     */
    private val maxLength = 20

    /**
     * The sort values 1-3 set the field order: old, new, then confirmation.
     */
    val formItems =
        arrayOf(
            FormItem(
                label = "密碼",
                placeholder = "原密碼",
                type = "text",
                fieldName = "old_password",
                inputName = "原密碼",
                maxLength = maxLength,
                hintText = "請輸入原密碼",
                ruleFormat = "required",
                inputType = "password",
                sort = 1
            ),
            FormItem(
                placeholder = "新密碼",
                type = "text",
                fieldName = "password",
                inputName = "新密碼",
                maxLength = maxLength,
                hintText = "請設定新密碼",
                helpText = "請設定 8-20 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )",
                ruleFormat = "required;password",
                ruleMessage = "密碼格式有誤，請設定 8-20 字元的英數字 " +
                        "( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )",
                useCounter = true,
                inputType = "password",
                sort = 2
            ),
            FormItem(
                placeholder = "確認新密碼",
                type = "text",
                fieldName = "confirm_password",
                inputName = "再次輸入新密碼",
                maxLength = maxLength,
                hintText = "請再次輸入新密碼",
                ruleFormat = "required",
                ruleMessage = "密碼輸入不一致，請重新輸入",
                inputType = "password",
                sort = 3,
            ),
        )
}
