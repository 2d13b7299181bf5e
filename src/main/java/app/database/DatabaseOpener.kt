/*
 * Adapts two held objects, delegate and tracker, to several unrelated roles, and each method casts
 * them to the types its role needs, so an instance only works for the methods that match how it
 * was built. As a MemoryCache it forwards to the delegate cache and tells the tracker about puts,
 * hits and misses. As a ResourceReleaser it releases one entry from an LRU counting cache. With
 * two synchronized weak maps it fails pending results and completion sources in bulk, while
 * onComplete removes finished sources from another instance's map. Its d method opens a database
 * connection under a thread lock and an optional file lock and configures it before returning.
 */
package app.database

import com.facebook.cache.common.HasDebugData
import com.facebook.common.internal.Predicate
import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.references.CloseableReference
import com.facebook.common.references.ResourceReleaser
import com.facebook.imagepipeline.cache.CountingMemoryCache
import com.facebook.imagepipeline.cache.LruCountingMemoryCache
import com.facebook.imagepipeline.cache.MemoryCache
import com.facebook.imagepipeline.cache.MemoryCacheTracker
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock

class DatabaseOpener : OnCompleteListener<Any?>, H0.b_2, MemoryCache<Any?, Any?>, ResourceReleaser<Any?> {

    /**
     * Holds the object most calls forward to; its type depends on the constructor, and every
     * method casts it, so calling a method meant for another role can throw ClassCastException.
     */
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

    /**
     * Creates the two maps that failPendingResults reads: delegate keys pending results and
     * tracker keys completion sources, each mapped to a Boolean flag, and weak keys let an entry
     * go once nothing else holds its key.
     */
    constructor() {
        this.delegate = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
        this.tracker = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
    }

    constructor(delegate: MemoryCache<*, *>?, tracker: MemoryCacheTracker<*>?) {
        this.delegate = delegate
        this.tracker = tracker
    }

    constructor(manager: q6.n_2?, actual: H0.b_2) {
        this.tracker = manager
        this.delegate = actual
    }

    override fun cache(key: Any?, value: CloseableReference<Any?>): CloseableReference<Any?>? {
        (tracker as MemoryCacheTracker<Any?>).onCachePut(key)
        return (delegate as MemoryCache<Any?, Any?>).cache(key, value)
    }

    override fun release(key: Any) {
        val cache = tracker as LruCountingMemoryCache<*, *>
        val entry = delegate as CountingMemoryCache.Entry<*, *>
        // The three updates run under the cache's lock. The old reference is released, and the cache
        // params are checked and entries evicted, only after that lock is dropped.
        val oldReference = synchronized(cache) {
            cache.c(entry)
            cache.i(entry)
            cache.m(entry)
        }
        CloseableReference.closeSafely(oldReference)
        cache.k()
        cache.maybeEvictEntries()
    }

    /**
     * Fails each pending result and completion source flagged true, or all of them when force is
     * true; status must be non-null whenever at least one entry qualifies, because it is asserted
     * with !!.
     */
    fun failPendingResults(force: Boolean, status: Status?) {
        val pendingResults = delegate as Map<*, *>
        // Synchronizing on the map matches the lock that Collections.synchronizedMap uses, so the
        // copy is consistent and the loops below run without holding it, unaffected by removals
        // such as onComplete makes.
        val pendingCopy = synchronized(pendingResults) { HashMap<Any?, Any?>(pendingResults) }
        val completionSources = tracker as Map<*, *>
        val sourcesCopy = synchronized(completionSources) { HashMap<Any?, Any?>(completionSources) }
        for (entry in pendingCopy.entries) {
            // Example: with force false, a result mapped to true is failed and one mapped to false
            // is left alone; with force true both are failed.
            if (force || entry.value as Boolean) {
                (entry.key as BasePendingResult<*>).forceFailureUnlessReady(status!!)
            }
        }
        for (entry in sourcesCopy.entries) {
            // Same rule as for pending results: a source flagged false is skipped unless force is
            // set, and trySetException leaves an already completed source unchanged.
            if (!force && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as TaskCompletionSource<*>).trySetException(ApiException(status!!))
        }
    }

    /**
     * Any name other than ":memory:" is first turned into an absolute path through
     * getDatabasePath; the connection itself comes from the wrapped opener held in delegate.
     */
    override fun d(fileName: String): H0.a_2 {
        val manager = tracker as q6.n_2
        var path = fileName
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
                // Any exception here is rethrown as IllegalStateException naming the path, and the
                // outer finally still unlocks the thread lock.
                fileLock?.r()
            } catch (e: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + path + "'. Was a proper path / name used in Room's database builder?",
                    e
                )
            }
            try {
                // manager.c is true only while the call below is running, so finding it set means
                // d was entered again during that call; ReentrantLock lets the same thread get
                // this far.
                if (manager.c) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (delegate as H0.b_2).d(path)
                // The finally clears manager.c even if the call throws, so one failure does not
                // make every later open look recursive.
                if (!manager.b) {
                    try {
                        manager.c = true
                        q6.n_2.a(manager, connection)
                    } finally {
                        manager.c = false
                    }
                } else {
                    if ((manager.d as z0.b_2).g == z0.q_2.WRITE_AHEAD_LOGGING) {
                        r8.i_2.d(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        r8.i_2.d(connection, "PRAGMA synchronous = FULL")
                    }
                    q6.n_2.b(connection)
                    (manager.e as c0.g_2).d(connection)
                }
                // The inner finally runs before this value reaches the caller, so the file channel
                // is already closed when the connection is used.
                return connection
            } finally {
                if (fileLock != null) {
                    // Closing the FileChannel releases any lock held through it; s is cleared even
                    // if close throws, so a failed channel is not kept.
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

    /**
     * Expects tracker to be another DatabaseOpener whose tracker is a mutable map, such as one
     * built by the no-argument constructor, and delegate to be a TaskCompletionSource; once the
     * task completes, that source is removed so failPendingResults no longer fails it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        ((tracker as DatabaseOpener).tracker as MutableMap<Any?, Any?>).remove(delegate as TaskCompletionSource<*>)
    }

    override operator fun get(key: Any?): CloseableReference<Any?>? {
        val cacheTracker = tracker as MemoryCacheTracker<Any?>
        val result = (delegate as MemoryCache<Any?, Any?>).get(key)
        // A miss calls onCacheMiss and a hit calls onCacheHit on the tracker.
        if (result == null) {
            cacheTracker.onCacheMiss(key)
            return result
        }
        cacheTracker.onCacheHit(key)
        return result
    }

    /**
     * These members forward straight to the delegate without notifying the tracker, so inspect,
     * probe and contains lookups never count as hits or misses.
     */
    override fun inspect(key: Any?): Any? = (delegate as MemoryCache<Any?, Any?>).inspect(key)

    override fun probe(key: Any?) = (delegate as MemoryCache<Any?, Any?>).probe(key)

    override fun removeAll(predicate: Predicate<Any?>): Int = (delegate as MemoryCache<Any?, Any?>).removeAll(predicate)

    override fun contains(predicate: Predicate<Any?>): Boolean = (delegate as MemoryCache<Any?, Any?>).contains(predicate)

    override fun contains(key: Any?): Boolean = (delegate as MemoryCache<Any?, Any?>).contains(key)

    override val count: Int
        get() = (delegate as MemoryCache<Any?, Any?>).count

    override val sizeInBytes: Int
        get() = (delegate as MemoryCache<Any?, Any?>).sizeInBytes

    override fun trim(trimType: MemoryTrimType) = (delegate as MemoryCache<Any?, Any?>).trim(trimType)

    override val debugData: String?
        get() = (delegate as HasDebugData).debugData
}
