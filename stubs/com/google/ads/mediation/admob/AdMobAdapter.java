/*
 * Stand-in for the AdMob adapter class of the Google Mobile Ads SDK, which no registry serves here.
 * The app names it only as the key of network extras in an ad request.
 */
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
