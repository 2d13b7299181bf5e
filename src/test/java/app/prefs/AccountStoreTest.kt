/*
 * Checks that clear empties both the token and the account, which read back as empty strings
 * rather than null.
 */
package app.prefs

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountStoreTest {

    @Test
    fun clearForgetsTheStoredTokenAndAccount() {
        val store = AccountStore(AppPreferences(ApplicationProvider.getApplicationContext()))
        // Writes straight into the store's preferences with commit, which saves before returning,
        // so getToken already sees "t1".
        store.preference.preferences.edit().putString("account", "0912345678").putString("token", "t1").commit()
        assertEquals("t1", store.getToken())

        store.clear()

        assertEquals("", store.getToken())
        assertEquals("", store.getAccount())
    }
}
