/*
 * PrivilegedAction that, when run, returns a ServiceLoader for the Jackson Module type fixed in
 * the constructor. A null loader falls back to ServiceLoader.load(Class), which uses the thread
 * context class loader, and providers are found lazily as the result is iterated.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final Class serviceType;
    public final ClassLoader loader;

    public ServiceLoaderAction(ClassLoader loader) {
        this.loader = loader;
        this.serviceType = com.fasterxml.jackson.databind.Module.class;
    }

    @Override
    public final Object run() {
        return this.loader == null?ServiceLoader.load(this.serviceType):ServiceLoader.load(this.serviceType, this.loader);
    }
}
