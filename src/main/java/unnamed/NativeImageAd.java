/*
 * Native ad image for the Google Mobile Ads API that returns a fixed drawable and URI, with a
 * scale that is always 1.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeImageAd extends NativeAd.Image {
	public final Drawable drawable;
	public final Uri uri;
	public final double scale;
	
	public NativeImageAd(Drawable drawable, Uri uri) {
		this.drawable = drawable;
		this.uri = uri;
		// No constructor takes a scale, so getScale returns 1.0 for every instance.
		this.scale = 1;
	}
	
	@Override
	@NonNull
	public final Drawable getDrawable() {
		return drawable;
	}
	
	@Override
	public final double getScale() {
		return scale;
	}
	
	@Override
	@NonNull
	public final Uri getUri() {
		return uri;
	}
}
