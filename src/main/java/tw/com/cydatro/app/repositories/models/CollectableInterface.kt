/*
 * Describes an object with a collected count, LiveData for that count, and a creation time.
 */
package tw.com.cydatro.app.repositories.models

import androidx.lifecycle.MutableLiveData
import java.util.Date

interface CollectableInterface {
    var collected: Int

    val liveData: MutableLiveData<Int>
    val createTime: Date
}
