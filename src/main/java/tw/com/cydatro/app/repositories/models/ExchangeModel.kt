/*
 * Holds a list of exchange items as rows, with nested types for a category, a list item and an
 * item's detail. Each Item lazily builds one MutableLiveData, seeded once from its status as 1 or
 * 0.
 */
package tw.com.cydatro.app.repositories.models

import androidx.lifecycle.MutableLiveData
import app.api.Identifiable
import app.entity.NamedEntity
import java.util.Date

class ExchangeModel(val rows: List<Item>) {

    data class Category(
        override val name: String,
        override val id: Int
    ) : Identifiable,
        NamedEntity {
        /**
         * String conversion of a Category gives only its name, not the data class's default field
         * listing.
         */
        override fun toString(): String {
            return name
        }
    }

    data class Item(
        val name: String,
        val points: Int,
        val image: String,
        val summary: String,
        val startTime: String,
        val endTime: String,
        var status: Boolean,
        override val id: Int,
        var createTime: Date?
    ) : Identifiable {

        // Created lazily, seeded with the current status as 1 or 0
        val liveData: MutableLiveData<Int>
            get() {
                return if (_liveData == null) {
                    // Seeding happens once, on first access; later changes to status are not
                    // pushed into this LiveData by this class.
                    MutableLiveData<Int>(if (status) 1 else 0).also { _liveData = it }
                } else {
                    _liveData!!
                }
            }

        /**
         * Declared outside the primary constructor, so equals, hashCode and copy ignore it, and a
         * copied Item starts with no LiveData.
         */
        private var _liveData: MutableLiveData<Int>? = null

        override fun toString(): String {
            return "Item(name=$name, points=$points, image=$image, summary=$summary, startTime=$startTime, endTime=$endTime, status=$status, id=$id, createTime=$createTime)"
        }
    }

    /**
     * Carries content on top of Item's fields, but has no createTime and no LiveData.
     */
    data class Detail(
        val name: String,
        val points: Int,
        val image: String,
        val summary: String,
        val content: String,
        val startTime: String,
        val endTime: String,
        var status: Boolean,
        override val id: Int,
    ) : Identifiable {
        override fun toString(): String {
            return "Detail(name=$name, points=$points, image=$image, summary=$summary, content=$content, startTime=$startTime, endTime=$endTime, status=$status, id=$id)"
        }
    }
}
