/*
 * One class implements several unrelated callbacks: window insets, transition dispatch, text
 * length counting, corner size mapping, and a task continuation. The kind value chooses the
 * behaviour in a and then; the other callbacks ignore it. The continuation reads a completed
 * Task's Bundle and turns it into a string result or an IOException. onFailure and onLoadMore do
 * nothing.
 */
package app.viewmodel

import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Transition
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import java.io.IOException
import java.util.concurrent.CancellationException

@Suppress("UNCHECKED_CAST")
class DelegatingHandler(val kind: Int) : OnApplyWindowInsetsListener, OnFailureListener, Continuation<Any?, Any?>, OnLoadMoreListener, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter {

  constructor(kind: Int, argument: Any?) : this(kind)

  /**
   * Kinds 22 to 25 pick start, end, cancel and pause; any other kind resumes. Only start and end
   * receive p2.
   */
  fun a(p0: Transition.TransitionListener, p1: Transition, p2: Boolean) {
    when (kind) {
      22 -> p0.onTransitionStart(p1, p2)
      23 -> p0.onTransitionEnd(p1, p2)
      24 -> p0.onTransitionCancel(p1)
      25 -> p0.onTransitionPause(p1)
      else -> p0.onTransitionResume(p1)
    }
  }

  override fun onFailure(p0: Exception) {
  }

  override fun onLoadMore(refreshLayout: RefreshLayout) {
  }

  override fun onApplyWindowInsets(p0: View, p1: WindowInsetsCompat): WindowInsetsCompat {
    // bottom inset for the inset type mask 655
    val insets = p1.getInsets(655)
    val bottom = insets.bottom
    // Only the bottom padding changes; left, top and right keep their current values, and p1 is
    // returned as received.
    p0.setPadding(p0.paddingLeft, p0.paddingTop, p0.paddingRight, bottom)
    return p1
  }

  /**
   * A null Editable counts as length 0.
   */
  override fun countLength(p0: Editable?): Int = p0?.length ?: 0

  /**
   * Only absolute sizes are wrapped in a clamped size; any other CornerSize is returned as is.
   */
  override fun apply(p0: CornerSize): CornerSize =
    if (p0 is AbsoluteCornerSize) ClampedCornerSize.createFromCornerSize(p0) else p0

  /**
   * Kinds 5 and 6 return fixed values without reading the task; every other kind parses the task's
   * Bundle.
   */
  override fun then(task: Task<Any?>): Any? = when (kind) {
    5 -> 403

    6 -> -1

    else -> {
      // Under the task's lock: cancellation throws CancellationException and an IOException is
      // rethrown as is. Any other failure is wrapped in RuntimeExecutionException; otherwise the
      // result is used.
      val any = synchronized(task) {
        Preconditions.checkState(task.isComplete, "Task is not yet complete")
        if (task.isCanceled) {
          throw CancellationException("Task is already canceled.")
        }
        if (IOException::class.java.isInstance(task.exception)) {
          throw IOException::class.java.cast(task.exception)
        }
        val throwable = task.exception
        if (throwable != null) {
          throw RuntimeExecutionException(throwable)
        }
        task.result
      }
      val bundle = any as Bundle?
      if (bundle == null) {
        throw IOException("SERVICE_NOT_AVAILABLE")
      }
      // registration_id is preferred over unregistered. For example, a bundle holding only
      // unregistered = "x" returns "x".
      val set = bundle.getString("registration_id") ?: bundle.getString("unregistered")
      if (set != null) {
        set
      } else {
        val set = bundle.getString("error")
        // An error of "RST" becomes INSTANCE_ID_RESET, and any other error string becomes the
        // message. A bundle with none of the three keys is logged with a stack trace and fails as
        // SERVICE_NOT_AVAILABLE.
        if ("RST" == set) {
          throw IOException("INSTANCE_ID_RESET")
        }
        if (set != null) {
          throw IOException(set)
        }
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
      }
    }

  }
}
