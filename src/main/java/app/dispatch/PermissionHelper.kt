package app.dispatch

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Asks for runtime permissions on behalf of a fragment. It registers its launcher when built, so it
 * must be built before the fragment starts (in onCreate or while its view is created).
 */
class PermissionHelper(val fragmentRef: WeakReference<Fragment>) {
    val permissions = ArrayList<String>()

    /**
     * Shown before the system request; with none the request starts at once.
     */
    var message: String? = null
    var launcher: ActivityResultLauncher<Array<String>>? = null
    private var onResult: ((Boolean) -> Unit)? = null

    init {
        launcher = fragmentRef.get()?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            onResult?.invoke(results.values.all { it })
        }
    }

    fun permissions(vararg names: String) {
        permissions.addAll(names)
    }

    /**
     * [onResult] gets true when every permission is granted; it is called at once when they
     * already are.
     */
    fun request(onResult: (Boolean) -> Unit) {
        val fragment = fragmentRef.get() ?: return
        val context = fragment.context ?: return
        this.onResult = onResult
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onResult(true)
            return
        }
        val text = message
        if (text.isNullOrEmpty()) {
            launcher?.launch(missing.toTypedArray())
        } else {
            AlertDialog.Builder(context)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok) { _, _ -> launcher?.launch(missing.toTypedArray()) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> onResult(false) }
                .show()
        }
    }
}
