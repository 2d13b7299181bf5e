package app.reset

import androidx.lifecycle.MutableLiveData
import app.api.calls.AccountRepository
import app.prefs.DeviceNameProvider
import app.viewmodel4.BaseViewModel
import net.dornelor.library.core.form.models.FormItem

class PasswordResetViewModel(private val device: DeviceNameProvider, private val repository: AccountRepository) : BaseViewModel() {
    /**
     * Nullable and starts at false, while resetSuccess has no value until one is set.
     */
    val loading = MutableLiveData<Boolean?>(false)
    val resetSuccess = MutableLiveData<Boolean>()
    val passwordError = MutableLiveData<String>()
    val confirmError = MutableLiveData<String>()

    /**
     * Both fields allow at most 20 characters. Only key 1 carries the password rule. Key 2 is just
     * required, and its invalid message reports a mismatch.
     */
    val formItems: Array<FormItem> = arrayOf(
        FormItem(
            key = 1,
            or = "密碼",
            html = "text",
            type = "password",
            max = 20,
            ph = "請設定新密碼",
            help = "請設定 8-20 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )",
            val1 = "required;password",
            helpInvalid = "密碼格式有誤，請設定 8-20 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )",
            autoFocus = true,
            mask = "password"
        ),
        FormItem(
            key = 2,
            or = "確認密碼",
            html = "text",
            type = "confirm_password",
            max = 20,
            ph = "再次輸入新密碼",
            val1 = "required",
            helpInvalid = "密碼輸入不一致，請重新輸入",
            mask = "password"
        )
    )
}
