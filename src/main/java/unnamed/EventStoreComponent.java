/*
 * Declares a singleton dependency-injection component that wires the transport runtime's backend,
 * storage, scheduling and time modules. It can be closed like any Closeable resource.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRegistryModule;
import com.google.android.datatransport.runtime.dagger.Component;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule;
import com.google.android.datatransport.runtime.time.TimeModule;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Singleton;

@Component(modules = {BackendRegistryModule.class, EventStoreModule.class, RuntimeModule.class, SchedulingModule.class, SchedulingConfigModule.class, TimeModule.class})
@Singleton
public abstract class EventStoreComponent implements Closeable {
    // Casts this to the generated EventStoreComponentImpl and closes the event store from its
    // provider, so closing depends on that implementation class.
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        ((EventStore) ((EventStoreComponentImpl) this).eventStoreProvider.get()).close();
    }
}
