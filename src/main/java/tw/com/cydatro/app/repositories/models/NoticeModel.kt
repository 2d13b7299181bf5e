/*
 * Describes a notice item whose every constructor field has a default, so an Item can be built
 * with no arguments. It extends Collectable and exposes its mutable status through a
 * MutableLiveData built on first access.
 */
package tw.com.cydatro.app.repositories.models

import androidx.lifecycle.MutableLiveData
import app.api.Identifiable
import java.util.Date

class NoticeModel {

    data class Item (
        val title: String = "",
        val image: String = "",
        val link: String = "",
        val content: String = "",
        var status: Int = 0,
        val date: Date? = null,
        val point: Int? = null,
        override val id: Int = 0,
        val type: String = ""
    ) : Collectable(), Identifiable {

        // Created lazily from the current status and cached for later calls
        override val liveData: MutableLiveData<Int>
            get() {
                if (_liveData == null) {
                    // Seeds the LiveData with status as it is at that moment; assigning status
                    // afterwards does not by itself change the value held here.
                    _liveData = MutableLiveData(status)
                }
                return _liveData!!
            }

        /**
         * Lists only constructor fields in declaration order, so the cached LiveData never appears
         * in the output.
         */
        override fun toString(): String =
            "Item(title=$title" +
                    ", image=$image" +
                    ", link=$link" +
                    ", content=$content" +
                    ", status=$status" +
                    ", date=$date" +
                    ", point=$point" +
                    ", id=$id" +
                    ", type=$type)"
    }
}
