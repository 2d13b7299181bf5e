package com.google.android.gms.tagmanager;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stands in for Tag Manager's internal measurement proxy zzq (play-services-tagmanager, not
 * served). Analytics collection is not rebuilt, so logged events are dropped.
 */
public class zzq {
    public void zzc(String origin, String name, Bundle params, long timestamp) throws RemoteException {
    }
}
