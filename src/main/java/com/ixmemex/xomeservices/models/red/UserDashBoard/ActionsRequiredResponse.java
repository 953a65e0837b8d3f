/*
 * Tracks four dashboard action counts and whether each has been filled since the last refresh. A
 * cycle starts with dataRefresh; the four count setters then run in any order, each storing its
 * count and raising its own flag. checkIfBooleansAreSet reports when all four have arrived, and
 * the loading flag changes only through dataRefresh and setDataLoading.
 */
package com.ixmemex.xomeservices.models.red.UserDashBoard;

import java.io.Serializable;

public class ActionsRequiredResponse implements Serializable {

    private int outbids;
    private int pendingCheckoutForms;
    private int contractsToSign;
    private int rejectedPreauctionOffers;
    private boolean isDataLoading;

    private boolean isOutbidsDataSet;
    private boolean isPendingCheckoutFormsDataSet;
    private boolean isContractsToSignDataSet;
    private boolean isRejectedPreauctionOffersDataSet;

    /**
     * True only after all four setters have run since construction or the last dataRefresh.
     */
    public boolean checkIfBooleansAreSet() {
        return isOutbidsDataSet && isPendingCheckoutFormsDataSet && isContractsToSignDataSet && isRejectedPreauctionOffersDataSet;
    }

    /**
     * Clears the flags but keeps the old counts, so the getters still return the previous values
     * until new ones are set.
     */
    public void dataRefresh() {
        isDataLoading = true;
        isOutbidsDataSet = false;
        isPendingCheckoutFormsDataSet = false;
        isContractsToSignDataSet = false;
        isRejectedPreauctionOffersDataSet = false;
    }

    public int getContractsToSign() {
        return contractsToSign;
    }

    /**
     * Sums only pending forms and contracts: 2 pending and 1 contract give 3, whatever the outbid
     * and rejected counts are.
     */
    public int getDisplayCount() {
        return pendingCheckoutForms + contractsToSign;
    }

    public int getOutbids() {
        return outbids;
    }

    public int getPendingCheckoutForms() {
        return pendingCheckoutForms;
    }

    public int getRejectedPreauctionOffers() {
        return rejectedPreauctionOffers;
    }

    public boolean isDataLoading() {
        return isDataLoading;
    }

    public void setContractsToSign(int contractsToSign) {
        this.contractsToSign = contractsToSign;
        isContractsToSignDataSet = true;
    }

    public void setDataLoading(boolean dataLoading) {
        isDataLoading = dataLoading;
    }

    public void setOutbids(int outbids) {
        this.outbids = outbids;
        isOutbidsDataSet = true;
    }

    public void setPendingCheckoutForms(int pendingCheckoutForms) {
        this.pendingCheckoutForms = pendingCheckoutForms;
        isPendingCheckoutFormsDataSet = true;
    }

    public void setRejectedPreauctionOffers(int rejectedPreauctionOffers) {
        this.rejectedPreauctionOffers = rejectedPreauctionOffers;
        isRejectedPreauctionOffersDataSet = true;
    }
}
