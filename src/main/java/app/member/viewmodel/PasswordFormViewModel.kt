/*
 * Defines a three-field change-password form and tracks whether it is currently valid. All fields
 * share one length cap and use a password input type. Only the new-password field adds the
 * "password" format rule and a summary. The old and confirmation fields carry just the "required"
 * rule, and the confirmation field has its own mismatch message. The form's validity result goes
 * into onFormChange, which writes it to loading.
 */
package app.member.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.calls.MemberRepository
import app.prefs.AccountStore
import app.prefs.DeviceNameProvider
import app.viewmodel4.BaseViewModel
import net.dornelor.library.core.form.models.FormItem

/**
 * The authenticator is a constructor parameter only, not a property, so nothing in this class can
 * read it after construction.
 */
class PasswordFormViewModel(
    authenticator: AccountStore,
    val device: DeviceNameProvider,
    val repository: MemberRepository,
) : BaseViewModel() {

    /**
     * Starts false, so the submit button stays disabled until the form is valid.
     */
    val loading = MutableLiveData(false)

    /**
     * This single cap of 20 applies to all three fields and matches the upper end of the 8-20
     * range in the new-password summary.
     */
    private val maxLength = 20

    /**
     * The ids 1-3 set the field order: old, new, then confirmation.
     */
    val formItems =
        arrayOf(
            FormItem(
                label = "密碼",
                title = "原密碼",
                type = "text",
                field = "old_password",
                name = "原密碼",
                maxLength = maxLength,
                placeholder = "請輸入原密碼",
                rule = "required",
                inputType = "password",
                id = 1
            ),
            FormItem(
                title = "新密碼",
                type = "text",
                field = "password",
                name = "新密碼",
                maxLength = maxLength,
                placeholder = "請設定新密碼",
                summary = "請設定 8-20 字元的英數字 ( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )",
                rule = "required;password",
                errorMessage = "密碼格式有誤，請設定 8-20 字元的英數字 " +
                        "( 區分大小寫 ) 或符號密碼 ( 不得使用空白 )",
                inputType = "password",
                id = 2
            ),
            FormItem(
                title = "確認新密碼",
                type = "text",
                field = "confirm_password",
                name = "再次輸入新密碼",
                maxLength = maxLength,
                placeholder = "請再次輸入新密碼",
                rule = "required",
                errorMessage = "密碼輸入不一致，請重新輸入",
                inputType = "password",
                id = 3,
            ),
        )

    /**
     * The submit button is enabled only while every field of the form passes its rules.
     */
    fun onFormChange(valid: Boolean) {
        // Setting the value of a MutableLiveData must happen on the main thread. A true result
        // from the form turns submit on, and a later false turns it off again.
        loading.value = valid
    }
}
