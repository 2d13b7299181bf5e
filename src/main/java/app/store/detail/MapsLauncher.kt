/*
 * Opens a coordinate in Google Maps from the store detail screen. When Maps is not enabled it
 * sends the user to the Maps store listing, and it shows a toast when no store app is enabled or
 * anything throws.
 */
package app.store.detail

import android.content.Intent
import android.net.Uri
import app.dialog.DialogHelper
import app.remote.base.PagingRepository
import tw.com.cydatro.app.modules.member.store.detail.StoreDetailFragment

class MapsLauncher(
    val fragment: StoreDetailFragment,
) {
    fun openInMaps(lat: Double, lng: Double, address: String) {
        try {
            val packageManager = fragment.requireContext().getPackageManager()
            if (PagingRepository.isPackageEnabled(packageManager, "com.google.android.apps.maps")) {
                // The geo URI centres on lat,lng and searches for address; setPackage stops the
                // intent going to any other map app.
                val uri = Uri.parse("geo:$lat,$lng?q=$address")
                val intent = Intent("android.intent.action.VIEW", uri)
                intent.setPackage("com.google.android.apps.maps")
                fragment.startActivity(intent)
                return
            }
            if (!PagingRepository.isPackageEnabled(packageManager, "com.google.market") &&
                !PagingRepository.isPackageEnabled(
                    packageManager,
                    "com.android.vending",
                )
            ) {
                DialogHelper.showToast(fragment.requireActivity(), "無法支援，請下載安裝Google Play")
                return
            }
            // Either store package being enabled is enough to try the listing.
            val activity: android.app.Activity = fragment.requireActivity()
            AppUtils.openPlayStore(activity, "com.google.android.apps.maps")
            return
        } catch (_: Exception) {
            DialogHelper.showToast(fragment.requireActivity(), "您尚未安裝穀歌地圖或地圖版本過低")
            return
        }
    }
}
