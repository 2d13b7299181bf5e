package app.analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The type Tag manager service proxy.
 */
public final class TagManagerServiceProxy extends BinderProxy implements MeasurementService {

    /**
     * Instantiates a new Tag manager service proxy.
     *
     * @param iBinder the binder to proxy
     */
    public TagManagerServiceProxy(IBinder iBinder) {
        // This token is written at the head of every parcel. It must equal the descriptor the
        // service checks.
        super(iBinder, "com.google.android.gms.tagmanager.internal.ITagManagerService");
    }

    /**
     * Initialize.
     *
     * @throws RemoteException the remote exception
     */
    @Override
    public final void initialize() throws RemoteException {
        // Transaction codes must match the service: 102 initialize, 101 log, 2 register, 3 reset.
        transact(102, obtainParcel());
    }

    /**
     * Log event.
     *
     * @param str        the str
     * @param bundle     the bundle
     * @param str2       the str 2
     * @param j          the j
     * @param isOpen     the is open
     * @throws RemoteException the remote exception
     */
    @Override
    public final void logEvent(String str, Bundle bundle, String str2, long j, boolean isOpen) throws RemoteException {
        // Write order is the wire format: name, bundle, second string, long, then the flag as 1 or
        // 0.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        ParcelUtils.writeBundle(obtainParcel, bundle);
        obtainParcel.writeString(str2);
        obtainParcel.writeLong(j);
        obtainParcel.writeInt(isOpen ? 1 : 0);
        transact(101, obtainParcel);
    }

    /**
     * Register callback.
     *
     * @param str     the str
     * @param str2    the str 2
     * @param str3    the str 3
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    @Override
    public final void registerCallback(String str, String str2, String str3, ILogListener callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        // The third string fills the third slot, so the listener stays at
        // the position the service reads.
        obtainParcel.writeString(str3);
        ParcelUtils.writeListener(obtainParcel, callback);
        transact(2, obtainParcel);
    }

    /**
     * Reset data.
     *
     * @throws RemoteException the remote exception
     */
    @Override
    public final void resetData() throws RemoteException {
        transact(3, obtainParcel());
    }
}
