package app.viewmodel

import L3.u_2
import P3.Q_2
import P3.S_2
import V2.q_2
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.core.view.K0_2
import androidx.core.view.x_2
import androidx.transition.A_2
import androidx.transition.B_2
import androidx.transition.z_2
import com.google.android.gms.common.internal.E_2
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException

@Suppress("UNCHECKED_CAST")
class DelegatingHandler(val kind: Int) : x_2, w4.c_2, w4.b_2, e3.d_2, V2.a_2, B3.a_2, Y1.e_2, A_2, Y1.g_2, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter {

  constructor(kind: Int, argument: Any?) : this(kind)

  /**
   * Kinds 22 to 25 map to start, end, cancel and pause. Any other kind resumes.
   */
  override fun a(p0: z_2, p1: B_2, p2: Boolean) {
    when (kind) {
      22 -> p0.onTransitionStart(p1, p2)
      23 -> p0.onTransitionEnd(p1, p2)
      24 -> p0.onTransitionCancel(p1)
      25 -> p0.onTransitionPause(p1)
      else -> p0.onTransitionResume(p1)
    }
  }

  override fun b(p0: Exception) {
  }

  override fun f(p0: o1.b_2): Any? = when (kind) {
    4 -> FirebaseInstallationsRegistrar.a(p0)
    10 -> {
      val installationIdResult = p0.I(N3.a_2::class.java)
      // shared instance, created once under double-checked locking
      var registrar = N3.c_2.t
      if (registrar == null) {
        synchronized(N3.c_2::class.java) {
          // Read again inside the lock so a thread that waited does not create a second instance.
          registrar = N3.c_2.t
          if (registrar == null) {
            registrar = N3.c_2(0)
            N3.c_2.t = registrar
          }
        }
      }
      N3.b_2(installationIdResult, registrar)
    }

    13 -> FirebaseSessionsRegistrar.b(p0)
    else -> FirebaseSessionsRegistrar.a(p0)
  }

  override fun onApplyWindowInsets(p0: View, p1: K0_2): K0_2 {
    // bottom inset for the inset type mask 655
    val insets = p1.a.f(655)
    val bottom = insets.d
    // Only the bottom padding changes. The insets are returned unchanged, so other listeners still
    // see them.
    p0.setPadding(p0.paddingLeft, p0.paddingTop, p0.paddingRight, bottom)
    return p1
  }

  override fun apply(p0: Any?): Any? = when (kind) {
    9 -> {
      val event = p0 as M3.e_2
      val encoder = u_2.a
      val stream = ByteArrayOutputStream()
      try {
        encoder.n(event, stream)
      } catch (e: IOException) {
        // encoding errors are ignored; whatever was written is returned
      }
      stream.toByteArray()
    }

    else -> {
      val sessionEvent = p0 as Q_2
      val encoded = S_2.b.w(sessionEvent)
      Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
      encoded.toByteArray(Charsets.UTF_8)
    }
  }

  override fun countLength(p0: Editable): Int = TextInputLayout.c(p0)

  override fun apply(p0: CornerSize): CornerSize = MaskableFrameLayout.a(p0)

  override fun d(task: q_2<*>): Any? = when (kind) {
    5 -> 403

    6 -> -1

    else -> {
      // Under the task's lock: cancellation throws CancellationException and an IOException is
      // rethrown as is. Any other failure is wrapped in V2.g_2; otherwise the result is used.
      val any = synchronized(task.a) {
        E_2.j("Task is not yet complete", task.c)
        if (task.d) {
          throw CancellationException("Task is already canceled.")
        }
        if (IOException::class.java.isInstance(task.f)) {
          throw IOException::class.java.cast(task.f)
        }
        val throwable = task.f
        if (throwable != null) {
          throw V2.g_2(throwable)
        }
        task.e
      }
      // registration_id, then unregistered, is returned. An error "RST" becomes INSTANCE_ID_RESET,
      // and any other error text becomes the message. A null bundle or no known key gives
      // SERVICE_NOT_AVAILABLE.
      val bundle = any as Bundle?
      if (bundle == null) {
        throw IOException("SERVICE_NOT_AVAILABLE")
      }
      val set = bundle.getString("registration_id") ?: bundle.getString("unregistered")
      if (set != null) {
        set
      } else {
        val set = bundle.getString("error")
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
