/*
 * Supplies a Firebase component instance on demand. Each get() call runs the component's factory
 * again with a ScopedComponentContainer built from the component and the runtime, and nothing is
 * cached here.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final ComponentRuntime runtime;
    public final Component component;

    @Override
    public final Object get() {
        ComponentRuntime runtime = this.runtime;
        return component.getFactory().create(new ScopedComponentContainer(component, runtime));
    }

    public ComponentProvider(ComponentRuntime runtime, Component component) {
        this.runtime = runtime;
        this.component = component;
    }
}
