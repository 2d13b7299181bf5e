package network

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Network module of the application component. Every API interface is a Retrofit service on the
 * same host, client and converter; each call builds a new Retrofit.
 */
class NetworkClient {
    fun <T> createService(client: OkHttpClient, converter: Converter.Factory, service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(converter)
            .build()
            .create(service)

    companion object {
        /** The production server. */
        const val PRODUCTION_URL = "https://api.shop.example/"

        /**
         * The API paths are absolute (/api/v1/...), so only the host is taken from here. The
         * system property api.base_url points the app at another server, a local one in tests.
         */
        val BASE_URL: String
            get() = System.getProperty("api.base_url") ?: PRODUCTION_URL
    }
}
