package app.analytics

import androidx.lifecycle.MutableLiveData
import java.util.Date

/**
 * Keeps the state the user changes on one screen (collected, read, order status) in step with the
 * same item shown on other screens. Each bound item registers its live data under its type and id;
 * a change is pushed to every registered copy and kept for copies made before it.
 */
object AnalyticsTracker {
    /** type -> (item id, creation time of the item) -> the item's live data. */
    @JvmField
    val liveDataMap = HashMap<String, HashMap<Pair<Int, Date>, MutableLiveData<Int>>>()

    /** type -> item id -> (time of the change, new value). */
    private val changes = HashMap<String, HashMap<Int, Pair<Date, Int>>>()

    /**
     * Registers an item's live data when it is bound. An item made before the last change of its id
     * takes the changed value instead of the one it was loaded with.
     */
    @JvmStatic
    fun track(type: String, id: Int, value: Int, createTime: Date, liveData: MutableLiveData<Int>) {
        liveDataMap.getOrPut(type) { HashMap() }[id to createTime] = liveData
        val change = changes[type]?.get(id) ?: return
        if (change.first.after(createTime) && change.second != value && liveData.value != change.second) {
            liveData.value = change.second
        }
    }

    /**
     * Pushes a new value (for "product" and other collected types: the collect record id, zero or
     * less when removed) to every registered item of this type and id.
     */
    @JvmStatic
    fun trackCollect(id: Int, value: Int, type: String) {
        changes.getOrPut(type) { HashMap() }[id] = Date() to value
        liveDataMap[type]?.forEach { (key, liveData) ->
            if (key.first == id) {
                liveData.value = value
            }
        }
    }
}
