/*
 * Implements the zzlj operations over one zzib, mostly by forwarding each call to the zzli fetched
 * once from zzib.zzj() at construction. A few methods go back to the zzib instead: zzm and zzn
 * read elapsed real time from zzaZ() and hand it to zzw(), zzl reads from zzk(), and zzp calls
 * zzj() again. getUserProperties converts the zzpk list from zzO(true) into a map, and zzx picks
 * one of five zzli getters by an integer code.
 */
package app.analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzib;
import com.google.android.gms.measurement.internal.zzjo;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.measurement.internal.zzpk;

import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;

public final class AppMeasurementBridge extends AppMeasurementBase
{
 /**
  * Must be non-null; the constructor checks it before calling zzj() on it.
  */
 public final zzib appMeasurement;
 public final zzli measurementService;
 
 public AppMeasurementBridge(final zzib appMeasurement) {
  Preconditions.checkNotNull(appMeasurement);
  this.appMeasurement = appMeasurement;
  // Fetched once here; every method except zzm, zzn, zzl and zzp uses this cached reference.
  this.measurementService = appMeasurement.zzj();
 }
 
 @Override
 public final String zzh() {
  return this.measurementService.zzad();
 }
 
 @Override
 public final String zzk() {
  return this.measurementService.zzQ();
 }
 
 @Override
 public final List zzq(final String s, final String s2) {
  return this.measurementService.zzac(s, s2);
 }
 
 @Override
 public final void zzm(final String s) {
  final zzib appMeasurement = this.appMeasurement;
  // Differs from zzn only in calling zza instead of zzb. Both pass the elapsed real time read at call time.
  appMeasurement.zzw().zza(s, appMeasurement.zzaZ().elapsedRealtime());
 }
 
 @Override
 public final void zza(final String s, final String s2, final Bundle bundle) {
  this.measurementService.zzB(s, s2, bundle);
 }
 
 @Override
 public final String zzi() {
  return this.measurementService.zzae();
 }
 
 @Override
 public final void zzf(final zzjp zzjp) {
  this.measurementService.zzW(zzjp);
 }
 
 @Override
 public final Map getUserProperties() {
  // zzO(true) supplies one zzpk per property; the map is keyed by each entry's zzb field and holds
  // its zza() value.
  final List list = this.measurementService.zzO(true);
  // Pre-sized to the list length, but entries whose zza() is null are dropped, so three entries
  // with one null value yield a two-entry map. A repeated zzb key keeps the value of the later
  // entry.
  final ArrayMap properties = new ArrayMap(list.size());
  for (final zzpk property : (List<zzpk>) list) {
   final Object value = property.zza();
   if (value != null) {
    properties.put(property.zzb, value);
   }
  }
  return properties;
 }
 
 @Override
 public final void zzn(final String s) {
  final zzib appMeasurement = this.appMeasurement;
  appMeasurement.zzw().zzb(s, appMeasurement.zzaZ().elapsedRealtime());
 }
 
 @Override
 public final String zzj() {
  // Same call as zzk, so both return zzQ().
  return this.measurementService.zzQ();
 }
 
 @Override
 public final void zzo(final Bundle bundle) {
  this.measurementService.zzZ(bundle);
 }
 
 @Override
 public final void zzb(final String s, final String s2, final Bundle bundle, final long n) {
  // The fixed flags true and false go to zzC alongside the caller's timestamp n.
  this.measurementService.zzC(s, s2, bundle, true, false, n);
 }
 
 @Override
 public final void zze(final zzjo zzjo) {
  this.measurementService.zzV(zzjo);
 }
 
 @Override
 public final long zzl() {
  // Read from zzib.zzk() rather than from the cached zzli.
  return this.appMeasurement.zzk().zzd();
 }
 
 @Override
 public final Map zzd(final String s, final String s2, final boolean b) {
  return this.measurementService.zzP(s, s2, b);
 }
 
 @Override
 public final void zzp(final String s, final String s2, final Bundle bundle) {
  // Calls zzj() on the zzib again instead of using measurementService.
  this.appMeasurement.zzj().zzab(s, s2, bundle);
 }
 
 @Override
 public final void zzg(final zzjp zzjp) {
  this.measurementService.zzX(zzjp);
 }
 
 @Override
 public final int zzr(final String s) {
  this.measurementService.zzY(s);
  // zzY is called only for its effect; the result is 25 whatever s is.
  return 25;
 }
 
 @Override
 public final Object zzx(final int n) {
  final zzli measurementService = this.measurementService;
  // Codes 0 to 3 pick zzj, zzk, zzm and zzl respectively; any other code, negatives included,
  // falls back to zzi. For example zzx(3) returns zzl() and zzx(7) returns zzi().
  switch (n) {
   case 0: {
    return measurementService.zzj();
   }
   case 1: {
    return measurementService.zzk();
   }
   case 2: {
    return measurementService.zzm();
   }
   case 3: {
    return measurementService.zzl();
   }
   default: {
    return measurementService.zzi();
   }
  }
 }
}
