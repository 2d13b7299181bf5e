package app.hilt.inject

import androidx.lifecycle.MutableLiveData

import net.dornelor.library.core.form.models.FormItem

import app.api.calls.AccountRepository
import app.prefs.DeviceNameProvider
import app.viewmodel4.BaseViewModel

class InitializeViewModel(val device: DeviceNameProvider, val repository: AccountRepository) : BaseViewModel() {
    val account = MutableLiveData<String?>()
    val oldPassword = MutableLiveData<String?>()
   /**
    * Starts false, so submit stays disabled until the form is valid.
    */
   val submitEnabled = MutableLiveData<Boolean?>(false)
    /**
     * Both fields cap input at 20 characters and use password input; only the first also carries
     * the password rule, summary and error message.
     */
    val formItems = arrayOf<FormItem>(FormItem(title = "密碼", name = "密碼", type = "text", field = "password", maxLength = 20, placeholder = "請設定密碼", summary = "請設定 8-20 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )", rule = "required;password", errorMessage = "密碼格式有誤，請設定 8-20 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )", inputType = "password", id = 1),
        FormItem(title = "確認密碼", name = "確認密碼", type = "text", field = "confirm_password", maxLength = 20, placeholder = "請再次輸入新密碼", rule = "required", inputType = "password", id = 2))
}
