/*
 * A Supplier that always hands back the LoadControl it was given, so a fixed instance can be used
 * wherever a Supplier is expected.
 */
package unnamed;

import com.google.android.exoplayer2.LoadControl;
import com.google.common.base.Supplier;

public final class LoadControlSupplier implements Supplier {
    public final LoadControl loadControl;

    public LoadControlSupplier(LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        return this.loadControl;
    }
}
