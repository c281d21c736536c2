/*
 * Supplies, on request, a DataCollectionConfigStorage bound to the given FirebaseApp and Context.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider {
    public final Context context;
    public final FirebaseApp firebaseApp;

    public DataCollectionConfigProvider(FirebaseApp firebaseApp, Context context) {
        this.firebaseApp = firebaseApp;
        this.context = context;
    }

    @Override
    public final Object get() {
        FirebaseApp app = this.firebaseApp;
        Context appContext = this.context;
        String str = FirebaseApp.DEFAULT_APP_NAME;
        // A new storage object is built on every get() call, from the app's persistence key and
        // the Publisher found by class through the app's OOooooo.
        return new DataCollectionConfigStorage(appContext, app.getPersistenceKey(), (Publisher) app.OOooooo.get(Publisher.class));
    }
}
