package app.hilt.inject

import androidx.lifecycle.MutableLiveData

import net.dornelor.library.core.form.models.FormItem

import app.api.calls.AccountRepository
import app.prefs.DeviceNameProvider
import app.viewmodel4.BaseViewModel

class InitializeViewModel(val device: DeviceNameProvider, val repository: AccountRepository) : BaseViewModel() {
    val successEvent = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()
   /**
    * Starts false, so observers first see a not-busy state.
    */
   val busy = MutableLiveData<Boolean?>(false)
    /**
     * Both fields cap input at 20 characters and use password input; only the first also carries
     * the password rule, help text and error message.
     */
    val formItems = arrayOf<FormItem>(FormItem(label = "密碼", type = "text", name = "password", maxLength = 20, placeholder = "請設定密碼", help = "請設定 8-20 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )", rules = "required;password", errorMessage = "密碼格式有誤，請設定 8-20 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )", required = true, inputType = "password", sort = 1),
        FormItem(label = "確認密碼", type = "text", name = "confirm_password", maxLength = 20, placeholder = "請再次輸入新密碼", rules = "required", inputType = "password", sort = 2))
}
