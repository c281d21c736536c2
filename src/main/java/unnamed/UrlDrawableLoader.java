/*
 * Callable that downloads an image from the URL, decodes it, and wraps it as a BitmapDrawable
 * using the system resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

public final class UrlDrawableLoader implements Callable {
    public final URL url;

    @Override
    public final Object call() throws Exception {
        final InputStream in = this.url.openStream();
        final Bitmap decodeStream;
        try {
            decodeStream = BitmapFactory.decodeStream(in);
        } finally {
            // The stream is closed whether decoding succeeds or throws.
            in.close();
        }
        // Density 160 is the platform baseline dpi, so the bitmap is scaled as baseline density.
        // Undecodable data makes decodeStream return null, and this call then throws
        // NullPointerException out of call().
        decodeStream.setDensity(160);
        return new BitmapDrawable(Resources.getSystem(), decodeStream);
    }

    public UrlDrawableLoader(final URL url) {
        this.url = url;
    }
}
