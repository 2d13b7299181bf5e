/*
 * Handles one store-detail load outcome chosen by kind. Kind 0 treats the value as a failure and
 * shows an alert that reloads the detail when acknowledged. Any other kind treats it as loaded
 * detail and asks the child map fragment for its map. It always returns Unit.
 */
package app.store.detail

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.dialog.DialogHelper
import app.status.ResultStatus
import com.google.android.gms.maps.SupportMapFragment
import tw.com.cydatro.app.modules.member.store.detail.StoreDetailFragment
import tw.com.cydatro.app.repositories.models.StoreModel

class StoreDetailCallback(
    private val fragment: StoreDetailFragment,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val throwable = (value as ResultStatus?)
                val requireActivity: FragmentActivity = fragment.requireActivity()
                // Falls back to the fixed text when the status or its message is null.
                val msg: String = throwable?.message ?: "加載失敗，請稍後重試"
                DialogHelper.showAcknowledgeAlert(requireActivity, "錯誤資訊", msg) { fragment.storeDetailViewModel.loadDetail() }
            }

            else -> {
                val data = (value as StoreModel.Detail)
                // The cast throws when the child fragment under that id is missing or is not a
                // SupportMapFragment.
                val supportMapFragment = fragment.childFragmentManager
                    .findFragmentById(2131296826) as SupportMapFragment
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    throw IllegalStateException("getMapAsync must be called on the main thread.")
                }
                // The map fragment calls the fragment back once the map is ready, at once when it
                // already is.
                supportMapFragment.getMapAsync(fragment)
            }
        }
        return Unit
    }
}
