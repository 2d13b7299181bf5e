/*
 * Carries an activity's result code and its optional result Intent as a Parcelable, so it can be
 * stored in a Bundle and restored. The parcel holds the code, then a 0/1 presence flag, then the
 * Intent when it is present.
 */
package app.result

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResult(@JvmField val data: Intent?, @JvmField val resultCode: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // -1 prints as RESULT_OK, 0 as RESULT_CANCELED, and any other code as its number.
        return "ActivityResult{resultCode=" + (if (resultCode != -1) (if (resultCode != 0)
            resultCode.toString() else "RESULT_CANCELED"
        ) else "RESULT_OK") + ", data=" + data + '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = object : Parcelable.Creator<ActivityResult> {
            override fun createFromParcel(source: Parcel): ActivityResult {
                // Reads in the same order that writeToParcel writes: code, flag, then the optional
                // Intent.
                val resultCode = source.readInt()
                val data = if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
                return ActivityResult(data, resultCode)
            }

            override fun newArray(size: Int): Array<ActivityResult?> = arrayOfNulls(size)
        }
    }
}
