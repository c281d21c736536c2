/*
 * Holds the start-up settings for the ad SDKs: whether to initialize the gad network (with an app
 * id, a device list and a config object), whether to initialize fan, and whether logging is on.
 * The nested Builder gathers these through chained calls, and build() copies them into a new
 * options object whose getters return them unchanged.
 */
package com.obroria.channelmanager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AdWellOptions {
    public boolean initGad;
    public String gadAppIdValue;
    public boolean initFan;
    public boolean enableLogger;
    public List<String> gadDeviceValues;
    public Object gadConfigValue;

    /**
     * Copies each builder field by reference, so the device list here is the builder's list itself
     * and later changes to it show through.
     */
    public AdWellOptions(Builder builder) {
        initGad = builder.initGad;
        gadAppIdValue = builder.gadAppId;
        initFan = builder.initFan;
        enableLogger = builder.enableLogger;
        gadDeviceValues = builder.gadDeviceList;
        gadConfigValue = builder.gadConfig;
    }

    public boolean isInitGad() {
        return initGad;
    }

    public boolean isInitFan() {
        return initFan;
    }

    public boolean isEnableLogger() {
        return enableLogger;
    }

    public String gadAppId() {
        return gadAppIdValue;
    }

    public Object gadConfig() {
        return gadConfigValue;
    }

    public Object imageLoader() {
        return null;
    }

    public List<String> gadDeviceList() {
        return gadDeviceValues;
    }

    /**
     * Defaults: both networks off, logger on, no config. gadDeviceList stays null until a
     * withAdMob call, so options built without one return null from gadDeviceList().
     */
    public static class Builder {
        public boolean initGad;
        public String gadAppId;
        public boolean initFan;
        public boolean enableLogger;
        public List<String> gadDeviceList;
        public Object gadConfig;

        public Builder() {
            initGad = false;
            gadAppId = "";
            initFan = false;
            enableLogger = true;
            gadConfig = null;
        }

        public Builder withFan() {
            this.initFan = true;
            return this;
        }

        /**
         * Turns gad on but keeps any device list already set, creating an empty one only when none
         * exists, so calling this after the two-argument form does not drop that list.
         */
        public Builder withAdMob(@NonNull String gadAppId) {
            this.initGad = true;
            this.gadAppId = gadAppId;
            if (gadDeviceList == null) {
                gadDeviceList = new ArrayList<>();
            }
            return this;
        }

        /**
         * Replaces any earlier device list with the given one, or with a new empty list when null
         * is passed; the caller's list is stored as is, not copied.
         */
        public Builder withAdMob(@NonNull String gadAppId, List<String> deviceList) {
            this.initGad = true;
            this.gadAppId = gadAppId;
            if (deviceList != null) {
                gadDeviceList = deviceList;
            } else {
                gadDeviceList = new ArrayList<>();
            }
            return this;
        }

        public Builder enableLogger(@NonNull boolean enableLogger) {
            this.enableLogger = enableLogger;
            return this;
        }

        public Builder setGadConfig(Object gadConfig) {
            this.gadConfig = gadConfig;
            return this;
        }

        public AdWellOptions build() {
            return new AdWellOptions(this);
        }
    }
}
