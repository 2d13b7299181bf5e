package network

import app.prefs.AccountStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Every call carries the stored token while someone is signed in, also those that declare no
 * header (points, coupon lists, products); the marker header "Authorization: true" is replaced by
 * it, or dropped when no one is signed in.
 */
class AccountInterceptor(private val accountStore: AccountStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().removeHeader("Authorization")
        val token = accountStore.getToken()
        if (!token.isNullOrEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }
}
