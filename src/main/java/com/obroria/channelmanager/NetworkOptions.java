package com.obroria.channelmanager;

import androidx.annotation.NonNull;

/**
 * Base of the per-network options an ad takes (for example AdMobOptions). B is the concrete
 * builder type; subclasses copy their own settings from it.
 */
public class NetworkOptions<B extends NetworkOptions.Builder> {

    public NetworkOptions(@NonNull B builder) {
    }

    public static abstract class Builder {
        public abstract NetworkOptions build();
    }
}
