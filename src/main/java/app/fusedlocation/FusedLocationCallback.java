/*
 * Binder callback interface that reports either a plain completion or a StatusResult.
 */
package app.fusedlocation;

import android.os.IInterface;

public interface FusedLocationCallback extends IInterface {
    void onComplete();

    void onResult(StatusResult statusResult);
}
