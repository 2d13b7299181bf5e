/*
 * Base for Binder proxies: it holds the remote binder and the interface descriptor, and wraps the
 * parcel handling of a call. A caller gets a request parcel from obtainRequestParcel, which
 * already carries the interface token, and writes its arguments into it. The caller then passes
 * the parcel with a transaction code to one of the transact methods. These send it synchronously
 * with flags 0, rethrow any exception the remote side wrote into the reply, and always recycle the
 * request, so the request must not be touched afterwards.
 */
package app.maps;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxyBase implements IInterface {
  public final int type;
  public final IBinder binder;
  /**
   * Written as the interface token at the head of every request parcel, so the receiving side can
   * check it.
   */
  public final String descriptor;

  @Override
  public final IBinder asBinder() {
    switch(type) {
      case 0:
        return this.binder;
      case 1:
        return this.binder;
      case 2:
        return this.binder;
      default:
        return this.binder;
    }
  }

  public RemoteProxyBase(final IBinder iBinder, final String s, final int type) {
    this.type = type;
    this.binder = iBinder;
    this.descriptor = s;
  }

  public Parcel obtainRequestParcel() {
    switch(this.type) {
      case 1:
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
      case 2:
        final Parcel obtain2 = Parcel.obtain();
        obtain2.writeInterfaceToken(this.descriptor);
        return obtain2;
      default:
        final Parcel obtain3 = Parcel.obtain();
        obtain3.writeInterfaceToken(this.descriptor);
        return obtain3;
    }
  }

  /**
   * Waits for the reply but returns nothing; both parcels are recycled here, and any throwable,
   * including RemoteException, is rethrown without being declared.
   */
  public void transactOneway(final int n, final Parcel parcel) {
    try {
      switch(this.type) {
        case 2: {
          final Parcel obtain = Parcel.obtain();
          try {
            this.binder.transact(n, parcel, obtain, 0);
            obtain.readException();
          } finally {
            parcel.recycle();
            obtain.recycle();
          }
          break;
        }
        default: {
          final Parcel obtain2 = Parcel.obtain();
          try {
            this.binder.transact(n, parcel, obtain2, 0);
            obtain2.readException();
          } finally {
            parcel.recycle();
            obtain2.recycle();
          }
        }
      }
    } catch (final Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The caller owns the returned reply and must recycle it after reading; on a RuntimeException,
   * such as one raised by readException, the reply is recycled before rethrowing.
   */
  public Parcel transactWithReply(final int n, final Parcel parcel) throws RemoteException {
    final Parcel obtain = Parcel.obtain();
    try {
      this.binder.transact(n, parcel, obtain, 0);
      obtain.readException();
      return obtain;
    } catch (final RuntimeException ex) {
      obtain.recycle();
      throw ex;
    } finally {
      parcel.recycle();
    }
  }

  /**
   * Same steps and parcel ownership as transactWithReply.
   */
  public Parcel transactWithReply2(final int n, final Parcel parcel) throws RemoteException {
    final Parcel obtain = Parcel.obtain();
    try {
      this.binder.transact(n, parcel, obtain, 0);
      obtain.readException();
      return obtain;
    } catch (final RuntimeException ex) {
      obtain.recycle();
      throw ex;
    } finally {
      parcel.recycle();
    }
  }

  // Rethrows any throwable, including checked ones, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
