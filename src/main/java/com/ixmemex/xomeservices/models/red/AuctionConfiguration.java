/*
 * Holds the feature switches that turn app features on and off, along with one numeric limit, the
 * maximum count for SRP export. Most switches have a setter and can change after construction.
 * isPlunkEnabled and srpMaxExportCount are final, so the constructor is their only source. The
 * object is reached through AuctionDataInfo, where it sits under the "data" key.
 */
package com.ixmemex.xomeservices.models.red;

public class AuctionConfiguration {
    private boolean commercialAssetsOnBoarded;
    private boolean isNativeEventRegistrationEnabled;
    private boolean isNotificationSettingsEnabled;
    /**
     * This flag is missing from the constructor's parameters, so it starts false and changes only
     * through setSellerSelfServiceEnabled.
     */
    private boolean isSellerSelfServiceEnabled;
    private boolean shouldShowPropertyPreferences;
    private boolean isIdentityVerificationEnabled;
    private boolean isDashboardV2Enabled;
    private boolean isLendingPartnersEnabled;
    private boolean isPropertyReportEnabled;
    private boolean isXomeBlogsV2Enabled;
    /**
     * Final, so its value is fixed at construction and no later call can change it.
     */
    private final boolean isPlunkEnabled;
    /**
     * Returned by srpMaxExportCount(), which has no "get" prefix. It is final like isPlunkEnabled.
     */
    private final int srpMaxExportCount;

    /**
     * Arguments are positional, and nine of them are booleans, so putting two in the wrong order
     * still compiles. Note that shouldShowPropertyPreferences comes fourth, directly after
     * isNotificationSettingsEnabled, and that isXomeBlogsV2Enabled is the ninth argument.
     */
    public AuctionConfiguration(boolean commercialAssetsOnBoarded, boolean isNativeEventRegistrationEnabled,
                                boolean isNotificationSettingsEnabled, boolean shouldShowPropertyPreferences,
                                boolean isIdentityVerificationEnabled, boolean isDashboardV2Enabled,
                                boolean isLendingPartnersEnabled, boolean isPropertyReportEnabled,
                                boolean isXomeBlogsV2Enabled, boolean isPlunkEnabled, int srpMaxExportCount) {
        this.commercialAssetsOnBoarded = commercialAssetsOnBoarded;
        this.isNativeEventRegistrationEnabled = isNativeEventRegistrationEnabled;
        this.isNotificationSettingsEnabled = isNotificationSettingsEnabled;
        this.shouldShowPropertyPreferences = shouldShowPropertyPreferences;
        this.isIdentityVerificationEnabled = isIdentityVerificationEnabled;
        this.isDashboardV2Enabled = isDashboardV2Enabled;
        this.isLendingPartnersEnabled = isLendingPartnersEnabled;
        this.isPropertyReportEnabled = isPropertyReportEnabled;
        this.isXomeBlogsV2Enabled = isXomeBlogsV2Enabled;
        this.isPlunkEnabled = isPlunkEnabled;
        this.srpMaxExportCount = srpMaxExportCount;
    }

    public int srpMaxExportCount() {
        return srpMaxExportCount;
    }

    public boolean isPlunkEnabled() { return isPlunkEnabled; }

    public boolean isPropertyReportEnabled() {
        return isPropertyReportEnabled;
    }

    public void setPropertyReportEnabled(boolean propertyReportEnabled) {
        this.isPropertyReportEnabled = propertyReportEnabled;
    }

    public boolean isCommercialAssetsOnBoarded() {
        return commercialAssetsOnBoarded;
    }

    public void setCommercialAssetsOnBoarded(boolean commercialAssetsOnBoarded) {
        this.commercialAssetsOnBoarded = commercialAssetsOnBoarded;
    }

    public boolean isNativeEventRegistrationEnabled() {
        return isNativeEventRegistrationEnabled;
    }

    public void setNativeEventRegistrationEnabled(boolean nativeEventRegistrationEnabled) {
        this.isNativeEventRegistrationEnabled = nativeEventRegistrationEnabled;
    }

    public boolean isNotificationSettingsEnabled() {
        return isNotificationSettingsEnabled;
    }

    public void setNotificationSettingsEnabled(boolean notificationSettingsEnabled) {
        this.isNotificationSettingsEnabled = notificationSettingsEnabled;
    }
    public boolean isSellerSelfServiceEnabled() {
        return isSellerSelfServiceEnabled;
    }

    public void setSellerSelfServiceEnabled(boolean sellerSelfServiceEnabled) {
        this.isSellerSelfServiceEnabled = sellerSelfServiceEnabled;
    }

    public boolean isShouldShowPropertyPreferences() {
        return shouldShowPropertyPreferences;
    }

    public void setShouldShowPropertyPreferences(boolean shouldShowPropertyPreferences) {
        this.shouldShowPropertyPreferences = shouldShowPropertyPreferences;
    }

    public boolean isIdentityVerificationEnabled() {
        return isIdentityVerificationEnabled;
    }

    public void setIdentityVerificationEnabled(boolean identityVerificationEnabled) {
        this.isIdentityVerificationEnabled = identityVerificationEnabled;
    }
    public boolean isDashboardV2Enabled() {
        return isDashboardV2Enabled;
    }

    public void setDashboardV2Enabled(boolean dashboardV2Enabled) {
        this.isDashboardV2Enabled = dashboardV2Enabled;
    }
    public boolean isLendingPartnersEnabled() {
        return isLendingPartnersEnabled;
    }

    public void setLendingPartnersEnabled(boolean lendingPartnersEnabled) {
        this.isLendingPartnersEnabled = lendingPartnersEnabled;
    }

    public void setPlunkEnabled(boolean plunkEnabled) { }

    /**
     * Exposes isXomeBlogsV2Enabled under a different name, and setMoreBlogEnabled writes the same
     * field.
     */
    public boolean isMoreBlogEnabled() {
        return isXomeBlogsV2Enabled;
    }

    public void setMoreBlogEnabled(boolean isXomeBlogsV2Enabled) {
        this.isXomeBlogsV2Enabled = isXomeBlogsV2Enabled;
    }
}
