/*
 * Holds the dates, receipt values, links and flags that describe a listing's post-auction progress
 * as one mutable object that Android components can pass in a Parcel. One of two createFrom
 * overloads fills it in place from either a Listing.ContractInfo or an LstContracts. Each overload
 * turns absent strings into empty strings and returns the same instance, so it can be chained
 * after the constructor. The companion Parceler writes and reads every field in one fixed order,
 * so its write and create methods must always be changed together.
 */
package com.ixmemex.xomeservices.models.red.postAuctions

import android.os.Parcel
import android.os.Parcelable
import com.ixmemex.xomeservices.models.red.Listing
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class PostAuctionFullProgressDates : Parcelable {
    /**
     * Starts at 1, the same fallback the ContractInfo overload uses when the source step is null.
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
    /**
     * Filled from the source's downloadLink, not from a field of the same name.
     */
    var executedContractReceipt: String = ""
    var emdReceivedDate: String = ""
    var emdReceipt: String = ""
    var deedSentToSellerDate: String = ""
    var deedFullyExecutedDate: String = ""
    var closingDocsSentToServicerDate: String = ""
    var closingDocsApprovedDate: String = ""
    var isDeedorClosingDocDateVisible: Boolean = false
    var contractLinkText: String = ""
    /**
     * Filled from contractUrl in the ContractInfo overload and from contactURL in the LstContracts
     * overload.
     */
    var contactURL: String = ""
    var submitEarnestMoneyDeposit: Boolean = false
    /**
     * Left null when the source has none; it is parcelled with writeValue so that null survives
     * the round trip.
     */
    var titleCompanyInfo: TitleCompanyInfo? = null
    /**
     * These two flags are nullable, so each holds three states: true, false, or not provided by
     * the source.
     */
    var isContractLinkEnabled: Boolean? = null
    var canShowContractLink: Boolean? = null

    /**
     * Overwrites each field from the ContractInfo and returns this rather than a new object. A
     * null step becomes 1, null strings become empty strings and null flags become false. The
     * exceptions are the two link flags and titleCompanyInfo, which stay null.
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
     * Applies the same mapping from an LstContracts source, but postAuctionStep is copied as it is
     * with no fallback. soldDate is read from the nested assetInfo, so it becomes an empty string
     * when either assetInfo or its soldDate is null.
     */
    fun createFrom(contracts: LstContracts): PostAuctionFullProgressDates {

        postAuctionStep = contracts.postAuctionStep
        checkoutCompletionDate = contracts.checkoutCompletionDate ?: ""
        allPartiesSigndDate = contracts?.allPartiesSigndDate ?: ""
        sellerReviewCompletionDate = contracts?.sellerReviewCompletionDate ?: ""
        estimatedClosingDate = contracts?.estimatedClosingDate ?: ""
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
        titleCompanyInfo = contracts?.titleCompanyInfo
        contactURL = contracts?.contactURL ?: ""
        isContractLinkEnabled = contracts.isContractLinkEnabled
        canShowContractLink = contracts?.canShowContractLink
        return this
    }

    /**
     * Parcel values carry no field names, so create must read the fields in the exact order, and
     * with the same types, that write used. Inserting or reordering a field on only one side
     * shifts every later read.
     */
    companion object : Parceler<PostAuctionFullProgressDates> {
        override fun PostAuctionFullProgressDates.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(postAuctionStep)
            parcel.writeString(checkoutCompletionDate)
            parcel.writeString(allPartiesSigndDate)
            parcel.writeString(sellerReviewCompletionDate)
            parcel.writeString(estimatedClosingDate)
            parcel.writeString(soldDate)
            parcel.writeString(checkoutFormReceipt)
            parcel.writeString(entityDocumentsReceipt)
            parcel.writeString(entityDocumentsDate)
            parcel.writeString(proofOfFundsReceipt)
            parcel.writeString(proofOfFundsDate)
            parcel.writeString(executedContractReceipt)
            parcel.writeString(emdReceivedDate)
            parcel.writeString(emdReceipt)
            parcel.writeString(deedSentToSellerDate)
            parcel.writeString(deedFullyExecutedDate)
            parcel.writeString(closingDocsSentToServicerDate)
            parcel.writeString(closingDocsApprovedDate)
            // Booleans are stored as ints, 1 for true and 0 for false, and create treats any
            // nonzero int as true.
            parcel.writeInt(if (isDeedorClosingDocDateVisible) 1 else 0)
            parcel.writeString(contractLinkText)
            parcel.writeString(contactURL)
            parcel.writeInt(if (submitEarnestMoneyDeposit) 1 else 0)
            // writeValue stores a type tag before the value, which lets null be written and read
            // back as null. It accepts only types that Parcel recognizes, so TitleCompanyInfo must
            // be one of them, for example a Parcelable.
            parcel.writeValue(titleCompanyInfo)
            parcel.writeValue(isContractLinkEnabled)
            parcel.writeValue(canShowContractLink)
        }

        /**
         * Builds an instance with the default field values, then overwrites each field from the
         * parcel in the same order that write used.
         */
        override fun create(parcel: Parcel): PostAuctionFullProgressDates =
            PostAuctionFullProgressDates().apply {
                postAuctionStep = parcel.readInt()
                // Strings written from non-null fields come back non-null; the elvis still keeps
                // the field non-null if the parcel holds a null string.
                checkoutCompletionDate = parcel.readString() ?: ""
                allPartiesSigndDate = parcel.readString() ?: ""
                sellerReviewCompletionDate = parcel.readString() ?: ""
                estimatedClosingDate = parcel.readString() ?: ""
                soldDate = parcel.readString() ?: ""
                checkoutFormReceipt = parcel.readString() ?: ""
                entityDocumentsReceipt = parcel.readString() ?: ""
                entityDocumentsDate = parcel.readString() ?: ""
                proofOfFundsReceipt = parcel.readString() ?: ""
                proofOfFundsDate = parcel.readString() ?: ""
                executedContractReceipt = parcel.readString() ?: ""
                emdReceivedDate = parcel.readString() ?: ""
                emdReceipt = parcel.readString() ?: ""
                deedSentToSellerDate = parcel.readString() ?: ""
                deedFullyExecutedDate = parcel.readString() ?: ""
                closingDocsSentToServicerDate = parcel.readString() ?: ""
                closingDocsApprovedDate = parcel.readString() ?: ""
                isDeedorClosingDocDateVisible = parcel.readInt() != 0
                contractLinkText = parcel.readString() ?: ""
                contactURL = parcel.readString() ?: ""
                submitEarnestMoneyDeposit = parcel.readInt() != 0
                // The class loader lets readValue resolve TitleCompanyInfo's class while unpacking
                // it, and the nullable cast accepts a stored null.
                titleCompanyInfo = parcel.readValue(TitleCompanyInfo::class.java.classLoader) as TitleCompanyInfo?
                isContractLinkEnabled = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
                canShowContractLink = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            }
    }
}
