/*
 * Receiving side of the callback binder: it registers under the fused-location provider callback
 * descriptor and turns incoming transaction codes into calls on onResult or onComplete, which
 * subclasses implement.
 */
package app.fusedlocation;

import android.os.Parcel;

import app.maps.GoogleMapStub;

public abstract class FusedLocationCallbackStub extends GoogleMapStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 2);
    }

    @Override
    public final boolean handleSimpleRequest(int i, Parcel parcel) {
        // Code 1 carries a StatusResult and code 2 carries nothing and signals completion; any
        // other code returns false so the base class can treat it as unhandled.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            onComplete();
            return true;
        }
        StatusResult statusResult = (StatusResult) ParcelReader.readParcelable(parcel, StatusResult.CREATOR);
        // Runs after the read and before onResult, so the parcel is checked before the callback
        // sees the result.
        ParcelReader.checkNoDataRemaining(parcel);
        onResult(statusResult);
        return true;
    }
}
