package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.chad.library.R;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.kingja.loadsir.core.Transport;
import com.obroria.videodownloader.downloader.app.util.SettingUtil;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * One object serves several callback interfaces; kind picks the branch in fromBundle and is passed
 * as an argument by accept and order.
 */
public final class MultiCallbackAdapter implements Consumer, Transport, Interpolator, SQLiteEventStore.ooooooo, Bundleable.Creator, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, MultiViewUpdateListener.ooooooo, CrashlyticsReportJsonTransform.ooooooo {
    public final int kind;

    public MultiCallbackAdapter(int i) {
        this.kind = i;
    }

    @Override // com.google.android.material.internal.MultiViewUpdateListener.ooooooo
    public final void Ooooooo(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values; any other type makes this cast fail.
        view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        // kind is forwarded unchanged as the argument to drmSessionAcquired.
        int i = this.kind;
        ((DrmSessionEventListener.EventDispatcher) obj).drmSessionAcquired(i);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return Transition.ooOoooo(f);
    }

    @Override // com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.ooooooo
    public final Object ooooooo(JsonReader jsonReader) throws IOException {
        return CrashlyticsReportJsonTransform.oOOoooo(jsonReader);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 2 rebuilds request metadata; every other kind rebuilds a track group array.
        switch (this.kind) {
            case 2:
                MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
                // Absent keys read as null, so the matching metadata fields stay unset.
                final MediaItem.RequestMetadata.Builder searchQuery = new MediaItem.RequestMetadata.Builder().setMediaUri((Uri) bundle.getParcelable(MediaItem.RequestMetadata.ooooooo)).setSearchQuery(bundle.getString(MediaItem.RequestMetadata.Ooooooo));
                return searchQuery.setExtras(bundle.getBundle(MediaItem.RequestMetadata.oOooooo)).build();
            default:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupArray.oOooooo);
                // Without the list key the result is an empty track group array, never null.
                if (parcelableArrayList != null) {
                    return new TrackGroupArray((TrackGroup[]) BundleableUtil.fromBundleList(TrackGroup.CREATOR, parcelableArrayList).toArray(new TrackGroup[0]));
                }
                return new TrackGroupArray();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] iArr = DefaultExtractorsFactory.OoOOooo;
        Constructor<? extends Extractor> constructor = null;
        // A constructor is returned only when the FLAC extension is present and reports itself
        // available; otherwise the result is null. A missing class throws ClassNotFoundException
        // to the caller.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            Class<? extends Extractor> asSubclass = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class);
            // The returned constructor takes a single int argument.
            constructor = asSubclass.getConstructor(Integer.TYPE);
        }
        return constructor;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.ooooooo
    public final Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Encoding encoding = SQLiteEventStore.OoOoooo;
        // A null where clause deletes every row; both tables end up empty.
        sQLiteDatabase.delete("events", null, new String[0]);
        sQLiteDatabase.delete("transport_contexts", null, new String[0]);
        // The caller receives null because no result is needed.
        return null;
    }

    @Override // com.kingja.loadsir.core.Transport
    public final void order(Context context, View view) {
        int i = this.kind;
        SettingUtil settingUtil = SettingUtil.INSTANCE;
        ((ProgressBar) view.findViewById(R.id.loading_progress)).setIndeterminateTintMode(PorterDuff.Mode.SRC_ATOP);
        ((ProgressBar) view.findViewById(R.id.loading_progress)).setIndeterminateTintList(SettingUtil.INSTANCE.getOneColorStateList(i));
    }
}
