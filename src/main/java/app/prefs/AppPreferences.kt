/*
 * Opens the private "capital_sp" preferences that AccountStore and DeviceNameProvider share.
 */
package app.prefs

import android.app.Application
import android.content.SharedPreferences

class AppPreferences(application: Application) {
    val preferences: SharedPreferences = application.getSharedPreferences("capital_sp", 0)
}
