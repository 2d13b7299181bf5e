package app.dispatch

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.A0_2
import androidx.fragment.app.H0_2
import androidx.fragment.app.v0_2
import app.cache.DiskCacheWriter
import app.composite.CompositeHolder
import app.emoji.EmojiLoadTask
import app.emojiconfig.EmojiConfigFactory
import app.emojiload.LoadCallback
import app.fonts.FontMetadataLoader
import app.fonts.LoaderCallback
import app.fonts.MetadataLoader
import app.image.EncodedPicture
import app.keys.ImageKey
import app.messaging.IntentProcessor
import app.tasks.TaskCompletion
import app.youtube.YoutubeWebView
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ThreadPoolExecutor
import tw.com.cydatro.app.modules.web.WebActivity

/**
 * A Runnable whose tag selects which job runs and what types first, second and third must hold. A
 * mismatch throws ClassCastException when run.
 */
class DispatchTask(
    val tag: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Runnable {

    override fun run() {
        when (tag) {
            // Cancellation is checked at delivery time. A call cancelled after its response
            // arrived is reported as an IOException("Canceled") failure instead.
            0 -> {
                val holder = first as CompositeHolder
                val callback = second as ResponseCallback
                val response = third as HttpResponse
                val call = holder.payload as ExecutorCall
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
            1 -> {
                val holder = first as CompositeHolder
                val callback = second as ResponseCallback
                val error = third as Throwable
                callback.onFailure(holder.payload as ExecutorCall, error)
            }
            2 -> {
                val processor = first as IntentProcessor
                val intent = second as Intent
                val completion = third as TaskCompletion

                // The finally completes the task even when processing throws, so waiters are
                // released; the exception still propagates.
                try {
                    processor.process(intent)
                } finally {
                    completion.setResult(null)
                }
            }

            3 -> {
                val view = first as ViewGroup
                val prevView = second as View
                val animInfo = third as androidx.fragment.app.f_2
                view.endViewTransition(prevView)
                animInfo.c.a_3.c(animInfo)
            }

            4 -> {
                val firstOut = first as H0_2
                val lastIn = second as H0_2
                val op = third as androidx.fragment.app.p_2
                val inFragment = firstOut.c
                val outFragment = lastIn.c

                val isPop = op.o
                val transitionImpl: A0_2? = v0_2.a
                if (isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            5 -> {
                val task = first as EmojiLoadTask
                val callback = second as LoadCallback
                val executor = third as ThreadPoolExecutor
                // Any failure, including a device with no font provider, is reported to the
                // callback and shuts the executor down. On success the executor is handed to the
                // loader under its lock before loading starts.
                try {
                    val config = EmojiConfigFactory.create(task.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = config.loader as FontMetadataLoader
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    (config.loader as MetadataLoader).load(LoaderCallback(callback, executor))
                } catch (ex: Throwable) {
                    callback.onFailed(ex)
                    executor.shutdown()
                }
            }
            6 -> {
                val text = first as String
                val activity: Context = second as WebActivity
                val title = third as String
                val intent = Intent()
                intent.type = "text/plain"
                intent.action = "android.intent.action.SEND"
                intent.putExtra("android.intent.extra.TEXT", text)
                activity.startActivity(Intent.createChooser(intent, title))
            }
            7 -> {
                val webView = first as YoutubeWebView
                val functionName = second as String
                val args = third as ArrayList<*>

                // Arguments are joined with commas as they stand, so each must already be a
                // JavaScript literal. For example, functionName "fn" with ["'a'", 1] loads
                // "javascript:fn('a',1)".
                webView.loadUrl("javascript:" + functionName + "(" + args.joinToString(",") + ")")
            }

            else -> {
                val writer = first as DiskCacheWriter
                val key = second as ImageKey
                val image = third as EncodedPicture?

                val stagingArea = writer.stagingArea
                // The finally removes the staging entry and closes the image whether or not the
                // write succeeded.
                try {
                    writer.write(key, image)
                } finally {
                    stagingArea.remove(key, image!!)
                    image.close()
                }
            }
        }
    }

}
