/*
 * Applies one toggle's update result: the fragment handles the status, and only on success is the
 * enabled flag written into the stored setting.
 */
package app.setting

import app.api.ApiResult
import app.status.ResultStatus
import tw.com.cydatro.app.modules.member.setting.SettingFragment

class  SettingUpdateAction(
    private val fragment: SettingFragment,
    private val key: String,
    private val enabled: Boolean
) : (Any?) -> Unit{

    override fun invoke(value: Any?) {
        val result = value as ApiResult<*>
        fragment.handleStatus(result.status)
        if ( result.status == ResultStatus.SUCCESS ){
            val vm = fragment.settingViewModel
            val state = vm.requestState
            // Throws if no setting was loaded yet.
            val setting = state.value!!
            when(key){
                "intelligence" -> setting.intelligence = enabled
                "track" -> setting.track = enabled
                "activity" -> setting.activity = enabled
                "order" -> setting.order = enabled
            }
            // Re-setting the mutated object notifies observers; an unknown key re-emits it
            // unchanged.
            state.setValue(setting)
        }
    }
}
