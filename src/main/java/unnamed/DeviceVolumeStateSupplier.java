/*
 * Supplies a SimpleBasePlayer.State that copies the captured state with the device volume
 * replaced.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class DeviceVolumeStateSupplier implements Supplier {
    public final SimpleBasePlayer.State state;
    public final int deviceVolume;

    public DeviceVolumeStateSupplier(SimpleBasePlayer.State state, int deviceVolume) {
        this.state = state;
        this.deviceVolume = deviceVolume;
    }

    @Override
    public final Object get() {
        // Each get call builds a new State from the captured fields; the captured state is not
        // modified, so repeated calls return equal but separate objects.
        SimpleBasePlayer.State state = this.state;
        int volume = this.deviceVolume;

        // Creates a new Builder from the current state and sets the device volume.
        SimpleBasePlayer.State.Builder builder = state.buildUpon();
        builder.setDeviceVolume(volume);
        return builder.build();
    }
}
