/*
 * Bridges java.util.function.Consumer to androidx.core.util.Consumer: each Location given to
 * accept, null included, goes unchanged to the wrapped androidx consumer.
 */
package unnamed;

import android.location.Location;

import java.util.function.Consumer;

public final class LocationConsumerAdapter implements Consumer<Location>{

    public final androidx.core.util.Consumer<Location> consumer;

    public LocationConsumerAdapter(androidx.core.util.Consumer<Location> consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Location location) {
        consumer.accept(location);
    }
}
