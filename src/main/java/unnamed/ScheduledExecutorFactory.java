/*
 * A Firebase component factory that ignores its container and returns the ScheduledExecutorService
 * from ExecutorsRegistrar.ooooooo.get().
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return (ScheduledExecutorService) ExecutorsRegistrar.ooooooo.get();
    }
}
