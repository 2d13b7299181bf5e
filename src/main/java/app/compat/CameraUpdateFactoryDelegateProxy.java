/*
 * Typed Binder proxy that MapsFactoryProxy.getCameraUpdateFactory returns; everything beyond
 * construction comes from RemoteProxyBase.
 */
package app.compat;

import app.maps.RemoteProxyBase;

import android.os.IBinder;

public final class CameraUpdateFactoryDelegateProxy extends RemoteProxyBase {
    public CameraUpdateFactoryDelegateProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
