package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.obroria.videodownloader.downloader.ads.location.LocationHelper;
import com.obroria.videodownloader.downloader.app.MyApp;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The country lookup LocationHelper.request starts on its own thread: the country of the network
 * or SIM (else the locale's), and the time zone, stored with the time of the request.
 */
public final class LocationRequestTask implements Runnable {
    public final LocationHelper helper;
    public final int kind;

    public LocationRequestTask(LocationHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TelephonyManager telephony = (TelephonyManager) MyApp.instance.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? null : telephony.getNetworkCountryIso();
        if (TextUtils.isEmpty(country) && telephony != null) country = telephony.getSimCountryIso();
        if (TextUtils.isEmpty(country)) country = Locale.getDefault().getCountry();
        if (!TextUtils.isEmpty(country)) {
            helper.adsPreferences.putString("k_lc_country_code", country.toUpperCase(Locale.US));
        }
        helper.adsPreferences.putString("k_time_zone", TimeZone.getDefault().getID());
        helper.adsPreferences.putLong("ll_requested_new", System.currentTimeMillis());
    }
}
