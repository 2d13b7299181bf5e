package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the measurement SDK's internal service zzli (not served). Analytics collection
 * is not rebuilt: events and properties are dropped, and every read comes back empty.
 */
public class zzli {
    public String zzad() {
        return null;
    }

    public String zzae() {
        return null;
    }

    public String zzQ() {
        return null;
    }

    public List zzac(String origin, String name) {
        return Collections.emptyList();
    }

    public void zzB(String origin, String name, Bundle params) {
    }

    public void zzC(String origin, String name, Bundle params, boolean flag, boolean flag2, long timestamp) {
    }

    public void zzV(zzjo interceptor) {
    }

    public void zzW(zzjp listener) {
    }

    public void zzX(zzjp listener) {
    }

    public void zzY(String origin) {
    }

    public void zzZ(Bundle params) {
    }

    public void zzab(String origin, String name, Bundle params) {
    }

    public List zzO(boolean includeInternal) {
        return Collections.emptyList();
    }

    public Map zzP(String origin, String name, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public Object zzi() {
        return null;
    }

    public Object zzj() {
        return null;
    }

    public Object zzk() {
        return null;
    }

    public Object zzl() {
        return null;
    }

    public Object zzm() {
        return null;
    }
}
