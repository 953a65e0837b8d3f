/*
 * Routes clicks on the post-auction progress screen, each listener built with an integer action
 * code, to work driven by the fragment's postAuctionDates. The actions open the checkout form
 * inside the app, open the contract URL in a browser, show the earnest money deposit dialog with
 * the title company info, or download one of five receipts. The receipt branches share one
 * pattern: they skip empty values and strip storage prefixes before handing the path to
 * downloadDocument.
 */
package unnamed

import android.view.View
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.EarnestMoneyDepositInfoDialogFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.FullProgressPostAuctionFragment

class FullProgressPostAuctionClickListener(private val fragment: FullProgressPostAuctionFragment, private val clickAction: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> {
                // The checkout form opens in the app only when the link text matches one of the
                // two phrases, ignoring case. Any other text makes this click do nothing.
                if (fragment.postAuctionDates.contractLinkText.equals("submit checkout form", ignoreCase = true)
                    || fragment.postAuctionDates.contractLinkText.equals("Complete checkout form", ignoreCase = true)) {
                    val urlToCheckout = StringBuilder()
                    urlToCheckout.append(fragment.postAuctionDates.contactURL)
                    // The suffix is appended with & rather than ?, so contactURL must already
                    // carry a query string. For example, a URL ending in ?id=5 becomes
                    // ?id=5&embed=1.
                    urlToCheckout.append("&embed=1")
                    val bundle = NumericHelper.createStringBundle("contractsUrl", urlToCheckout.toString())
                    fragment.navigationCallbacks.navigateToFeature("xomePostAuctionContractsForm", bundle)
                }
            }
            1 -> {
                fragment.navigationCallbacks.loadInBrowser(fragment.postAuctionDates.contactURL)
            }
            2 -> {
                EarnestMoneyDepositInfoDialogFragment.newInstance(fragment.postAuctionDates.titleCompanyInfo)
                    .show(fragment.requireFragmentManager(), "EARNEST_MONEY_DEPOSIT_INFO_DIALOG_FRAGMENT")
            }
            3 -> {
                if (fragment.postAuctionDates.checkoutFormReceipt.isNotEmpty()) {
                    // replace removes every occurrence of "SFTP:", and then "xomedocs:" is removed
                    // only when the text contains "xomedocs". For example, "SFTP:xomedocs:a/b.pdf"
                    // becomes "xomedocs:a/b.pdf" and then "a/b.pdf". The same steps repeat in each
                    // receipt branch below.
                    var xomeDocsUrl = fragment.postAuctionDates.checkoutFormReceipt
                        .replace("SFTP:", "")
                    if (xomeDocsUrl.contains("xomedocs")) xomeDocsUrl = xomeDocsUrl.replace("xomedocs:", "")
                    fragment.downloadDocument(xomeDocsUrl)
                }
            }
            4 -> {
                if (fragment.postAuctionDates.entityDocumentsReceipt.isNotEmpty()) {
                    var xomeDocsUrl = fragment.postAuctionDates.entityDocumentsReceipt
                        .replace("SFTP:", "")
                    if (xomeDocsUrl.contains("xomedocs")) xomeDocsUrl = xomeDocsUrl.replace("xomedocs:", "")
                    fragment.downloadDocument(xomeDocsUrl)
                }
            }
            5 -> {
                if (fragment.postAuctionDates.proofOfFundsReceipt.isNotEmpty()) {
                    var xomeDocsUrl = fragment.postAuctionDates.proofOfFundsReceipt
                        .replace("SFTP:", "")
                    if (xomeDocsUrl.contains("xomedocs")) xomeDocsUrl = xomeDocsUrl.replace("xomedocs:", "")
                    fragment.downloadDocument(xomeDocsUrl)
                }
            }
            6 -> {
                if (fragment.postAuctionDates.executedContractReceipt.isNotEmpty()) {
                    var xomeDocsUrl = fragment.postAuctionDates.executedContractReceipt
                        .replace("SFTP:", "")
                    if (xomeDocsUrl.contains("xomedocs")) xomeDocsUrl = xomeDocsUrl.replace("xomedocs:", "")
                    fragment.downloadDocument(xomeDocsUrl)
                }
            }
            else -> {
                // Action 7 and any other unlisted code download emdReceipt.
                if (fragment.postAuctionDates.emdReceipt.isNotEmpty()) {
                    var xomeDocsUrl = fragment.postAuctionDates.emdReceipt
                        .replace("SFTP:", "")
                    if (xomeDocsUrl.contains("xomedocs")) xomeDocsUrl = xomeDocsUrl.replace("xomedocs:", "")
                    fragment.downloadDocument(xomeDocsUrl)
                }
            }
        }
    }
}
