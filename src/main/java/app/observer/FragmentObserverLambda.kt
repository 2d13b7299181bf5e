package app.observer

import app.api.ApiResult
import app.status.ResultStatus
import tw.com.cydatro.app.modules.member.about.device.AboutDeviceFragment
import tw.com.cydatro.app.repositories.response.AppUpdate

/**
 * Result of the version check on the about-device page. The update mark shows only when the server
 * offers a build newer than this one (48).
 */
class FragmentObserverLambda(val kind: Int, val fragment: AboutDeviceFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as ApiResult<*>
        fragment.handleStatus(result.status)
        if (result.status == ResultStatus.SUCCESS) {
            val update = result.data as AppUpdate?
            fragment.viewModelLazy.value.isConnected.value = update != null && update.build > 48
        }
    }
}
