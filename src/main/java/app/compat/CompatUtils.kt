/*
 * Static helpers of four kinds: edge-to-edge window setup, parsing an HTTP-style status line into
 * a BindingConfig, caching a ReflectionCache wrapper in a ConfigRequest, and moving map-related
 * parcelables between Bundles. applyEdgeToEdge calls setLightStatusBars with false first, then
 * clears the bar colours and picks a display-cutout mode. getMapStateParcelable and
 * putMapStateParcelable share one layout, a nested bundle under "map_state" read with this class's
 * class loader. copyMapOptions relies on that layout for its parcelable keys.
 */
package app.compat

import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import app.color.cam16.BindingConfig
import app.util.AndroidUtils
import com.google.android.gms.common.internal.Preconditions
import http.Protocol
import insets.SystemUiCompat
import java.net.ProtocolException
import net.dornelor.library.core.view.text.TagTextView
import refs.ConfigRequest
import res.ColorResolver
import sqlite.ReflectionCache

object CompatUtils {
    fun applyEdgeToEdge(window: Window) {
        // makes sure the decor view exists before the window is changed
        window.decorView
        setLightStatusBars(window, false)

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // Cutout mode is set only on P and later: R and later use ALWAYS, while P and Q use
        // SHORT_EDGES. The attributes are assigned back only when the mode differs, so an
        // unchanged window is not given its attributes again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            } else {
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            val attr = window.attributes
            if (attr.layoutInDisplayCutoutMode != mode) {
                attr.layoutInDisplayCutoutMode = mode
                window.attributes = attr
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AndroidUtils.disableStatusBarContrast(window)
            AndroidUtils.disableNavigationBarContrast(window)
        }
    }

    fun setLightStatusBars(window: Window, lightStatusBars: Boolean) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                SystemUiCompat.setFitsSystemWindowsApi35(window, lightStatusBars)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                SystemUiCompat.setFitsSystemWindowsApi30(window, lightStatusBars)
            }
            else -> {
                // Below R the deprecated visibility flags are edited in place, so other bits
                // already in flags are kept. True clears the three layout flags; false (as
                // applyEdgeToEdge passes) sets them so content lays out behind the bars.
                val decorView = window.decorView
                @Suppress("DEPRECATION") val flags = decorView.systemUiVisibility
                decorView.systemUiVisibility = if (lightStatusBars) {
                    @Suppress("DEPRECATION")
                    flags and
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv() and
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION.inv() and
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
                } else {
                    @Suppress("DEPRECATION")
                    flags or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }
    }

    /**
     * The wrapper stored in the ref is reused only while its delegate is this same database. A
     * missing value or a different db creates a new ReflectionCache and replaces the stored one.
     */
    fun getOrCreateWrapper(connectionRef: ConfigRequest, db: SQLiteDatabase): ReflectionCache {
        var wrapper = connectionRef.value as ReflectionCache?
        if (wrapper == null || wrapper.delegate != db) {
            wrapper = ReflectionCache(db)
            connectionRef.value = wrapper
        }
        return wrapper
    }

    @Throws(ProtocolException::class)
    fun parseStatusLine(statusLine: String): BindingConfig {
        val protocol: Protocol
        val offset: Int
        // For example, "HTTP/1.1 200 OK" passes the space check at index 8 and gets offset 9.
        // Digit '1' gives HTTP_1_1, the code comes from "200", and the message is "OK". "ICY 200
        // OK" maps to HTTP_1_0 with offset 4, and "SOURCETABLE 200 OK" to HTTP_1_1 with offset 12.
        if (statusLine.startsWith("HTTP/1.")) {
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            offset = 9
            // Subtracting '0' from the Char gives the digit as an Int, so any minor version other
            // than 0 or 1 throws.
            val httpMinorVersion = statusLine[7] - '0'
            when (httpMinorVersion) {
                0 -> protocol = Protocol.HTTP_1_0
                1 -> protocol = Protocol.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
        } else if (statusLine.startsWith("ICY ")) {
            protocol = Protocol.HTTP_1_0
            offset = 4
        } else if (statusLine.startsWith("SOURCETABLE ")) {
            protocol = Protocol.HTTP_1_1
            offset = 12
        } else {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Three characters must remain after the prefix for the code. "ICY 20" is shorter than
        // offset + 3 = 7, so it throws.
        if (statusLine.length < offset + 3) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        val code = statusLine.substring(offset, offset + 3).toIntOrNull()
            ?: throw ProtocolException("Unexpected status line: $statusLine")

        var message = ""
        // A line that ends right after the code, such as "HTTP/1.0 404", keeps an empty message.
        // Any character after the code other than a space throws.
        if (statusLine.length > offset + 3) {
            if (statusLine[offset + 3] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            message = statusLine.substring(offset + 4)
        }

        return BindingConfig(protocol, code, message)
    }

    fun setTextColorRes(textView: TagTextView, @ColorRes colorRes: Int) {
        textView.setTextColor(ColorResolver.getColor(textView.context, colorRes))
    }

    @Suppress("DEPRECATION")
    fun getMapStateParcelable(savedInstanceState: Bundle, key: String?): Parcelable? {
        val classLoader = CompatUtils::class.java.classLoader
        Preconditions.checkNotNull(classLoader)
        savedInstanceState.classLoader = classLoader

        val mapState = savedInstanceState.getBundle("map_state") ?: return null
        mapState.classLoader = classLoader
        return mapState.getParcelable(key)
    }

    @Suppress("DEPRECATION")
    fun copyMapOptions(source: Bundle?, dest: Bundle?) {
        if (source == null || dest == null) return

        val mapOptionsParcelable = getMapStateParcelable(source, "MapOptions")
        if (mapOptionsParcelable != null) putMapStateParcelable(dest, "MapOptions", mapOptionsParcelable)

        val streetViewOptionsParcelable = getMapStateParcelable(source, "StreetViewPanoramaOptions")
        if (streetViewOptionsParcelable != null) putMapStateParcelable(dest, "StreetViewPanoramaOptions", streetViewOptionsParcelable)

        val cameraParcelable = getMapStateParcelable(source, "camera")
        if (cameraParcelable != null) putMapStateParcelable(dest, "camera", cameraParcelable)

        if (source.containsKey("position")) {
            dest.putString("position", source.getString("position"))
        }

        if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            dest.putBoolean(
                "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
            )
        }
    }

    fun putMapStateParcelable(bundle: Bundle, key: String, parcelable: Parcelable) {
        val classLoader = CompatUtils::class.java.classLoader
        Preconditions.checkNotNull(classLoader)
        bundle.classLoader = classLoader

        // An existing nested bundle is reused so its other keys survive. It is put back each time
        // so that a newly created one gets attached.
        val mapState = bundle.getBundle("map_state") ?: Bundle()
        mapState.classLoader = classLoader
        mapState.putParcelable(key, parcelable)
        bundle.putBundle("map_state", mapState)
    }

    const val UNSET_A: Int = 0
    const val UNSET_B: Int = 0
    const val UNSET_C: Int = 0
    const val UNSET_D: Int = 0
    const val UNSET_E: Int = 0
}
