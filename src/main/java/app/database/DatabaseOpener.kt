package app.database

import com.google.android.gms.common.api.Status
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock

/**
 * Each constructor stores a different pair. Each method casts tracker and delegate to its own
 * role's types, so calling it on an instance built for another role throws ClassCastException.
 */
class DatabaseOpener : V2.d_2, H0.b_2, z1.h, e1.c_2 {

    @JvmField
    val delegate: Any?
    @JvmField
    val tracker: Any?

    constructor(tracker: Any?, delegate: Any?) {
        this.tracker = tracker
        this.delegate = delegate
    }

    constructor(tracker: r2.l_2?, delegate: c0.f_2?, variant: Int) {
        this.tracker = tracker
        this.delegate = delegate
    }

    constructor() {
        // Both maps are synchronized and weakly keyed, so an entry goes away once its key is
        // unreferenced.
        this.delegate = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
        this.tracker = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
    }

    constructor(delegate: z1.h?, tracker: z1.j_2?) {
        this.delegate = delegate
        this.tracker = tracker
    }

    constructor(manager: q6.n_2?, actual: H0.b_2) {
        this.tracker = manager
        this.delegate = actual
    }

    override fun a(key: Any?, value: e1.b_2?): e1.b_2? {
        (tracker as z1.j_2).n(key)
        return (delegate as z1.h).a(key, value)
    }

    override fun b(key: Any?) {
        val cache = tracker as z1.g_2
        val entry = delegate as z1.c_2
        // The three updates run under the cache's lock. The old reference is released, and k and j
        // run, only after that lock is dropped.
        val oldReference = synchronized(cache) {
            cache.c(entry)
            cache.i(entry)
            cache.m(entry)
        }
        e1.b_2.o(oldReference)
        cache.k()
        cache.j()
    }

    fun failPendingResults(force: Boolean, status: Status?) {
        val pendingResults = delegate as Map<*, *>
        // Each map is copied under its own lock, and the loops run on the copies.
        val pendingCopy = synchronized(pendingResults) { HashMap<Any?, Any?>(pendingResults) }
        val completionSources = tracker as Map<*, *>
        val sourcesCopy = synchronized(completionSources) { HashMap<Any?, Any?>(completionSources) }
        for (entry in pendingCopy.entries) {
            if (force || entry.value as Boolean) {
                // entries of this map always fail the cast to their expected type
                entry.key!!.javaClass
                throw ClassCastException()
            }
        }
        for (entry in sourcesCopy.entries) {
            if (!force && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as V2.i_2).b(t2.d_2(status))
        }
    }

    override fun d(fileName: String): H0.a_2 {
        val manager = tracker as q6.n_2
        var path = fileName
        // ":memory:" is kept as given and never takes a file lock.
        if (path != ":memory:") {
            path = (manager.d as z0.b_2).a.getDatabasePath(path).absolutePath!!
        }
        // the connection is opened and configured while holding the thread lock and, if present, the file lock
        val exclusiveLock = A0.b_2(path, !manager.b && !manager.c && path != ":memory:")
        val threadLock: ReentrantLock = exclusiveLock.a
        threadLock.lock()
        try {
            val fileLock = exclusiveLock.b
            try {
                fileLock?.r()
            } catch (e: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + path + "'. Was a proper path / name used in Room's database builder?",
                    e
                )
            }
            try {
                // c is true only while q6.n_2.a runs, so reaching here from inside it throws
                // instead of recursing.
                if (manager.c) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (delegate as H0.b_2).d(path)
                if (!manager.b) {
                    try {
                        manager.c = true
                        q6.n_2.a(manager, connection)
                    } finally {
                        manager.c = false
                    }
                } else {
                    // The synchronous level follows the journal mode: NORMAL with write-ahead
                    // logging, FULL otherwise.
                    if ((manager.d as z0.b_2).g == z0.q_2.WRITE_AHEAD_LOGGING) {
                        r8.i_2.d(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        r8.i_2.d(connection, "PRAGMA synchronous = FULL")
                    }
                    q6.n_2.b(connection)
                    (manager.e as c0.g_2).d(connection)
                }
                return connection
            } finally {
                if (fileLock != null) {
                    // Closing the channel drops the file lock once setup ends. s is cleared even
                    // if close throws.
                    val channel = fileLock.s as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.s = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(task: V2.q_2?) {
        ((tracker as DatabaseOpener).tracker as MutableMap<Any?, Any?>).remove(delegate as V2.i_2)
    }

    override operator fun get(key: Any?): e1.b_2? {
        val cacheTracker = tracker as z1.j_2
        val result = (delegate as z1.h).get(key)
        // A miss calls h and a hit calls c on the tracker.
        if (result == null) {
            cacheTracker.h(key)
            return result
        }
        cacheTracker.c(key)
        return result
    }
}
