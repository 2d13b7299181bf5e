package app.common

import android.location.Location
import app.location.LocationCache
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Success listener of the location lookups. Kind 2 keeps the last known location the fused client
 * gave, for the store lists; a null answer leaves the cached one.
 */
class SuccessCallback(private val kind: Int, private val target: Any?) : OnSuccessListener<Location?> {

    override fun onSuccess(location: Location?) {
        if (location != null) {
            LocationCache.lastLocation = location
        }
    }
}
