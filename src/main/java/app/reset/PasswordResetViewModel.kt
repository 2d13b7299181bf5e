package app.reset

import androidx.lifecycle.MutableLiveData
import app.api.calls.AccountRepository
import app.prefs.DeviceNameProvider
import app.viewmodel4.BaseViewModel
import net.dornelor.library.core.form.models.FormItem

class PasswordResetViewModel(val device: DeviceNameProvider, val repository: AccountRepository) : BaseViewModel() {
    /**
     * Nullable and starts at false, while the account, code and key have no value until the
     * arguments are read.
     */
    val loading = MutableLiveData<Boolean?>(false)
    val account = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val key = MutableLiveData<String>()

    /**
     * Both fields allow at most 20 characters. Only id 1 carries the password rule. Id 2 is just
     * required, and its invalid message reports a mismatch.
     */
    val formItems: Array<FormItem> = arrayOf(
        FormItem(
            id = 1,
            title = "密碼", name = "密碼",
            type = "text",
            field = "password",
            maxLength = 20,
            placeholder = "請設定新密碼",
            summary = "請設定 8-20 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )",
            rule = "required;password",
            errorMessage = "密碼格式有誤，請設定 8-20 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )",
            inputType = "password"
        ),
        FormItem(
            id = 2,
            title = "確認密碼", name = "確認密碼",
            type = "text",
            field = "confirm_password",
            maxLength = 20,
            placeholder = "再次輸入新密碼",
            rule = "required",
            errorMessage = "密碼輸入不一致，請重新輸入",
            inputType = "password"
        )
    )
}
