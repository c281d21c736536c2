/*
 * Holds the repository and network provider given at construction, plus a VisionConfig that starts
 * as a default instance.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vungle.warren.persistence.Repository;
import com.vungle.warren.utility.NetworkProvider;
import com.vungle.warren.vision.VisionConfig;

public final class VisionConfigStore {
    @NonNull
    public final NetworkProvider networkProvider;
    @NonNull
    public final Repository repository;
    @NonNull
    public VisionConfig visionConfig = new VisionConfig();

    public VisionConfigStore(@NonNull Repository repository, @NonNull NetworkProvider networkProvider) {
        this.repository = repository;
        this.networkProvider = networkProvider;
    }
}
