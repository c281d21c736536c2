/*
 * Groups small static helpers: a dependency-injection definition with options applied, string
 * joining, a seeded StringBuilder, adding four strings to a set, and reading a binder wrapper from
 * a parcel.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.dsl.OptionDSLKt;

public final class MiscHelpers2 {
    public static KoinDefinition defineWithOptions(final org.koin.core.module.Module module, final SingleInstanceFactory factoryInstance, Function1 optionDsl) {
        return OptionDSLKt.onOptions(new KoinDefinition<>(module, factoryInstance), optionDsl);
    }

    public static String concat(String self, Object other) {
        // A null other is appended as the text "null".
        return self + other;
    }

    public static StringBuilder newStringBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    /**
     * Duplicates collapse in the set, so it may grow by fewer than four entries.
     */
    public static void addAllToSet(HashSet set, String e1, String e2, String e3, String e4) {
        set.add(e1);
        set.add(e2);
        set.add(e3);
        set.add(e4);
    }

    public static IObjectWrapper readObjectWrapper(Parcel source) {
        // The parcel is recycled right after the binder is read, so callers must not touch it
        // afterwards.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(source.readStrongBinder());
        source.recycle();
        return wrapper;
    }
}
