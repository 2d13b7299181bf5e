package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Stands in for the measurement SDK's internal interface zzlj (play-services-measurement, not
 * served): the calls AppMeasurement forwards to the measurement service. Analytics collection is
 * not rebuilt.
 */
public interface zzlj {
    String zzh();

    String zzi();

    String zzj();

    String zzk();

    long zzl();

    void zzm(String s);

    void zzn(String s);

    void zzo(Bundle bundle);

    void zzp(String s, String s2, Bundle bundle);

    List zzq(String s, String s2);

    int zzr(String s);

    Object zzx(int n);

    void zza(String s, String s2, Bundle bundle);

    void zzb(String s, String s2, Bundle bundle, long n);

    Map zzd(String s, String s2, boolean b);

    void zze(zzjo listener);

    void zzf(zzjp listener);

    void zzg(zzjp listener);
}
