/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here. It loads
 * no ads: every load reports no fill through the callbacks the app registers.
 */
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity full-screen ads run in; the stand-in never starts it. */
public final class AdActivity extends Activity {
}
