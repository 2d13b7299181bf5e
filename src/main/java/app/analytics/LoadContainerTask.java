/*
 * Runs as an executor task that builds a Container for a container ID, caches it in the service's
 * shared containers map, and then reports the outcome to an optional remote listener. The task
 * reads the context, the map and the PermissionHelper from TagManagerServiceStub. An ID already in
 * the map is not rebuilt and is reported as loaded. Any exception while building is logged and
 * reported as a failure, while a RemoteException from the listener is only logged.
 */
package app.analytics;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.tagmanager.zzh;
import com.google.android.gms.tagmanager.zzq;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import app.masking.MaskDefinition;
import app.options.ContainerOptions;
import app.dispatch.PermissionHelper;
import app.fetch.FetchComponents;

public final class LoadContainerTask implements Runnable {
   public final String containerId;
   public final String source;
   public final String target;
   public final ILogListener callback;
   public final TagManagerServiceStub service;

   public LoadContainerTask(TagManagerServiceStub service, String containerId, String source, String target, ILogListener callback) {
      this.containerId = containerId;
      this.source = source;
      this.target = target;
      this.callback = callback;
      this.service = service;
   }

   @Override
   public final void run() {
      boolean loaded = true;
      String containerId = this.containerId;
      TagManagerServiceStub service = this.service;
      Context context = service.context;
      HashMap containers = service.containers;

      try {
         if (!containers.containsKey(containerId)) {
            PermissionHelper helper = service.serviceState;
            String source = this.source;
            String target = this.target;
            // These casts fit the helper's fields to the Container constructor; a field of another
            // type throws ClassCastException, which the catch below turns into a failed load.
            Context helperContext = (Context)helper.context;
            zzq config = (zzq)helper.config;
            zzh holder = (zzh)helper.holder;
            // The options carry the application context rather than the helper's context, together
            // with the config, the holder and the ID.
            ContainerOptions options = new ContainerOptions(0);
            options.context = helperContext.getApplicationContext();
            options.config = config;
            options.holder = holder;
            options.containerId = containerId;
            MaskDefinition mask = new MaskDefinition(helperContext, containerId);
            Container loaded2 = new Container(
               helperContext, containerId, source, target, options, (FetchComponents)helper.fetchComponents, (ExecutorService)helper.executor, (ScheduledExecutorService)helper.scheduledExecutor, config, mask
            );
            // The entry is stored only after construction succeeds, so a failed load leaves the
            // map unchanged and a later task for the same ID tries again.
            containers.put(containerId, loaded2);
         }
      } catch (Exception e) {
         Logger2.logError("Fail to load container: ", e, context);
         loaded = false;
      }

      try {
         ILogListener callback = this.callback;
         if (callback != null) {
            callback.logEvent(containerId, loaded);
         }
      } catch (RemoteException e) {
         Logger2.logError("Error relaying callback: ", e, context);
      }
   }
}
