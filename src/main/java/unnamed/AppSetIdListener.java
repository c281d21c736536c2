/*
 * Receives the app-set ID from Google Play services, stores it on the shared AndroidPlatform and,
 * when it is non-empty, saves it in a cookie through the platform's storage field.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.vungle.warren.model.Cookie;
import com.vungle.warren.utility.platform.AndroidPlatform;

public final class AppSetIdListener implements OnSuccessListener {
    public final AndroidPlatform androidPlatform;

    public AppSetIdListener(AndroidPlatform androidPlatform) {
        this.androidPlatform = androidPlatform;
    }

    @Override
    public final void onSuccess(@NonNull Object obj) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        if (appSetIdInfo != null) {
            // The ID is written to the platform field before the emptiness check, so an empty or
            // null ID still replaces any earlier value.
            androidPlatform.OoOoooo = appSetIdInfo.getId();
            if (!TextUtils.isEmpty(androidPlatform.OoOoooo)) {
                Cookie cookie = new Cookie("appSetIdCookie");
                // The cookie "appSetIdCookie" holds the ID under the key "appSetId".
                cookie.putValue("appSetId", androidPlatform.OoOoooo);
                this.androidPlatform.oOooooo.save(cookie, null, false);
            }
        }
    }
}
