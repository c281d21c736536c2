package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.android.billingclient.api.BillingResult;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Consumer;
import com.obroria.videodownloader.downloader.ads.pangleads.Pangle;
import com.obroria.videodownloader.downloader.splash.SplashActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * One stateless object serving as several unrelated callbacks; each override below stands alone.
 */
public final class AppCallbacks implements com.applovin.impl.o2.a_2, com.applovin.impl.o8, SQLiteEventStore.ooooooo, Bundleable.Creator, Consumer, Pangle.InitListener {
    public static StringBuilder charToBuilder(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * Stores four string-to-int pairs. The first code comes before its key, the others follow
     * theirs. A repeated key keeps the later value.
     */
    public static void putCodes(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
        hashMap.put(str3, i3);
        hashMap.put(str4, i4);
    }

    public static BillingResult buildBillingResult(int i, String str) {
        BillingResult.Builder newBuilder = BillingResult.newBuilder();
        newBuilder.setResponseCode(i);
        newBuilder.setDebugMessage(str);
        return newBuilder.build();
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        String str = ThumbRating.OOooooo;
        // Throws IllegalArgumentException unless the rating type stored in the bundle is 3.
        Assertions.checkArgument(bundle.getInt(Rating.ooooooo, -1) == 3);
        // When the flag under OOooooo is absent or false, the no-argument ThumbRating is built;
        // otherwise the boolean under ooOoooo is passed in.
        return bundle.getBoolean(ThumbRating.OOooooo, false) ? new ThumbRating(bundle.getBoolean(ThumbRating.ooOoooo, false)) : new ThumbRating();
    }

    @Override // com.applovin.impl.o2.a_2
    public final com.applovin.impl.o2 a(Bundle bundle) {
        return com.applovin.impl.b5.ooooooo(bundle);
    }

    @Override // com.applovin.impl.o8
    public final com.applovin.impl.k8[] a() {
        return com.applovin.impl.q0.ooooooo();
    }

    @Override // com.applovin.impl.o8
    public final com.applovin.impl.k8[] a(Uri uri, Map map) {
        // Delegates to ExtractorFactory, passing this object with the uri and map.
        return ExtractorFactory.create(this, uri, map);
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.ooooooo
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Encoding encoding = SQLiteEventStore.OoOoooo;
        // Always throws. The incoming throwable becomes the cause of the SynchronizationException,
        // so nothing is returned.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
    }

    @Override // com.obroria.videodownloader.downloader.ads.pangleads.Pangle.InitListener
    public final void onInitSuccess() {
        SplashActivity.loadPangleAds();
    }
}
