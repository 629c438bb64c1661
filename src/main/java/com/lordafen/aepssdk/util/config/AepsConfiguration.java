/*
 * An immutable set of SDK options covering the check flags, SSL pinning, retailer detail and
 * provider. The nested Builder collects values through chained calls, and build() passes the
 * builder to the private constructor, which copies each current value into a final field. Options
 * left unset stay null, because the builder holds Boolean wrappers and object references. build()
 * applies no validation and no defaults.
 */
package com.lordafen.aepssdk.util.config;

import com.lordafen.aepssdk.data.Provider;
import com.lordafen.aepssdk.data.RetailerDetail;

public final class AepsConfiguration {

    /**
     * A boxed Boolean, so a flag never set on the builder reads as null rather than false; callers
     * must check for null before unboxing, or they get a NullPointerException.
     */
    private final Boolean doRootCheck;

    private final Boolean doTestDeviceCheck;

    private final SslPinningConfiguration sslPinningConfiguration;

    private final Boolean doVersionCheck;

    private final RetailerDetail retailerDetail;

    private final Provider provider;

    /**
     * Reads the builder's values at build time, so changing the builder later does not alter this
     * instance; object references such as the provider are shared, not copied.
     */
    private AepsConfiguration(Builder builder) {
        doRootCheck = builder.getDoRootCheck();
        doTestDeviceCheck = builder.getDoTestDeviceCheck();
        sslPinningConfiguration = builder.getSslPinningConfiguration();
        doVersionCheck = builder.getDoVersionCheck();
        retailerDetail = builder.getRetailerDetail();
        provider = builder.getProvider();
    }

    public final Boolean getDoRootCheck() {
        return doRootCheck;
    }

    public final Boolean getDoTestDeviceCheck() {
        return doTestDeviceCheck;
    }

    public final Boolean getDoVersionCheck() {
        return doVersionCheck;
    }

    public final Provider getProvider() {
        return provider;
    }

    public final RetailerDetail getRetailerDetail() {
        return retailerDetail;
    }

    public final SslPinningConfiguration getSslPinningConfiguration() {
        return sslPinningConfiguration;
    }

    /**
     * The setters return the builder for chaining and may be called in any order or more than
     * once, with the last value kept; one builder can produce several configurations.
     */
    public static final class Builder {

        private RetailerDetail retailerDetail;

        private Boolean doRootCheck;

        private Boolean doTestDeviceCheck;

        private SslPinningConfiguration sslPinningConfiguration;

        private Boolean doVersionCheck;

        private Provider provider;

        public final Boolean getDoRootCheck() {
            return doRootCheck;
        }

        public final Boolean getDoTestDeviceCheck() {
            return doTestDeviceCheck;
        }

        public final Boolean getDoVersionCheck() {
            return doVersionCheck;
        }

        public final Provider getProvider() {
            return provider;
        }

        public final RetailerDetail getRetailerDetail() {
            return retailerDetail;
        }

        public final SslPinningConfiguration getSslPinningConfiguration() {
            return sslPinningConfiguration;
        }


        /**
         * The primitive argument is boxed, so once this is called the flag can no longer be null.
         */
        public final Builder doRootCheck(boolean doRootCheck) {
            this.doRootCheck = doRootCheck;
            return this;
        }

        public final Builder doTestDeviceCheck(boolean doTestDeviceCheck) {
            this.doTestDeviceCheck = doTestDeviceCheck;
            return this;
        }

        public final Builder sslPinning(SslPinningConfiguration sslPinningConfiguration) {
            this.sslPinningConfiguration = sslPinningConfiguration;
            return this;
        }

        public final Builder doVersionCheck(boolean doVersionCheck) {
            this.doVersionCheck = doVersionCheck;
            return this;
        }

        public final Builder provider(Provider provider) {
            this.provider = provider;
            return this;
        }

        public final Builder retailerDetail(RetailerDetail retailerDetail) {
            this.retailerDetail = retailerDetail;
            return this;
        }

        public final AepsConfiguration build() {
            return new AepsConfiguration(this);
        }
    }
}
