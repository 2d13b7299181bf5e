/*
 * Binder proxy that marshals ILogListener calls into parcels for the base proxy to send.
 */
package app.analytics;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LogListenerProxy extends BinderProxy implements ILogListener {
    public LogListenerProxy(IBinder iBinder, String interfaceToken) {
        super(iBinder, interfaceToken);
    }

    @Override
    public final void logEvent(String eventName, boolean isOpen) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The flag is written as 1 or 0 before the name; the receiving side must read them in this
        // order under transaction code 1.
        obtainAndWriteInterfaceToken.writeInt(isOpen ? 1 : 0);
        obtainAndWriteInterfaceToken.writeString(eventName);
        transactAndRead(1, obtainAndWriteInterfaceToken);
    }
}
