/*
 * Implements zzky by forwarding every method to one wrapped zzdv. Each call passes its arguments
 * through unchanged and returns the delegate's result as is. The class adds no state, checks or
 * conversions, so its behaviour, including nulls and exceptions, is exactly that of the delegate.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzdv;
import com.google.android.gms.measurement.internal.zzjg;
import com.google.android.gms.measurement.internal.zzjj;
import com.google.android.gms.measurement.internal.zzky;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzky {
    /**
     * This is the only field, and every method reads it. A null passed to the constructor is
     * accepted and only fails with a NullPointerException on the first call.
     */
    public final zzdv delegate;

    public MeasurementDelegate(zzdv zzdv) {
        this.delegate = zzdv;
    }

    @Override
    @Nullable
    public final String zzf() {
        return this.delegate.zzf();
    }

    @Override
    @Nullable
    public final String zzg() {
        return this.delegate.zzg();
    }

    @Override
    @Nullable
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override
    @Nullable
    public final String zzi() {
        return this.delegate.zzi();
    }

    @Override
    public final long zza() {
        return this.delegate.zza();
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    /**
     * The zza overloads differ only in their parameter lists. Each one forwards with the same
     * arity, so the compiler binds the call to the delegate's matching overload.
     */
    @Override
    public final List<Bundle> zza(@Nullable String str, @Nullable String str2) {
        return this.delegate.zza(str, str2);
    }

    @Override
    public final Map<String, Object> zza(@Nullable String str, @Nullable String str2, boolean z) {
        return this.delegate.zza(str, str2, z);
    }

    /**
     * Null str2 or bundle values reach the delegate unchecked.
     */
    @Override
    public final void zza(String str, @Nullable String str2, @Nullable Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    /**
     * The long argument is passed through without adjustment.
     */
    @Override
    public final void zza(String str, String str2, Bundle bundle, long j) {
        this.delegate.zza(str, str2, bundle, j);
    }

    @Override
    public final void zza(zzjj zzjj) {
        this.delegate.zza(zzjj);
    }

    @Override
    public final void zzb(zzjj zzjj) {
        this.delegate.zzb(zzjj);
    }

    @Override
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }

    @Override
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    /**
     * The int is not range-checked here, and whatever the delegate returns for it, including null,
     * comes straight back.
     */
    @Override
    @Nullable
    public final Object zza(int i) {
        return this.delegate.zza(i);
    }

    @Override
    public final void zza(zzjg zzjg) {
        this.delegate.zza(zzjg);
    }
}
