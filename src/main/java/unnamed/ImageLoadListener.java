/*
 * Receives a loaded bitmap and posts it to an ImageView through the ad's OOoOooo executor, so the
 * view is set on whichever thread that executor uses.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.vungle.warren.NativeAd;
import com.vungle.warren.utility.ImageLoader;

public final class ImageLoadListener implements ImageLoader.ImageLoaderListener {
  public final NativeAd ad;
  public final ImageView view;

  public ImageLoadListener(NativeAd ad, ImageView view) {
    this.ad = ad;
    this.view = view;
  }

  @Override
  public void onImageLoaded(final Bitmap image) {
    // A null view drops the image without using the executor.
    if (view != null) {
      ad.OOoOooo.execute(new Runnable() {
        @Override
        public void run() {
          view.setImageBitmap(image);
        }
      });
    }
  }

}
