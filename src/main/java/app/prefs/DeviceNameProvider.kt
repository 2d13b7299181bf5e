package app.prefs

import android.app.Application
import android.os.Build
import android.provider.Settings

/**
 * 提供目前裝置名稱。
 * 依序嘗試 Global.device_name、Secure.bluetooth_name，
 * 最後 fallback 為製造商 + 型號字串。
 */

class DeviceNameProvider(val application: Application, val preferences: AppPreferences) {
    /** 取得裝置名稱（依優先順序嘗試多種來源，最終 fallback 為製造商+型號） */
    fun getDeviceName(): String {
        val name: String
        try {
            // Any exception here skips bluetooth_name and returns the fallback at once; a null
            // result becomes an empty string so bluetooth_name is still tried.
            name = Settings.Global.getString(application.contentResolver, "device_name") ?: ""
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // No separator is added: manufacturer "Foo" and model "X1" give "FooX1".
            return Build.MANUFACTURER + Build.MODEL
        }
        var deviceName = name
        try {
            if (deviceName.length == 0) {
                deviceName = Settings.Secure.getString(application.contentResolver, "bluetooth_name") ?: ""
            }
        } catch (tr: Throwable) {
            // A failed bluetooth lookup leaves the name empty, so the fallback below still
            // applies.
            tr.printStackTrace()
        }
        return if (deviceName.length == 0) {
            Build.MANUFACTURER + Build.MODEL
        } else {
            deviceName
        }
    }

    /** 記下會員資料中的裝置名稱（null 不寫入） */
    fun setDeviceName(name: String?) {
        if (name == null) return
        preferences.preferences.edit().putString("device_name", name).apply()
    }
}
