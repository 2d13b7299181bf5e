package tw.com.cydatro.app

import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * Starts stubs/server once per test JVM on a free port and points the app's base URL at it
 * (the system property api.base_url); the environment's STUB_DATA names another seed file.
 */
object StubServer {
    val root: File = File(System.getProperty("project.root") ?: "..").absoluteFile
    val port: Int by lazy { start() }
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    private fun start(): Int {
        val port = ServerSocket(0).use { it.localPort }
        val data = System.getenv("STUB_DATA")?.let { listOf("--data", File(it).absolutePath) }.orEmpty()
        val process = ProcessBuilder(
            listOf("python3", File(root, "stubs/server/server.py").path, "--port", port.toString(), "--quiet") + data
        ).redirectErrorStream(true).redirectOutput(File(root, "app/target/stub-server.log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            try {
                Socket("127.0.0.1", port).close()
                break
            } catch (e: Exception) {
                check(System.currentTimeMillis() < deadline) { "the stub server did not start" }
                Thread.sleep(100)
            }
        }
        System.setProperty("api.base_url", "http://127.0.0.1:$port/")
        return port
    }

    /**
     * Calls one of the server's own test controls, e.g. call("POST", "/__test/reset"), or an app
     * endpoint as the member of [token]; an answer other than 2xx throws.
     */
    fun call(method: String, path: String, json: String? = null, token: String? = null): String {
        val connection = java.net.URL(baseUrl.trimEnd('/') + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = method
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** Logs a seeded member in as the app would and gives the token the server issued. */
    fun login(mobile: String, password: String): String {
        val body = com.google.gson.JsonObject().apply {
            addProperty("account", mobile)
            addProperty("password", password)
            addProperty("device", "test")
            addProperty("source", 2)
        }
        val answer = com.google.gson.JsonParser.parseString(call("POST", "/api/v1/account/login", body.toString()))
        return answer.asJsonObject["data"].asJsonObject["token"].asString
    }

    /** Logs a seeded member in and stores the session where the app keeps it, so that the app starts signed in. */
    fun signIn(mobile: String = "0912345678", password: String = "Passw0rd!"): String {
        val token = login(mobile, password)
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("capital_sp", 0).edit().putString("account", mobile).putString("token", token).commit()
        return token
    }

    /** The number of lines in the cart of the member of [token] on the server. */
    fun cartCount(token: String): Int =
        com.google.gson.JsonParser.parseString(call("GET", "/api/v1/member/cart/count", token = token))
            .asJsonObject["data"].asJsonObject["total"].asInt
}
