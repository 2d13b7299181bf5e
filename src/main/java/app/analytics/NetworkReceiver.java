/*
 * Handles broadcasts in one of two modes set by the constructor. In mode 0 it passes connectivity
 * changes to a ServiceManager, updating its state under the manager's lock, and passes radio-power
 * broadcasts to onRadioPowered. In mode 1 it calls r on a menu object for any broadcast. The
 * target field holds whichever object the mode expects.
 */
package app.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * <p>
 * A BroadcastReceiver that either reports network connectivity and radio power events, or
 * forwards any received broadcast to a menu component.
 * </p>
 *
 */
public final class NetworkReceiver extends BroadcastReceiver {
  
  public final Object target;
  public final int mode;
  public static final int DEFAULT_ID = 0;

  @Override
  public final void onReceive(Context context, Intent intent) {
    switch (this.mode) {
      default:
        ((androidx.appcompat.view.menu.d_2) this.target).r();
        break;

      case 0:
        String action = intent.getAction();
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
          Bundle extras = intent.getExtras();
          // Missing extras count as "connectivity not lost".
          Boolean network =
              (extras != null) ? Boolean.valueOf(intent.getExtras()
                  .getBoolean("noConnectivity")) : Boolean.FALSE;

          ServiceManager serviceManager = (ServiceManager) this.target;
          // The extra reports loss, so it is inverted: noConnectivity false gives true here.
          boolean nre = !network.booleanValue();
          // Locking the manager keeps the read of its state and the update as one step.
          synchronized (serviceManager) {
            serviceManager.updateState(serviceManager.state, nre);
          }

        } else if ("com.google.analytics.RADIO_POWERED".equals(action) &&
            !intent.hasExtra("H2.r")) {
          ((ServiceManager) this.target).onRadioPowered();
        }
        break;
    }
  }

  public NetworkReceiver(ServiceManager serviceManager) {
    super();
    this.mode = 0;

    this.target = serviceManager;
  }


  public NetworkReceiver(androidx.appcompat.view.menu.d_2 menu) {
    super();
    this.mode = 1;

    this.target = menu;
  }

}
