/*
 * Stand-in for the AdMob-Facebook mediation adapter (com.google.ads.mediation:facebook), which no
 * registry serves here. The app names it only as the key of network extras in an ad request.
 */
package com.google.ads.mediation.facebook;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class FacebookAdapter implements MediationExtrasReceiver {
}
