/*
 * Flattens post-auction contract progress into one Parcelable holder of dates, receipt links,
 * visibility flags and title-company details. Callers create an empty instance and call one of the
 * two createFrom overloads. Each overload overwrites fields from either a Listing.ContractInfo or
 * a LstContracts and returns the same instance, so creating and filling can be chained. Missing
 * text becomes an empty string and missing flags become false, so most fields need no null checks.
 * The exceptions are the two nullable Boolean fields and titleCompanyInfo.
 */
package com.ixmemex.xomeservices.models.red.postAuctions

import android.os.Parcelable
import com.ixmemex.xomeservices.models.red.Listing
import kotlinx.android.parcel.Parcelize

@Parcelize
class PostAuctionFullProgressDates : Parcelable {
    /**
     * Starts at 1, which is the same value the ContractInfo overload falls back to when the source
     * step is null.
     */
    var postAuctionStep: Int = 1
    var checkoutCompletionDate: String = ""
    var allPartiesSigndDate: String = ""
    var sellerReviewCompletionDate: String = ""
    var estimatedClosingDate: String = ""
    var soldDate: String = ""
    var checkoutFormReceipt: String = ""
    var entityDocumentsReceipt: String = ""
    var entityDocumentsDate: String = ""
    var proofOfFundsReceipt: String = ""
    var proofOfFundsDate: String = ""
    var executedContractReceipt: String = ""
    var emdReceivedDate: String = ""
    var emdReceipt: String = ""
    var deedSentToSellerDate: String = ""
    var deedFullyExecutedDate: String = ""
    var closingDocsSentToServicerDate: String = ""
    var closingDocsApprovedDate: String = ""
    var isDeedorClosingDocDateVisible: Boolean = false
    var contractLinkText: String = ""
    var contactURL: String = ""
    var submitEarnestMoneyDeposit: Boolean = false
    var titleCompanyInfo: TitleCompanyInfo? = null
    /**
     * Kept nullable, like canShowContractLink, so an absent flag stays distinct from an explicit
     * false; neither overload substitutes a default.
     */
    var isContractLinkEnabled: Boolean? = null
    var canShowContractLink: Boolean? = null

    /**
     * Copies all 25 fields from ContractInfo and returns this instance. A null source value
     * becomes 1 for the step, an empty string for text or false for flags.
     */
    fun createFrom(contracts: Listing.ContractInfo): PostAuctionFullProgressDates {

        postAuctionStep = contracts?.postAuctionStep ?: 1
        checkoutCompletionDate = contracts?.checkoutFormCompletionDate ?: ""
        allPartiesSigndDate = contracts?.allPartiesSignedDate ?: ""
        sellerReviewCompletionDate = contracts?.sellerReviewCompletionDate ?: ""
        estimatedClosingDate = contracts?.estimatedClosingDate ?: ""
        soldDate = contracts?.soldDate ?: ""
        checkoutFormReceipt = contracts?.checkoutFormReceipt ?: ""
        entityDocumentsReceipt = contracts?.entityDocumentsReceipt ?: ""
        entityDocumentsDate = contracts?.entityDocumentsDate ?: ""
        proofOfFundsReceipt = contracts?.proofOfFundsReceipt ?: ""
        proofOfFundsDate = contracts?.proofOfFundsDate ?: ""
        // The executed-contract receipt is taken from the source's download link, the same as in
        // the LstContracts overload.
        executedContractReceipt = contracts?.downloadLink ?: ""
        emdReceivedDate = contracts?.emdReceivedDate ?: ""
        emdReceipt = contracts?.emdReceipt ?: ""
        deedSentToSellerDate = contracts?.deedSentToSellerDate ?: ""
        deedFullyExecutedDate = contracts?.deedFullyExecutedDate ?: ""
        closingDocsSentToServicerDate = contracts?.closingDocsSentToServicerDate ?: ""
        closingDocsApprovedDate = contracts?.closingDocsApprovedDate ?: ""
        isDeedorClosingDocDateVisible = contracts?.isDeedorClosingDocDateVisible ?: false
        contractLinkText = contracts?.contractLinkText ?: ""
        submitEarnestMoneyDeposit = contracts?.submitEarnestMoneyDeposit ?: false
        contactURL = contracts?.contractUrl ?: ""
        titleCompanyInfo = contracts?.titleCompanyInfo
        isContractLinkEnabled = contracts?.isContractLinkEnabled
        canShowContractLink = contracts?.isCanShowContractLink
        return this
    }

    /**
     * Fills fields from a LstContracts in the same way, but never assigns
     * submitEarnestMoneyDeposit, so that field keeps the value the instance already had (false on
     * a fresh one).
     */
    fun createFrom(contracts: LstContracts): PostAuctionFullProgressDates {

        // Assigned without a fallback, unlike the ContractInfo overload's default of 1.
        postAuctionStep = contracts.postAuctionStep
        checkoutCompletionDate = contracts.checkoutCompletionDate ?: ""
        allPartiesSigndDate = contracts?.allPartiesSigndDate ?: ""
        sellerReviewCompletionDate = contracts?.sellerReviewCompletionDate ?: ""
        estimatedClosingDate = contracts?.estimatedClosingDate ?: ""
        // The sold date sits on the nested assetInfo; the result is an empty string when either
        // assetInfo or its soldDate is null.
        soldDate = contracts?.assetInfo?.soldDate ?: ""
        checkoutFormReceipt = contracts?.checkoutFormReceipt ?: ""
        entityDocumentsReceipt = contracts?.entityDocumentsReceipt ?: ""
        entityDocumentsDate = contracts?.entityDocumentsDate ?: ""
        proofOfFundsReceipt = contracts?.proofOfFundsReceipt ?: ""
        proofOfFundsDate = contracts?.proofOfFundsDate ?: ""
        executedContractReceipt = contracts?.downloadLink ?: ""
        emdReceivedDate = contracts?.emdReceivedDate ?: ""
        emdReceipt = contracts?.emdReceipt ?: ""
        deedSentToSellerDate = contracts?.deedSentToSellerDate ?: ""
        deedFullyExecutedDate = contracts?.deedFullyExecutedDate ?: ""
        closingDocsSentToServicerDate = contracts?.closingDocsSentToServicerDate ?: ""
        closingDocsApprovedDate = contracts?.closingDocsApprovedDate ?: ""
        isDeedorClosingDocDateVisible = contracts?.isDeedorClosingDocDateVisible ?: false
        contractLinkText = contracts?.contractLinkText ?: ""
        // This is a reference assignment, not a copy, so this object and the source share the same
        // TitleCompanyInfo.
        titleCompanyInfo = contracts?.titleCompanyInfo
        contactURL = contracts?.contactURL ?: ""
        isContractLinkEnabled = contracts.isContractLinkEnabled
        canShowContractLink = contracts?.canShowContractLink
        return this
    }
}
