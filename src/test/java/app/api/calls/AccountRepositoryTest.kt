/*
 * Runs AccountRepository's login against the stub server with a real OkHttp client, the account
 * interceptor and the app's Gson setup. The login helper turns the repository's LiveData into a
 * list of status, code, message and data once it leaves LOADING. The tests compare that list for a
 * good password, a wrong one and an unreachable host.
 */
package app.api.calls

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.prefs.AccountStore
import app.prefs.AppPreferences
import app.remote.api.AccountApi
import app.remote.api.TaskApi
import app.status.ResultStatus
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import network.AccountInterceptor
import network.NetworkClient
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.cydatro.app.DateTypeAdapter
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.repositories.response.AccountLoginResult
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRepositoryTest {
    private val store = AccountStore(AppPreferences(ApplicationProvider.getApplicationContext()))
    private val client = OkHttpClient.Builder().addInterceptor(AccountInterceptor(store)).build()
    /**
     * Underscore naming maps JSON keys such as created_at onto Kotlin fields such as createdAt.
     */
    private val converter = GsonConverterFactory.create(
        GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Date::class.java, DateTypeAdapter()).create()
    )

    @Before
    fun reset() {
        StubServer.call("POST", "/__test/reset")
    }

    private fun <T> service(api: Class<T>) = NetworkClient().createService(client, converter, api)

    /** The status, code, message and data the repository's LiveData settles on. */
    private fun login(password: String, repository: AccountRepository = AccountRepository(service(AccountApi::class.java))): List<Any?> {
        var result: List<Any?>? = null
        repository.request(AccountLoginCall(repository, "0912345678", password, "test", 0)).observeForever {
            if (it.status != ResultStatus.LOADING) result = listOf(it.status, it.status.code, it.status.message, it.data)
        }
        // Idles the main looper every 20 ms for up to 10 seconds, since LiveData delivers on it;
        // if nothing arrives in that time, result!! throws.
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    @Test
    fun aMemberLogsInAndTheTokenGoesWithMemberCalls() {
        val answer = login("Passw0rd!")
        assertEquals(ResultStatus.SUCCESS, answer[0])
        // commit writes synchronously, so the token is in the preferences before the next request.
        // The 200 that follows checks that the interceptor attaches the token to a member call.
        store.preference.preferences.edit().putString("token", (answer[3] as AccountLoginResult).token).commit()

        assertEquals(200, runBlocking { service(TaskApi::class.java).getTaskProfile() }.code)
    }

    @Test
    fun aWrongPasswordGivesTheServersErrorAndNoConnectionTheAppsOwn() {
        assertEquals(listOf(ResultStatus.ERROR, 400, "手機號碼或密碼有誤", null), login("wrong-pass"))

        val stub = System.getProperty("api.base_url")
        // Port 1 on loopback refuses the connection, so login fails without reaching any server
        // and the app's own error is expected. The finally block restores the stub URL for later
        // tests.
        System.setProperty("api.base_url", "http://127.0.0.1:1/")
        try {
            assertEquals(listOf(ResultStatus.ERROR, 10, "當前網路異常，請稍後再試!", null), login("Passw0rd!"))
        } finally {
            System.setProperty("api.base_url", stub)
        }
    }
}
