/*
 * Defers making a ProgressiveMediaSource.Factory until get is called, pairing the given data
 * source factory with a value read from sourceFactory.
 */
package unnamed;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.base.Supplier;

public final class ProgressiveMediaSourceSupplier implements Supplier {
    public final DefaultMediaSourceFactory.ooooooo sourceFactory;
    public final DataSource.Factory dataSourceFactory;

    public ProgressiveMediaSourceSupplier(DefaultMediaSourceFactory.ooooooo sourceFactory, DataSource.Factory factory) {
        this.sourceFactory = sourceFactory;
        this.dataSourceFactory = factory;
    }

    @Override
    public final Object get() {
        // sourceFactory.ooooooo is read on each get rather than at construction, so each call
        // builds a new factory from whatever that field holds then.
        return new ProgressiveMediaSource.Factory(this.dataSourceFactory, this.sourceFactory.ooooooo);
    }
}
