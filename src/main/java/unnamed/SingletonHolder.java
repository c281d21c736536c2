package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(api = 30)
public final class SingletonHolder {

    // Holds the shared instance, created when this class is first loaded
    public static final class Holder {
        /**
         * Class initialization makes this creation thread-safe without explicit locking.
         */
        public static final SingletonHolder instance = new SingletonHolder();
    }
}
