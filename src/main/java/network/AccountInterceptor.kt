package network

import app.prefs.AccountStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Calls that need the member send the marker header "Authorization: true"; this replaces the
 * marker with the stored token, or drops it when no one is signed in. Other calls pass unchanged.
 */
class AccountInterceptor(private val accountStore: AccountStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Authorization") == null) {
            return chain.proceed(request)
        }
        val builder = request.newBuilder().removeHeader("Authorization")
        val token = accountStore.getToken()
        if (!token.isNullOrEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }
}
