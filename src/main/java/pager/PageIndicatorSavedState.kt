/*
 * Carries a page indicator's current page through saved instance state, appending it after the
 * base View state when written and reading it back in that same order when restored.
 */
package pager

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * The saved state of a page indicator: the page it showed.
 */
class PageIndicatorSavedState : View.BaseSavedState {
    var currentPage = 0

    constructor(superState: Parcelable?) : super(superState)

    private constructor(source: Parcel) : super(source) {
        currentPage = source.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(currentPage)
    }

    companion object {
        /**
         * Exposed as a static field, which is where the Parcelable machinery looks for a creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PageIndicatorSavedState> {
            override fun createFromParcel(source: Parcel) = PageIndicatorSavedState(source)

            override fun newArray(size: Int) = arrayOfNulls<PageIndicatorSavedState>(size)
        }
    }
}
