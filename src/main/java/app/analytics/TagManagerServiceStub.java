/*
 * Binder service that decodes incoming transactions and queues most requests as tasks on one
 * ExecutorService, so the binder call returns once the task is queued. Codes 1 and 2 load a
 * container, with code 2 also reading an optional remote callback; 3 clears the cached containers;
 * 101 logs an event; and 102 initializes. The containers map, the context and the PermissionHelper
 * are shared with LoadContainerTask, which fills the map. Unknown codes return false.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.tagmanager.zzh;
import com.google.android.gms.tagmanager.zzq;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import app.dispatch.PermissionHelper;
import app.tasks.LogEventTask;

public final class TagManagerServiceStub extends AbstractBinderStub implements MeasurementService {
    public static final int DEFAULT_VALUE = 0;
    public final ExecutorService executor;
    public final Context context;
        /**
         * Maps a container ID to its Container, starting with capacity 1; LoadContainerTask fills
         * it and resetData empties it.
         */
        public final HashMap containers;
        public final PermissionHelper serviceState;
        public final zzq config;

        public TagManagerServiceStub(Context context, zzq config, zzh holder) {
            // The base class checks this descriptor against the parcel of every ordinary call code
            // before handleTransaction runs.
            super("com.google.android.gms.tagmanager.internal.ITagManagerService");
            this.containers = new HashMap(1);
            PermissionHelper helper = new PermissionHelper(context, config, holder);
            ExecutorService executor = Logger2.createExecutor(context);
            this.config = config;
            this.serviceState = helper;
            this.executor = executor;
            this.context = context;
        }

        @Override
        public final void initialize() {
            InitializeTask task = new InitializeTask(4, this);
            executor.execute(task);
        }

        @Override
        public final void logEvent(String packageName, Bundle params, String eventName, long timestamp, boolean paused) {
            // The timestamp is taken as epoch milliseconds, which is what the Date constructor
            // expects.
            TriggerRequest request = new TriggerRequest(packageName, params, eventName, new Date(timestamp), paused, config);
            LogEventTask task = new LogEventTask(this, request, 8, false);
            executor.execute(task);
        }

        @Override
        public final void registerCallback(String containerId, String source, String target, ILogListener callback) {
            LoadContainerTask task = new LoadContainerTask(this, containerId, source, target, callback);
            executor.execute(task);
        }

        @Override
        public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Each branch reads its fields in the exact order the caller wrote them; reading in
            // another order would misparse the parcel.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 101) {
                            if (code != 102) {
                                return false;
                            }
                            this.initialize();
                        } else {
                            String packageName = data.readString();
                            Bundle params = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                            String eventName = data.readString();
                            long timestamp = data.readLong();
                            // The flag travels as an int, and any non-zero value means true.
                            boolean paused = data.readInt() != 0;
                            ParcelHelper.checkFullyRead(data);
                            this.logEvent(packageName, params, eventName, timestamp, paused);
                        }
                    } else {
                        this.resetData();
                    }
                } else {
                    String containerId = data.readString();
                    String source = data.readString();
                    String target = data.readString();
                    IBinder binder = data.readStrongBinder();
                    ILogListener callback = null;
                    if (binder != null) {
                        // A binder living in this process returns its local object here, so calls
                        // go to it directly; otherwise a proxy marshals each call to the remote
                        // callback.
                        IInterface iface = binder.queryLocalInterface("com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
                        callback = iface instanceof ILogListener ? (ILogListener)iface : new LogListenerProxy(binder, "com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
                    }
                    ParcelHelper.checkFullyRead(data);
                    this.registerCallback(containerId, source, target, callback);
                }
            } else {
                String containerId = data.readString();
                String source = data.readString();
                String target = data.readString();
                ParcelHelper.checkFullyRead(data);
                // Code 1 is the callback-free form of code 2 and passes null as the listener.
                this.registerCallback(containerId, source, target, null);
            }
            // This is reached for every handled code, and it marks success in the reply even
            // though the queued work has not run yet.
            reply.writeNoException();
            return true;
        }

        @Override
        public final void resetData() {
            // Unlike the other entry points, this clears the map directly on the calling thread
            // instead of going through the executor.
            this.containers.clear();
        }
}
