package tw.com.cydatro.app.repositories.models

import android.os.Parcel
import android.os.Parcelable

import app.entity.NamedEntity

class CartListModel {

    data class Coupons(
            val type: Int,
            val coupons: List<Coupon>,
            val products: Map<Int, List<Int>>?,
            val orders: Map<String, List<Int>>?
    )

    data class CouponUnit(
            var num: Int,
            val type: Int,
            val name: String,
            val amount: Int,
            val total: Int
    )

    data class CouponGroupUnit(
            var num: Int,
            val total: Int
    )

    data class CouponSelected(
            val type: Int,
            val item: Int,
            val coupons: List<Int>
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeInt(type)
            writeInt(item)
            // The count goes ahead of the ids so the reader knows how many ints follow; an empty
            // list writes just 0.
            writeInt(coupons.size)
            coupons.forEach { writeInt(it) }
        }

        class Creator : Parcelable.Creator<CouponSelected> {
            /**
             * Fields are read back in exactly the order writeToParcel writes them; changing the
             * order on one side only scrambles type, item and the coupon ids.
             */
            override fun createFromParcel(parcel: Parcel): CouponSelected = parcel.run {
                val type = readInt()
                val item = readInt()
                val size = readInt()
                val coupons = ArrayList<Int>(size).apply { repeat(size) { add(readInt()) } }
                CouponSelected(type, item, coupons)
            }

            override fun newArray(size: Int): Array<CouponSelected?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CouponSelected> = Creator()
        }
    }

    data class Donor(
            override var id: Int = 0,
            override var name: String,
            var loveCode: String
    ) : NamedEntity {
        /**
         * Any string rendering of a Donor shows only its name.
         */
        override fun toString(): String = name
    }

    data class Donate(
            val id: Int,
            val name: String,
            val organization: String,
            val content: String?
    )

    data class DefaultInfo(
            var name: String? = null,
            var telephone: String? = null,
            var city: String? = null,
            var area: String? = null,
            var zipcode: String? = null,
            var address: String? = null
    )

    data class DefaultStore(
            var id: Int = 0,
            var city: Int = 0
    )

    data class DefaultCarrier(
            var type: Int = 0,
            var no: String? = null
    )

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var coupons: Coupons
    private val donate: Donate? = null
    private val type: String = ""

}
