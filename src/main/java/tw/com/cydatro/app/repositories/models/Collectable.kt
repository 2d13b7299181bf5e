/*
 * Tracks a collected count and creation time, and gives the count as LiveData that is made on
 * first access.
 */
package tw.com.cydatro.app.repositories.models

import androidx.lifecycle.MutableLiveData
import java.util.Date

open class Collectable : CollectableInterface {
    /**
     * Stays null until liveData is first read; setting it back to null makes the next read build a
     * new one.
     */
    var _liveData: MutableLiveData<Int>? = null
    override var collected: Int = 0
    override val createTime: Date = Date()
    override val liveData: MutableLiveData<Int>
        get() {
            // The new LiveData starts from collected as it is at that moment; later writes to
            // collected are not pushed to it.
            if (_liveData == null) {
                _liveData = MutableLiveData(collected)
            }

            return _liveData!!
        }
}
