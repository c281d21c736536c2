/*
 * One object serves as five different callbacks, and each method casts the single delegate to the
 * type it needs. The methods map a corner size against a rectangle, register breadcrumb handlers
 * on a deferred analytics proxy, turn a registration task's Bundle into an ID or an IOException,
 * and forward a function and an activity result to static helpers. Only methods that match the
 * delegate's runtime type can run; any other throws ClassCastException.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.arch.core.util.Function;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

// Shared adapter for several callback interfaces; the delegate's type depends on which one is used
public final class CallbackAdapter
        implements ActivityResultCallback, Function,
        ShapeAppearanceModel.CornerSizeUnaryOperator,
        BreadcrumbSource, Continuation {

    public final Object delegate;

    public CallbackAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        return RelativeCornerSize.createFromCornerSize((RectF) this.delegate, cornerSize);
    }

    @Override
    // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy deferredProxy = (AnalyticsDeferredProxy) delegate;
        // Locking the proxy keeps the DisabledBreadcrumbSource check and the list add atomic with
        // respect to other code that synchronizes on the same proxy.
        synchronized (deferredProxy) {
            // While the source is a DisabledBreadcrumbSource, the handler is also kept in OOooooo.
            // In every case it is then registered with whatever source oOooooo currently holds.
            if (deferredProxy.oOooooo instanceof DisabledBreadcrumbSource) {
                deferredProxy.OOooooo.add(breadcrumbHandler);
            }
            deferredProxy.oOooooo.registerBreadcrumbHandler(breadcrumbHandler);
        }
    }

    @Override
    // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws IOException {
        RegistrationClient registrationClient = (RegistrationClient) delegate;
        // If the task failed with an IOException, getResult rethrows it directly.
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle != null) {
            // Keys are tried in order: registration_id, then unregistered, then error. For
            // example, {error: RST} throws INSTANCE_ID_RESET, {error: X} throws X, and a bundle
            // with none of these keys throws SERVICE_NOT_AVAILABLE.
            String string = bundle.getString("registration_id");
            if (string == null) {
                if ((string = bundle.getString("unregistered")) == null) {
                    String string2 = bundle.getString("error");
                    if ("RST".equals(string2)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string2 != null) {
                        throw new IOException(string2);
                    }
                    bundle.toString();
                    new Throwable();
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } else {
            // A null result bundle is handled the same way as a response with no usable keys.
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.OOoOOoo((com.applovin.impl.sdk.ad.b_2) delegate,
                (com.applovin.impl.tl) obj);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResultCallerKt.ooooooo((Function1) delegate, obj);
    }
}
