/*
 * Parcelable wrapper around one Status, written through ParcelWriter as a single field inside a
 * header block and rebuilt through CREATOR.
 */
package app.fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.cart.fail.ParcelWriter;
import v2.AbstractSafeParcelable;

public final class StatusResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new KeywordEvent(2);
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginHeader is handed to finishHeader after the fields, so the
        // two calls must bracket every field write.
        int beginHeader = ParcelWriter.beginHeader(20293, parcel);
        // Field id 1 holds the status, and the reading side must use the same id.
        ParcelWriter.writeParcelable(parcel, 1, this.status, i);
        ParcelWriter.finishHeader(beginHeader, parcel);
    }
}
