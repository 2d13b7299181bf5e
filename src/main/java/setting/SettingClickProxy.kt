package setting

import android.view.View
import android.widget.CompoundButton
import app.api.calls.MemberActionCall
import app.db.ObserverAdapter
import app.hilt.fragment.FragmentCallback
import app.setting.SettingObserver
import tw.com.cydatro.app.modules.member.setting.SettingFragment

/**
 * Click listener of the setting switches. Each switch carries its setting key as its tag; the key
 * and the switch's new state are sent to the server.
 */
class SettingClickProxy(val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val key = view.tag as String
        if (key == "logout") {
            val repository = fragment.settingViewModel.repository
            repository.request(MemberActionCall(2, repository, fragment.memberViewModel.device.getDeviceName()))
                .observe(fragment.viewLifecycleOwner, ObserverAdapter(FragmentCallback(10, fragment), 10))
            return
        }
        val checked = (view as CompoundButton).isChecked
        SettingObserver(fragment).loadAndObserve(key, checked)
    }
}
