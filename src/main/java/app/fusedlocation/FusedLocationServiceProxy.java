/*
 * Thin proxy over a remote IBinder; it adds nothing to RemoteProxyBase and forwards its three
 * constructor arguments unchanged.
 */
package app.fusedlocation;

import android.os.IBinder;

import app.maps.RemoteProxyBase;

public final class FusedLocationServiceProxy extends RemoteProxyBase {
    public FusedLocationServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
