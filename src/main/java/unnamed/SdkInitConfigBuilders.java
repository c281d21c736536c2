/*
 * Creates an AppLovin SDK initialization configuration builder from the given string and context,
 * returned through the public Builder interface.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinSdkInitializationConfigurationImpl;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public final class SdkInitConfigBuilders {
    public static final AppLovinSdkInitializationConfiguration.Builder newBuilder(final String s, final Context context) {
        return new AppLovinSdkInitializationConfigurationImpl.BuilderImpl(s, context);
    }
}
