package app.analytics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractBinderStub extends Binder implements IInterface {
        /**
         * Lets queryLocalInterface on this descriptor return this object to callers in the same
         * process.
         */
        public AbstractBinderStub(String interfaceDescriptor) {
                // Register this object as the binder
                this.attachInterface(this, interfaceDescriptor);
        }

        @Override
        public IBinder asBinder() {
                // Return this object as the binder
                return this;
        }

        // Override Binder's onTransact to handle transactions
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Check if the transaction code is greater than 0xFFFFFF (16777215)
                if (code > 0xFFFFFF) {
                        // Try to handle with super class
                        if (super.onTransact(code, data, reply, flags)) {
                                return true;
                        }
                } else {
                        // Enforce the interface descriptor for regular call transactions
                        data.enforceInterface(this.getInterfaceDescriptor());
                }
                // Handle the transaction with the subclass's implementation
                return this.handleTransaction(code, data, reply, flags);
        }

        // Abstract method for handling transactions
        public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
