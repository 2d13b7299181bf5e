/*
 * Declares the remote calls of a measurement binder interface, each able to throw RemoteException.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MeasurementService extends IInterface {
  /**
   * Callers must handle RemoteException, which signals a failed cross-process call.
   */
  void logEvent(String appId, Bundle eventParams, String logSource, long eventTime,
      boolean operationOnly) throws RemoteException;

  void initialize() throws RemoteException;

  void resetData() throws RemoteException;

  void registerCallback(String rawResource, String receiver, String writerOrigin,
      ILogListener listener) throws RemoteException;
}
