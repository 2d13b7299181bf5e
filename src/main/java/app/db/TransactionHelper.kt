/*
 * Groups static helpers: reading refund arguments from a Bundle, running a block in a Room
 * database transaction, an integer bit mix, toggling layout suppression on a ViewGroup and a small
 * index lookup. The only mutable state is useTransitionApi, which every setAnimateParent call
 * shares.
 */
package app.db

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import common.DialogHelper
import coroutines.CoroutineBuilders
import database.AppDatabase
import database.DataMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import orderrefund.RefundFragmentArgs
import schema.TransactionBlock
import schema.TransactionContextBlock

object TransactionHelper {
    const val defaultFlags: Int = 0
    const val defaultId: Int = 0
    const val defaultNum: Int = 0

    /**
     * Starts true, and only setAnimateParent changes it, and only to false.
     */
    @JvmField
    var useTransitionApi: Boolean = true

    /**
     * Missing keys keep 0, so an empty Bundle gives RefundFragmentArgs(0, 0). id is read only when
     * DialogHelper.hasExtra accepts the bundle, and num is read whenever its key is present.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): RefundFragmentArgs {
        var id = 0

        if (DialogHelper.hasExtra(bundle, "bundle", RefundFragmentArgs::class.java, "id")) {
            id = bundle.getInt("id")
        }

        var num = 0
        if (bundle.containsKey("num")) {
            num = bundle.getInt("num")
        }

        return RefundFragmentArgs(id, num)
    }

    /**
     * Has two paths. When a transaction context is available, the database reports ready and the
     * writable database uses write-ahead logging, p3 runs through runOnConnection. Otherwise p3
     * runs through withContext on a chosen coroutine context. Throws IllegalStateException if the
     * connection manager has no open helper at that point.
     */
    @JvmStatic
    suspend fun runInTransaction(
        p0: AppDatabase,
        p1: Boolean,
        p2: Boolean,
        p3: Function1<Continuation<Any>, Any>
    ): Any? {
        val transactionContextAvailable = p0.isTransactionContextAvailable()
        var openHelper: Boolean = false

        if (transactionContextAvailable && p0.isOpenReady() && p0.isOpenReady()) {
            val helper = p0.connectionManager
                .openHelper
                ?: throw IllegalStateException("Cannot return a SupportSQLiteOpenHelper since no SupportSQLiteOpenHelper.Factory was configured with Room.")
            val writableDatabase = helper.writableDatabase
            openHelper = writableDatabase.isWriteAheadLogging
            if (openHelper) {
                return p0.runOnConnection(
                    p1,
                    TransactionBlock(null, p3, p0, p2, p1)
                )
            }
        }

        val context: CoroutineContext
        // Without a transaction context, p2 is ignored when choosing the context.
        context = if (!p0.isTransactionContextAvailable()) {
            p0.coroutineScope.coroutineContext
        } else {
            // If the caller's coroutine context already carries a DataMapper.KEY element, the block
            // nests in that transaction and runs on its transaction dispatcher. Otherwise p2 chooses
            // the transaction context, or the database scope's context is used.
            coroutineContext[DataMapper.KEY]?.transactionDispatcher
                ?: if (p2) p0.transactionContext else p0.coroutineScope
                .coroutineContext
        }

        return CoroutineBuilders.withContext(
            context,
            TransactionContextBlock(
                null,
                p3,
                p0,
                p1,
                p2
            )
        )
    }

    /**
     * Multiplies, rotates left by 15 bits and multiplies again, with Int overflow wrapping. No
     * input throws, and 0 maps to 0.
     */
    @JvmStatic
    fun hashInt(k: Int): Int {
        val i1 = (k * -862048943)
        return (Integer.rotateLeft(i1, 15) * 461845907)
    }

    @JvmStatic
    fun setAnimateParent(viewGroup: ViewGroup, z0: Boolean) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(z0)
        } else if (useTransitionApi) {
            // Older platforms: try once more, stop trying after NoSuchMethodError
            try {
                viewGroup.suppressLayout(z0)
            } catch (e: NoSuchMethodError) {
                useTransitionApi = false
            }
        }
    }

    /**
     * Returns n + 1 when n is 0 to 5, so 3 gives 4. Any other n, negative or 6 and up, gives 1.
     */
    @JvmStatic
    fun findOrdinal(n: Int) : Int {
        val iss = intArrayOf(1, 2, 3, 4, 5, 6)
        for(i in 0 until 6) {
            val c = iss[i]
            if(c.minus(1) == n) {
                return c
            }
        }
        return 1
    }
}
