/*
 * Service factory for a ServiceLocator. It builds a VungleApiClient from the locator's context and
 * its CacheManager, Repository, OMInjector and Platform services.
 */
package unnamed;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.omsdk.OMInjector;
import com.vungle.warren.persistence.CacheManager;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.utility.platform.Platform;

public final class VungleApiClientProvider extends ServiceLocator.ServiceFactory {
   public final ServiceLocator container;

   public VungleApiClientProvider(ServiceLocator container) {
      this.container = container;
   }

   @Override
   public final Object createVungleApiClient() {
      // Each call constructs a new client, and all four services must be obtainable from the
      // container when it runs.
      VungleApiClient client = new VungleApiClient(this.container.context, this.container.getService(CacheManager.class), this.container.getService(Repository.class), this.container.getService(OMInjector.class), this.container.getService(Platform.class));
      return client;
   }
}
