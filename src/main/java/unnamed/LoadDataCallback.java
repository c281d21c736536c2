/*
 * Glide data callback bound to one engine object and one LoadData. Both callbacks first check by
 * reference that the engine's OoOoooo field still holds this LoadData, and they drop the result if
 * it does not. A matching success either stores the data on the engine and calls reschedule, or
 * reports it directly to the engine's FetcherReadyCallback. A matching failure is reported to that
 * same callback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DataFetcherGenerator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public final class LoadDataCallback implements DataFetcher.DataCallback<Object> {

    public final com.bumptech.glide.load.engine.g engine;
    public final ModelLoader.LoadData loadData;

    @Override  // com.bumptech.glide.load.data.DataFetcher$DataCallback
    public final void onDataReady(@Nullable final Object data) {
        com.bumptech.glide.load.engine.g fetchEngine = this.engine;
        ModelLoader.LoadData data2 = this.loadData;
        boolean isCurrentRequest = false;
        // Identity is compared, not equals, so once the engine's OoOoooo holds another LoadData
        // this callback does nothing, even if the two are equal in value.
        if (fetchEngine.OoOoooo != null
                && fetchEngine.OoOoooo == data2) {
            isCurrentRequest = true;
        }
        if (isCurrentRequest) {
            final com.bumptech.glide.load.engine.g fetchEngine2 = this.engine;
            final ModelLoader.LoadData loadData = this.loadData;
            final DiskCacheStrategy diskCacheStrategy = fetchEngine2.ooooooo.OOOOooo;
            // Data is stored for rescheduling only when it is non-null and the strategy in
            // engine.ooooooo.OOOOooo accepts the fetcher's data source; null data always takes the
            // direct path below.
            if (data != null && diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
                fetchEngine2.ooOoooo = data;
                fetchEngine2.Ooooooo.reschedule();
            }
            else {
                final com.bumptech.glide.load.engine.g engine = fetchEngine2;
                final DataFetcherGenerator.FetcherReadyCallback callback = engine.Ooooooo;
                final Key sourceKey = loadData.sourceKey;
                final DataFetcher<Object> fetcher = loadData.fetcher;
                // The engine's oOOoooo is passed as the last argument here, and it is the same
                // field that onLoadFailed reports as the failure key.
                callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), engine.oOOoooo);
            }
        }
    }

    @Override  // com.bumptech.glide.load.data.DataFetcher$DataCallback
    public final void onLoadFailed(@NonNull final Exception ex) {
        final com.bumptech.glide.load.engine.g engine = this.engine;
        final ModelLoader.LoadData loadData = this.loadData;
        boolean isCurrentRequest = false;
        if (engine.OoOoooo != null
                && engine.OoOoooo == loadData) {
            isCurrentRequest = true;
        }
        if (isCurrentRequest) {
            final com.bumptech.glide.load.engine.g engine2 = this.engine;
            final ModelLoader.LoadData loadData2 = this.loadData;
            final DataFetcherGenerator.FetcherReadyCallback callback = engine2.Ooooooo;
            final FailureKey key = engine2.oOOoooo;
            final DataFetcher<Object> fetcher = loadData2.fetcher;
            // The exception is passed on unchanged along with the fetcher's data source; nothing
            // here retries.
            callback.onDataFetcherFailed(key, ex, fetcher, fetcher.getDataSource());
        }
    }

    public LoadDataCallback(com.bumptech.glide.load.engine.g engine, ModelLoader.LoadData loadData) {
        this.engine = engine;
        this.loadData = loadData;
    }
}
