/*
 * Implementers keep one nullable Parcelable, read and written through scrollState.
 */
package app.api

import android.os.Parcelable

interface ScrollStateHolder {
    var scrollState: Parcelable?
}
