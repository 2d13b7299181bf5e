/*
 * Binder interface for a callback that receives an event name and a flag.
 */
package app.analytics;

import android.os.IInterface;
import android.os.RemoteException;

public interface ILogListener extends IInterface {
    void logEvent(String str, boolean z) throws RemoteException;
}
