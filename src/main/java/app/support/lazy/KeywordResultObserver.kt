package app.support.lazy

import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus

/**
 * Follows the saving of a tapped keyword to the history, which emits Unit once it is stored and 0
 * when it failed. Once stored, the keyword goes to every result tab, as a submitted search does.
 */
class KeywordResultObserver(val fragment: SearchFragment2, private val keyword: String) : Observer<Any> {
    override fun onChanged(value: Any) {
        if (value != Unit) return
        EventBus.getDefault().post(KeywordEvent(keyword))
    }
}
