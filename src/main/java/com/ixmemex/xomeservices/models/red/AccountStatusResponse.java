/*
 * Holds an account's verification and auction-access state, and derives from it the flags that
 * decide whether an action button is disabled or redirects to the web, and whether a redirection
 * link shows. The class has no setters, so every value comes from how the object is built. The
 * derived checks combine disableAuctionTransaction, redirectToAccountVerification,
 * showBannerMessage and the customerAuctionStatus text.
 */
package com.ixmemex.xomeservices.models.red;

public class AccountStatusResponse {
    
    private String bannerMessage;
    private boolean disableAuctionTransaction;
    private String emailVerificationStatus;
    private String smsVerificationStatus;
    private String errorMessage;
    private String customerConsentedForSendingCommunication;
    private String customerAuctionStatus;
    private String verificationUrl;
    private boolean redirectToAccountVerification;
    private boolean showBannerMessage;
    
    /**
     * Appends the embed query to the stored URL, using "?" when no query exists yet and "&"
     * otherwise; for example "/verify" becomes "/verify?embed=1&appVersion=" and "/verify?a=b"
     * becomes "/verify?a=b&embed=1&appVersion=". The field itself is rewritten, so later calls
     * find "embed=1" and return it unchanged.
     */
    public String getVerificationUrl() {
        if(!verificationUrl.contains("embed=1")){
            if(!verificationUrl.contains("?")){
                verificationUrl += "?embed=1&appVersion=";
            }else{
                verificationUrl += "&embed=1&appVersion=";
            }
        }
        return verificationUrl;
    }
    
    /**
     * Reduces to disableAuctionTransaction and not redirectToAccountVerification: with
     * transactions disabled and redirect false it returns true; with redirect true it returns
     * false.
     */
    public boolean isAccountSuspended() {
        return !isButtonRedirectionToWeb() && isDisableAuctionTransaction();
    }
    
    public boolean isButtonDisabled() {
        return "Suspended".equalsIgnoreCase(customerAuctionStatus);
    }
    
    public boolean isButtonRedirectionToWeb() {
        return isDisableAuctionTransaction() && redirectToAccountVerification;
    }
    
    /**
     * True only when the banner is shown and the status, compared ignoring case, is neither
     * "Suspended" nor "Terminated".
     */
    public boolean showRedirectionLink() {
        
        if(showBannerMessage && !"Suspended".equalsIgnoreCase(customerAuctionStatus)
                && !"Terminated".equalsIgnoreCase(customerAuctionStatus)){
            return true;
        }
        return false;
    }

    public String getBannerMessage() {
        return bannerMessage;
    }

    public String getCustomerAuctionStatus() {
        return customerAuctionStatus;
    }

    public String getCustomerConsentedForSendingCommunication() {
        return customerConsentedForSendingCommunication;
    }

    public String getEmailVerificationStatus() {
        return emailVerificationStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean getShowBannerMessage() {
        return showBannerMessage;
    }

    public String getSmsVerificationStatus() {
        return smsVerificationStatus;
    }

    public boolean isDisableAuctionTransaction() {
        return disableAuctionTransaction;
    }
}
