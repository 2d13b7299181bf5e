/*
 * Holds a mutable list of address items that travel between components as Parcelables. An item can
 * be edited in place from a string map through populate. It formats its zipcode and location
 * fields into a display line and its memo into a labelled note. writeToParcel and CREATOR must
 * read and write the same fields in the same order.
 */
package tw.com.cydatro.app.repositories.models

import android.os.Parcel
import android.os.Parcelable
import app.api.Identifiable

class AddressModel(
        val rows: MutableList<AddressModel.Item>
) {
    data class Item(
            var type: Int,
            var name: String,
            var telephone: String,
            var city: String,
            var area: String,
            var zipcode: String,
            var address: String,
            var memo: String?,
            override val id: Int
    ) : Identifiable, Parcelable {
        /**
         * Declared outside the constructor, so it is ignored by equals, hashCode and copy and is
         * not parcelled; a restored item is always unselected.
         */
        var selected: Boolean = false

        val fullAddress: String
            get() {
                // An empty zipcode hides the whole address; zipcode "100", city "A", area "B",
                // address "C" gives "100 ABC".
                if (zipcode.isEmpty()) return ""
                return "$zipcode $city$area$address"
            }

        val memoContent: String?
            get() {
                // Null or empty memo gives null; otherwise the memo follows a fixed label.
                if (memo.isNullOrEmpty()) return null
                return "備註：$memo"
            }

        val string: String
            get() {
                if (zipcode.isEmpty()) return ""
                return "$zipcode $city$area$address"
            }

        /**
         * Only memo may be written as null; the order here must match createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
            parcel.writeString(name)
            parcel.writeString(telephone)
            parcel.writeString(city)
            parcel.writeString(area)
            parcel.writeString(zipcode)
            parcel.writeString(address)
            parcel.writeString(memo)
            parcel.writeInt(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each cast throws if its key is missing or not a String, except memo, which may be
         * absent; type and id are left unchanged.
         */
        fun populate(map: HashMap<String, Any>){
            name = map["name"] as String
            telephone = map["telephone"] as String
            city = map["city"] as String
            area = map["area"] as String
            zipcode = map["zipcode"] as String
            address = map["address"] as String
            memo = map["memo"] as String?
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}
