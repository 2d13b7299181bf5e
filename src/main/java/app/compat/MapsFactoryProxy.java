/*
 * Client-side Binder proxy for a remote factory. Each getter builds a request parcel, sends it
 * with a fixed transaction code through RemoteProxyBase.transactWithReplyAlt, and turns the strong
 * binder in the reply into a typed object. A null binder in the reply gives a null result. An
 * in-process object that is already of the wanted type is returned directly; otherwise a new proxy
 * is made for the remote binder. The reply parcel is recycled before returning, and the result is
 * built from the IBinder rather than the parcel, so recycling first does not affect it.
 */
package app.compat;

import app.maps.RemoteProxyBase;
import app.maps.model.BitmapDescriptorFactoryConstants;
import app.maps.model.BitmapDescriptorFactoryDelegate;
import app.maps.model.BitmapDescriptorFactoryDelegateProxy;
import app.maps.model.WrapperParcelHelper;
import app.maps.wrapper.ObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapsFactoryProxy extends RemoteProxyBase {
    public MapsFactoryProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /**
     * Sends transaction code 4 with no arguments added to the request, then reads one strong
     * binder from the reply.
     */
    public final CameraUpdateFactoryDelegateProxy getCameraUpdateFactory() throws RemoteException {
        Parcel transactWithReplyAlt = transactWithReplyAlt(4, obtainRequestParcel());
        IBinder readStrongBinder = transactWithReplyAlt.readStrongBinder();
        CameraUpdateFactoryDelegateProxy cameraUpdateFactoryDelegateProxy = null;
        if (readStrongBinder != null) {
            // queryLocalInterface gives an object only when the binder lives in this process and
            // registered this descriptor. For a remote binder it gives null, which fails the
            // instanceof test and leads to a new proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (queryLocalInterface instanceof CameraUpdateFactoryDelegateProxy) {
                cameraUpdateFactoryDelegateProxy = (CameraUpdateFactoryDelegateProxy) queryLocalInterface;
            } else {
                // The descriptor must be the same string that was queried above. The constructor
                // hands the binder, the descriptor and 3 to RemoteProxyBase as they are.
                cameraUpdateFactoryDelegateProxy = new CameraUpdateFactoryDelegateProxy(readStrongBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 3);
            }
        }
        // The reply is recycled on the normal path only, after the binder has been read from it;
        // reading the parcel after this line would be invalid.
        transactWithReplyAlt.recycle();
        return cameraUpdateFactoryDelegateProxy;
    }

    /**
     * The wrapper is written into the request before transactWithReplyAlt is called with code 2.
     * Writing it afterwards would send the request without it.
     */
    public final MapFragmentDelegateProxy newMapFragmentDelegate(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        WrapperParcelHelper.writeWrapper(obtainRequestParcel, objectWrapper);
        Parcel transactWithReplyAlt = transactWithReplyAlt(2, obtainRequestParcel);
        IBinder readStrongBinder = transactWithReplyAlt.readStrongBinder();
        MapFragmentDelegateProxy mapFragmentDelegateProxy = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            if (queryLocalInterface instanceof MapFragmentDelegateProxy) {
                mapFragmentDelegateProxy = (MapFragmentDelegateProxy) queryLocalInterface;
            } else {
                mapFragmentDelegateProxy = new MapFragmentDelegateProxy(readStrongBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 3);
            }
        }
        transactWithReplyAlt.recycle();
        return mapFragmentDelegateProxy;
    }

    /**
     * Sends transaction code 5. Unlike the other two getters, the local check is against the
     * BitmapDescriptorFactoryDelegate interface, so any in-process implementation is accepted as
     * is. A remote binder is wrapped in BitmapDescriptorFactoryDelegateProxy.
     */
    public final BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() throws RemoteException {
        Parcel transactWithReplyAlt = transactWithReplyAlt(5, obtainRequestParcel());
        IBinder readStrongBinder = transactWithReplyAlt.readStrongBinder();
        int i = BitmapDescriptorFactoryConstants.TYPE;
        BitmapDescriptorFactoryDelegate bitmapDescriptorFactoryDelegate = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            if (queryLocalInterface instanceof BitmapDescriptorFactoryDelegate) {
                bitmapDescriptorFactoryDelegate = (BitmapDescriptorFactoryDelegate) queryLocalInterface;
            } else {
                bitmapDescriptorFactoryDelegate = new BitmapDescriptorFactoryDelegateProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 3);
            }
        }
        transactWithReplyAlt.recycle();
        return bitmapDescriptorFactoryDelegate;
    }
}
