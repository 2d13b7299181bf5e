package tw.com.cydatro.app

import org.junit.Before
import org.junit.BeforeClass

/** Base of the tests that run the app against the stub server: starts it once and reloads its seed before each test. */
abstract class StubServerTest {

    companion object {
        /** Before the application starts, so that its services are made for the stub server. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.port
        }
    }

    @Before
    fun server() {
        StubServer.call("POST", "/__test/reset")
    }
}
