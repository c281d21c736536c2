/*
 * Bundles static string, logging and arithmetic helpers with a Play services success callback that
 * hands the App Set ID result on to s0.a. The static helpers do not use any instance state.
 */
package unnamed;

import com.applovin.mediation.MaxAdListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AppSetIdListener2 implements OnSuccessListener {

    public static void appendAndLog(StringBuilder builder, MaxAdListener listener, com.applovin.impl.sdk.n logger, String tag) {

        builder.append(listener);
        // The logged text is everything in the builder, including whatever the caller appended
        // before the listener.
        logger.a(tag, builder.toString());
    }

    public static String concat(int capacity, String first, String second, String third) {

        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String appendClassName(Class clazz, StringBuilder builder, String suffix) {

        builder.append(clazz.getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static double scaleAndOffset(double value, double origin, double scale, double offset) {

        // Maps value linearly: value 5, origin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
        return (value - origin) * scale + offset;
    }

    @Override
    public void onSuccess(Object result) {

        // The untyped result must be an AppSetIdInfo, or the cast throws ClassCastException.
        com.inmobi.media.s0.a((AppSetIdInfo) result);
    }
}
