/*
 * Opens the connection for an OkHttp call and hands the rest of the chain an Exchange bound to it.
 * The call's state is checked under its lock and a connection is found. An HTTP/2 or HTTP/1 codec
 * is then chosen by whether that connection carries an HTTP/2 session. The new exchange is stored
 * on the call and both body flags are set before the chain proceeds with a copy that carries it.
 */
package network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.connection.Exchange
import okhttp3.internal.http.ExchangeCodec
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.http1.Http1ExchangeCodec
import okhttp3.internal.http2.Http2ExchangeCodec
import java.io.IOException
import java.util.concurrent.TimeUnit

/** Opens a connection to the target server and proceeds to the next interceptor. */
object ConnectInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val call = realChain.call
        synchronized(call) {
            check(call.expectMoreExchanges) { "released" }
            // These checks fail if an earlier exchange on this call still has a body open, because
            // the flags are set to true further down.
            check(!call.responseBodyOpen)
            check(!call.requestBodyOpen)
        }
        val exchangeFinder = call.exchangeFinder!!
        val connection = exchangeFinder.find()
        val client = call.client
        val readTimeout = realChain.readTimeoutMillis
        val socket = connection.socket
        val source = connection.source
        val sink = connection.sink
        val http2Connection = connection.http2Connection
        val codec: ExchangeCodec
        if (http2Connection != null) {
            codec = Http2ExchangeCodec(client, connection, realChain, http2Connection)
        } else {
            // Only HTTP/1 gets socket and stream timeouts from the chain here; the HTTP/2 codec
            // receives the chain itself.
            socket.soTimeout = readTimeout
            source.timeout().timeout(readTimeout.toLong(), TimeUnit.MILLISECONDS)
            sink.timeout().timeout(realChain.writeTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            codec = Http1ExchangeCodec(client, connection, source, sink)
        }
        val exchange = Exchange(call, exchangeFinder, codec)
        call.interceptorScopedExchange = exchange
        call.exchange = exchange
        synchronized(call) {
            call.requestBodyOpen = true
            call.responseBodyOpen = true
        }
        // Cancellation is checked only after the exchange has been registered on the call.
        if (call.canceled) throw IOException("Canceled")
        val connectedChain = realChain.copy(exchange = exchange)
        return connectedChain.proceed(chain.request())
    }
}
