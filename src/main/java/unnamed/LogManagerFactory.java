/*
 * Builds a Vungle LogManager from services taken from the sr0 container: its ooooooo field,
 * CacheManager, VungleApiClient, the logger executor of Executors, and FilePreferences.
 */
package unnamed;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.log.LogManager;
import com.vungle.warren.persistence.CacheManager;
import com.vungle.warren.persistence.FilePreferences;
import com.vungle.warren.utility.Executors;

public final class LogManagerFactory extends sr0.b_2 {
    public final sr0 container;

    @Override
    public final Object ooooooo() {
        // Every dependency is looked up by class on the container when ooooooo() runs, not at
        // construction time.
        Executors executors = this.container.Ooooooo(Executors.class);
        sr0 serviceLocator = this.container;
        return new LogManager(serviceLocator.ooooooo, serviceLocator.Ooooooo(CacheManager.class), this.container.Ooooooo(VungleApiClient.class), executors.getLoggerExecutor(), this.container.Ooooooo(FilePreferences.class));
    }

    public LogManagerFactory(sr0 serviceLocator) {
        this.container = serviceLocator;
    }
}
