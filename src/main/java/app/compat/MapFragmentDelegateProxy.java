/*
 * Typed Binder proxy that MapsFactoryProxy.newMapFragmentDelegate returns; it only forwards
 * construction to RemoteProxyBase.
 */
package app.compat;

import app.maps.RemoteProxyBase;

import android.os.IBinder;

public final class MapFragmentDelegateProxy extends RemoteProxyBase {
    public MapFragmentDelegateProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
