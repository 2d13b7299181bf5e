package profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiResult
import app.form.BaseFormAdapter
import app.status.ResultStatus
import app.validation.BooleanHolder
import net.dornelor.library.core.form.models.AddressValue
import net.dornelor.library.core.form.models.FormItemValue
import net.dornelor.library.core.form.models.StoreValue
import net.dornelor.library.core.form.models.TelephoneValue
import net.dornelor.library.core.form.models.ValidateInputValue
import tw.com.cydatro.app.modules.member.profile.ProfileFragment
import tw.com.cydatro.app.repositories.models.TaskModel
import tw.com.cydatro.app.repositories.models.UserModel
import tw.com.cydatro.app.repositories.response.RemoteCheckResult
import tw.com.cydatro.app.repositories.response.TaskProfileResult

/**
 * The member profile form: one row per item of the view model's form, filled from the loaded
 * profile; the "task" row shows the points the completed profile earns.
 */
class ProfileFormAdapter(val fragment: ProfileFragment) :
    BaseFormAdapter(fragment.profileViewModel.formItems, fragment) {

    /**
     * The profile task; null hides its row.
     */
    var task: TaskModel.Profile? = null

    /**
     * A request result as the form's remote checks read it: null while it runs, then whether it
     * succeeded (for a check, whether the value passed).
     */
    fun toFormValue(result: Any?): Any? {
        val apiResult = result as ApiResult<*>
        return when (apiResult.status) {
            ResultStatus.LOADING, ResultStatus.EMPTY -> BooleanHolder(null)
            ResultStatus.SUCCESS -> BooleanHolder((apiResult.data as? RemoteCheckResult)?.valid ?: true)
            ResultStatus.ERROR -> BooleanHolder(false)
        }
    }

    fun setUserInfo(data: Any?) {
        task = (data as TaskProfileResult?)?.task
        notifyDataSetChanged()
    }

    /**
     * Fills the fields from the loaded profile; a field's error is worked out when it is bound.
     */
    fun setLoginState(data: Any?) {
        val profile = data as UserModel.Profile? ?: return
        fieldValues["name"] = FormItemValue(profile.name, null)
        fieldValues["mobile"] = FormItemValue(profile.mobile, null)
        // "code-number-ext" as the picker saves it; a number without "-" has no area code.
        val phone = profile.telephone?.split("-")?.let { if (it.size == 1) listOf(null) + it else it }
        fieldValues["telephone"] = FormItemValue(TelephoneValue(phone?.getOrNull(0), phone?.getOrNull(1), phone?.getOrNull(2)), null)
        fieldValues["email"] = FormItemValue(ValidateInputValue(profile.email), null)
        // The date picker takes a Date; the server's day is read as a UTC date, as dates are sent.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        fieldValues["birthday"] = FormItemValue(profile.birthday?.takeIf { it.length >= 10 }?.let { day.parse(it.take(10)) }, null)
        fieldValues["gender"] = FormItemValue(profile.gender, null)
        fieldValues["store"] = FormItemValue(StoreValue(store = profile.store?.toIntOrNull() ?: 0), null)
        fieldValues["address"] = FormItemValue(AddressValue(profile.city, profile.area, profile.zipcode, profile.address), null)
        // The header's "%s" is the day the member joined.
        items[0].summary = items[0].summary?.format(profile.createdAt?.let { java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US).format(it) } ?: "")
        notifyDataSetChanged()
    }

    /**
     * No row before the profile has filled the values that its rows read.
     */
    override fun getItemCount(): Int = if (fieldValues.isEmpty()) 0 else super.getItemCount()

    /**
     * The task and the profile together, once both have loaded.
     */
    fun setFormData(data: Pair<Any?, Any?>) {
        if (data.first != null) setUserInfo(data.first)
        if (data.second != null) setLoginState(data.second)
    }

    companion object {
        @JvmStatic
        fun setItemVisible(holder: RecyclerView.ViewHolder, visible: Boolean) {
            val view = holder.itemView
            view.visibility = if (visible) View.VISIBLE else View.GONE
            view.layoutParams = view.layoutParams?.apply {
                height = if (visible) RecyclerView.LayoutParams.WRAP_CONTENT else 0
            }
        }
    }
}
