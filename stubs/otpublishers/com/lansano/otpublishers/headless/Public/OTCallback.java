// Stand-in for the consent SDK's public API (com.lansano.otpublishers.headless.Public; no registry
// serves it). Consent management is a vendor service, not rebuilt:
// what startSDK answers.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
