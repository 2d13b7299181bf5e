/*
 * Wraps another zzlj and forwards each call unchanged to it, giving any zzlj the
 * AppMeasurementBase shape. getUserProperties is the one translated call: it asks the wrapped
 * object for zzd(null, null, true), so the user-property map comes from the delegate's zzd rather
 * than from a list conversion.
 */
package app.analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjo;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends AppMeasurementBase
{
 /**
  * Not null-checked, unlike the zzib in AppMeasurementBridge; a null delegate only fails with a
  * NullPointerException when a method is first called.
  */
 public final zzlj delegate;
 
 public AppMeasurementDelegate(final zzlj delegate) {
  this.delegate = delegate;
 }
 
 @Override
 public final String zzh() {
  return this.delegate.zzh();
 }
 
 @Override
 public final String zzk() {
  return this.delegate.zzk();
 }
 
 @Override
 public final List zzq(final String s, final String s2) {
  return this.delegate.zzq(s, s2);
 }
 
 @Override
 public final void zzm(final String s) {
  this.delegate.zzm(s);
 }
 
 @Override
 public final void zza(final String s, final String s2, final Bundle bundle) {
  this.delegate.zza(s, s2, bundle);
 }
 
 @Override
 public final String zzi() {
  return this.delegate.zzi();
 }
 
 @Override
 public final void zzf(final zzjp zzjp) {
  this.delegate.zzf(zzjp);
 }
 
 @Override
 public final Map getUserProperties() {
  // Null for both string arguments and true for the flag; when the delegate is an
  // AppMeasurementBridge this reaches zzli.zzP(null, null, true).
  return this.delegate.zzd((String)null, (String)null, true);
 }
 
 @Override
 public final void zzn(final String s) {
  this.delegate.zzn(s);
 }
 
 @Override
 public final String zzj() {
  return this.delegate.zzj();
 }
 
 @Override
 public final void zzo(final Bundle bundle) {
  this.delegate.zzo(bundle);
 }
 
 @Override
 public final void zzb(final String s, final String s2, final Bundle bundle, final long n) {
  this.delegate.zzb(s, s2, bundle, n);
 }
 
 @Override
 public final void zze(final zzjo zzjo) {
  this.delegate.zze(zzjo);
 }
 
 @Override
 public final long zzl() {
  return this.delegate.zzl();
 }
 
 @Override
 public final Map zzd(final String s, final String s2, final boolean b) {
  return this.delegate.zzd(s, s2, b);
 }
 
 @Override
 public final void zzp(final String s, final String s2, final Bundle bundle) {
  this.delegate.zzp(s, s2, bundle);
 }
 
 @Override
 public final void zzg(final zzjp zzjp) {
  this.delegate.zzg(zzjp);
 }
 
 @Override
 public final int zzr(final String s) {
  return this.delegate.zzr(s);
 }
 
 @Override
 public final Object zzx(final int n) {
  // The integer code is passed through untouched, so its meaning is whatever the delegate gives
  // it.
  return this.delegate.zzx(n);
 }
}
