// Stand-in for the consent SDK's public API (com.lansano.otpublishers.headless.Public; no registry
// serves it). Consent management is a vendor service, not rebuilt:
// UI settings for the preference screen (none are set).
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTConfiguration {
    private OTConfiguration() {
    }

    public static class OTConfigurationBuilder {
        private OTConfigurationBuilder() {
        }

        public static OTConfigurationBuilder newInstance() {
            return new OTConfigurationBuilder();
        }

        public OTConfiguration build() {
            return new OTConfiguration();
        }
    }
}
