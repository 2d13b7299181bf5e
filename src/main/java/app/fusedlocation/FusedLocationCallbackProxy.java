/*
 * Wraps a remote IBinder as a FusedLocationCallback; the binder, descriptor string and int go
 * unchanged to RemoteProxyBase.
 */
package app.fusedlocation;

import android.os.IBinder;

import app.maps.RemoteProxyBase;

public final class FusedLocationCallbackProxy extends RemoteProxyBase implements FusedLocationCallback {
    public FusedLocationCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
