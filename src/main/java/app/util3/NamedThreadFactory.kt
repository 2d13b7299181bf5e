package app.util3

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names the disk I/O threads arch_disk_io_0, arch_disk_io_1 and so on.
 */
class NamedThreadFactory : ThreadFactory {
    private val threadId = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable)
        thread.name = "arch_disk_io_" + threadId.getAndIncrement()
        return thread
    }
}
