/*
 * Bundles five unrelated callback interfaces in one class so a single instance can be handed to
 * each API. Only apply looks at kind: kind 0 forwards its input to a static helper, and any other
 * kind reads a Cursor of transport contexts. extract, both createExtractors overloads and
 * fromBundle ignore kind and behave the same for every instance.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.arch.core.util.Function;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Assertions;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DispatchingAdapter implements Function, SQLiteEventStore.ooooooo, ExtractorsFactory, Bundleable.Creator, LibraryVersionComponent.VersionExtractor {
    public final int kind;

    public DispatchingAdapter(int kind) {
        // Fixed at construction with no setter, so one instance always takes the same apply
        // branch.
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
            return com.applovin.impl.sdk.ad.b_2.OOooOoo((com.applovin.impl.tl) input);

            default:
            // Any kind other than 0 lands here, so the caller must pass a Cursor; another type
            // fails with ClassCastException.
            Cursor cursor = (Cursor) input;
            Encoding encoding = SQLiteEventStore.OoOoooo;
            List<TransportContext> arrayList = new ArrayList();
            // Walks from the cursor's current position to the end; an empty cursor yields an empty
            // list, and closing the cursor is left to the caller.
            while (cursor.moveToNext()) {
                // Column 1 holds the backend name and column 2 an int priority turned into a
                // Priority by PriorityMapping.valueOf.
                TransportContext.Builder builder = TransportContext.builder().setBackendName(cursor.getString(1)).setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                String string = cursor.getString(3);
                // Column 3 is optional Base64 text decoded with flag 0 (Base64.DEFAULT); a null
                // column gives null extras rather than an empty array.
                arrayList.add(builder.setExtras(string == null ? null : Base64.decode(string, 0)).build());
            }
            return arrayList;
        }
    }

    @Override
    public final String extract(Object input) {
        Context context = (Context) input;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Apps with no recorded installer get an empty string; otherwise the name goes through
        // FirebaseCommonRegistrar.Ooooooo before being returned.
        return installerPackageName != null ? FirebaseCommonRegistrar.Ooooooo(installerPackageName) : "";
    }

    @Override
    public final Extractor[] createExtractors() {
        // Builds a new array holding a new AdtsExtractor on each call, so callers never share
        // extractor state.
        return new Extractor[]{new AdtsExtractor()};
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        // Hands itself, the Uri and the map to ExtractorFactories.createExtractors, which produces
        // the result.
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Missing integer keys default to -1 so the check below can tell absent from present; a
        // bundle without the group index gives -1 and checkArgument throws
        // IllegalArgumentException.
        int groupIndex = bundle.getInt(DefaultTrackSelector.SelectionOverride.ooooooo, -1);
        int[] intArray = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.Ooooooo);
        int type = bundle.getInt(DefaultTrackSelector.SelectionOverride.oOooooo, -1);
        Assertions.checkArgument(groupIndex >= 0 && type >= 0);
        // A missing int array fails here with NullPointerException before any SelectionOverride is
        // built.
        Assertions.checkNotNull(intArray);
        return new DefaultTrackSelector.SelectionOverride(groupIndex, intArray, type);
    }
}
