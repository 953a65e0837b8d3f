/*
 * Shows a buyer's post-auction progress as a five-step timeline in a dialog fragment, and
 * downloads the receipt documents linked from it. The PostAuctionFullProgressDates object travels
 * in the arguments bundle built by create and is read back in onCreate. onViewCreated then runs
 * cumulative step blocks (step >= 1 through >= 5) that set row visibility and completed dates,
 * applies the dashboard preference read in onCreateView to the receipt buttons, and finally calls
 * updateStepColors to paint the timeline. downloadDocument is public and is not called within this
 * class; when it shows the progress bar it registers onComplete, and isReceiverRegistered lets
 * onComplete or onDestroy undo that registration once.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.annotations.ToolbarMixin
import com.rentalia.databinding.FragmentFullProgressPostAuctionBinding
import com.rentalia.ui.SuperDialogFragment
import com.rentalia.utils.DateUtil
import com.rentalia.utils.FileDownloadUtil
import com.ixmemex.xomeservices.models.red.postAuctions.PostAuctionFullProgressDates

import unnamed.FullProgressPostAuctionClickListener

@ToolbarMixin(
    TitleId = R.string.str_full_progress,
    NavIcon = R.drawable.ic_close_white_24dp
)
class FullProgressPostAuctionFragment : SuperDialogFragment() {

    /**
     * Assigned only in onCreate, and only when the arguments hold the "CONTRACT_OBJECT" key.
     * onViewCreated checks isInitialized before touching it, so without that key the whole view
     * setup is skipped and the inflated layout is shown as is.
     */
    lateinit var postAuctionDates: PostAuctionFullProgressDates
    /**
     * Set in onCreateView and not reset anywhere in this class. Every `binding?.x!!` in
     * updateStepColors throws a NullPointerException if the binding or that view is null, so that
     * method needs a created view.
     */
    private var binding: FragmentFullProgressPostAuctionBinding? = null
    // true while onComplete is registered and waiting for a completion broadcast
    private var isReceiverRegistered = false
    // shown in the dialog's toolbar
    private var title: String? = null
    /**
     * Public and mutable, but onCreateView overwrites it from the default shared preferences each
     * time the view is created. Any value set before then is lost.
     */
    var isDashboardV2Enabled = false
    /**
     * Takes a color resource id, not an ARGB value, and resolves it through requireContext. It
     * therefore throws IllegalStateException when the fragment is not attached. The argument order
     * (color, view) is the reverse of the other two helpers.
     */
    private fun setViewBackgroundColor(color: Int, view: View) {
        view.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                color
            )
        )
    }
    /**
     * SRC_IN keeps the drawable's alpha and replaces its color. The icon keeps its shape, and
     * every visible pixel takes the step color.
     */
    private fun tintImageViewColor(view: ImageView, color: Int) {
        view.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                color
            ),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Resolves the resource the same way as setViewBackgroundColor, but takes the view first and
     * the color second.
     */
    private fun setTextViewColor(view: TextView, colorId: Int) {
        view.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                colorId
            )
        )
    }

    private fun updateStepColors(postAuctionStep: Int) {
        when (postAuctionStep) {
            1 -> {
                setViewBackgroundColor(
                    R.color.blaze_orange,
                    binding?.stepLine1!!
                )
                setTextViewColor(
                    binding?.txtOfferCheckout!!,
                    R.color.blaze_orange
                )
                tintImageViewColor(
                    binding?.ivMirrorProgress!!,
                    R.color.blaze_orange
                )
            }
            // At step 2, the first step is finished: its line, label and icon turn black and its
            // tick appears. The contract icon, label and second line become the orange current
            // step.
            2 -> {
                setViewBackgroundColor(
                    R.color.z_black,
                    binding?.stepLine1!!
                )
                setTextViewColor(
                    binding?.txtOfferCheckout!!,
                    R.color.z_black
                )
                tintImageViewColor(
                    binding?.ivMirrorProgress!!,
                    R.color.z_black
                )
                binding?.ivMirrorTick?.visibility = View.VISIBLE
                tintImageViewColor(
                    binding?.ivContactProgress!!,
                    R.color.blaze_orange
                )
                setTextViewColor(
                    binding?.txtContracts!!,
                    R.color.blaze_orange
                )
                setViewBackgroundColor(
                    R.color.blaze_orange,
                    binding?.stepLine2!!
                )
            }
            3 -> {
                setViewBackgroundColor(
                    R.color.z_black,
                    binding?.stepLine1!!
                )
                setTextViewColor(
                    binding?.txtOfferCheckout!!,
                    R.color.z_black
                )
                tintImageViewColor(
                    binding?.ivMirrorProgress!!,
                    R.color.z_black
                )
                binding?.ivMirrorTick?.visibility = View.VISIBLE
                tintImageViewColor(
                    binding?.ivContactProgress!!,
                    R.color.z_black
                )
                binding?.ivContractTick?.visibility =
                    View.VISIBLE
                setTextViewColor(
                    binding?.txtContracts!!,
                    R.color.z_black
                )
                setViewBackgroundColor(
                    R.color.z_black,
                    binding?.stepLine2!!
                )
                tintImageViewColor(binding?.ivemd!!, R.color.blaze_orange)
                setViewBackgroundColor(
                    R.color.blaze_orange,
                    binding?.stepEmd!!
                )
                setTextViewColor(binding?.txtEmd!!, R.color.blaze_orange)
                setTextViewColor(
                    binding?.txtSubmitemd!!,
                    R.color.blaze_orange
                )
            }
            // At step 4, closing is the orange current step and the EMD tick is shown. The final
            // home icon is set explicitly to the grey progress color.
            4 -> {
                setViewBackgroundColor(
                    R.color.z_black,
                    binding?.stepLine1!!
                )
                setTextViewColor(
                    binding?.txtOfferCheckout!!,
                    R.color.z_black
                )
                tintImageViewColor(
                    binding?.ivMirrorProgress!!,
                    R.color.z_black
                )
                binding?.ivMirrorTick?.visibility = View.VISIBLE
                tintImageViewColor(
                    binding?.ivContactProgress!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtContracts!!,
                    R.color.z_black
                )
                setViewBackgroundColor(
                    R.color.z_black,
                    binding?.stepLine2!!
                )
                binding?.ivContractTick?.visibility =
                    View.VISIBLE
                tintImageViewColor(binding?.ivemd!!, R.color.z_black)
                setViewBackgroundColor(
                    R.color.z_black,
                    binding?.stepEmd!!
                )
                setTextViewColor(binding?.txtEmd!!, R.color.z_black)
                setTextViewColor(
                    binding?.txtSubmitemd!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtClosing!!,
                    R.color.blaze_orange
                )
                tintImageViewColor(
                    binding?.ivStepProgress!!,
                    R.color.blaze_orange
                )
                setViewBackgroundColor(
                    R.color.blaze_orange,
                    binding?.stepLine3!!
                )
                tintImageViewColor(
                    binding?.ivHomeProgress!!,
                    R.color.light_grey_progress
                )
                binding?.ivemdTick?.visibility = View.VISIBLE
            }
            5 -> {
                setViewBackgroundColor(
                    R.color.z_black,
                    binding?.stepLine1!!
                )
                setTextViewColor(
                    binding?.txtOfferCheckout!!,
                    R.color.z_black
                )
                tintImageViewColor(
                    binding?.ivMirrorProgress!!,
                    R.color.z_black
                )
                tintImageViewColor(
                    binding?.ivContactProgress!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtContracts!!,
                    R.color.z_black
                )
                setViewBackgroundColor(
                    R.color.z_black,
                    binding?.stepLine2!!
                )
                setTextViewColor(
                    binding?.txtClosing!!,
                    R.color.z_black
                )
                tintImageViewColor(
                    binding?.ivStepProgress!!,
                    R.color.z_black
                )
                tintImageViewColor(binding?.ivemd!!, R.color.z_black)
                setViewBackgroundColor(
                    R.color.z_black,
                    binding?.stepEmd!!
                )
                setViewBackgroundColor(
                    R.color.z_black,
                    binding?.stepLine3!!
                )
                binding?.ivMirrorTick?.visibility = View.VISIBLE
                binding?.ivContractTick?.visibility =
                    View.VISIBLE
                binding?.ivemdTick?.visibility = View.VISIBLE
                binding?.ivstepTick?.visibility = View.VISIBLE
                // The final step is current while no sold date exists. For example, with soldDate
                // "" or null, the home icon and sold label are orange. With any sold date they
                // turn black and the home tick appears.
                if (postAuctionDates.soldDate.isNullOrEmpty()) {
                    tintImageViewColor(
                        binding?.ivHomeProgress!!,
                        R.color.blaze_orange
                    )
                    setTextViewColor(
                        binding?.txtSold!!,
                        R.color.blaze_orange
                    )
                } else {
                    tintImageViewColor(
                        binding?.ivHomeProgress!!,
                        R.color.z_black
                    )
                    setTextViewColor(
                        binding?.txtSold!!,
                        R.color.z_black
                    )
                    binding?.ivstepTick?.visibility = View.VISIBLE
                    binding?.ivHomeTick?.visibility = View.VISIBLE
                }
            }
        }

        // The second pass colors the sub-item labels. Steps 2 to 5 blacken all earlier labels and
        // make the current step's label orange.
        when (postAuctionStep) {
            1 -> {
                // Step 1 highlights the first unfinished item in the order checkout, proof of
                // funds, entity documents. For example, a checkout date with no proof-of-funds
                // date makes proofOfFund orange. If all three dates are present, no label turns
                // orange.
                if (!postAuctionDates.checkoutCompletionDate.isNullOrEmpty()) {
                    if (!postAuctionDates.proofOfFundsDate.isNullOrEmpty()) {
                        if (postAuctionDates.entityDocumentsDate.isNullOrEmpty()) setTextViewColor(
                            binding?.entityDocuments!!,
                            R.color.blaze_orange
                        )
                    } else setTextViewColor(
                        binding?.proofOfFund!!,
                        R.color.blaze_orange
                    )
                } else {
                    setTextViewColor(
                        binding?.txtOfferCompletion!!,
                        R.color.blaze_orange
                    )
                    setTextViewColor(
                        binding?.checkoutformSummary!!,
                        R.color.blaze_orange
                    )
                }
            }
            2 -> {
                setTextViewColor(
                    binding?.executedContract!!,
                    R.color.blaze_orange
                )
                setTextViewColor(
                    binding?.txtOfferCompletion!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.checkoutformSummary!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.proofOfFund!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.entityDocuments!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtSellerReview!!,
                    R.color.z_black
                )
            }
            3 -> {
                setTextViewColor(
                    binding?.txtEmd!!,
                    R.color.blaze_orange
                )
                setTextViewColor(
                    binding?.txtSubmitemd!!,
                    R.color.blaze_orange
                )
                setTextViewColor(
                    binding?.executedContract!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtOfferCompletion!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.checkoutformSummary!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.proofOfFund!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.entityDocuments!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtSellerReview!!,
                    R.color.z_black
                )
            }
            4 -> {
                setTextViewColor(
                    binding?.txtClosing!!,
                    R.color.blaze_orange
                )
                setTextViewColor(
                    binding?.txtEstimatedClosingDate!!,
                    R.color.blaze_orange
                )
                setTextViewColor(
                    binding?.txtOfferCompletion!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.checkoutformSummary!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.proofOfFund!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.entityDocuments!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtEmd!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtSubmitemd!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.executedContract!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtSellerReview!!,
                    R.color.z_black
                )
            }
            // No label is orange here. The highlight for the final step comes from the soldDate
            // check in the first pass.
            5 -> {
                setTextViewColor(
                    binding?.txtProperlySold!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtSoldStatus!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.executedContract!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtOfferCompletion!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.checkoutformSummary!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.proofOfFund!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.entityDocuments!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtEmd!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtSubmitemd!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtEstimatedClosingDate!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtClosingDocumentSentServicerStatus!!,
                    R.color.z_black
                )
                setTextViewColor(
                    binding?.txtSellerReview!!,
                    R.color.z_black
                )
            }
        }
    }

    /**
     * Two download paths. When running on Android Q or later and WRITE_EXTERNAL_STORAGE is denied,
     * the file is fetched with no progress bar and no completion receiver. An attachment
     * containing "ContractDocuments" is passed through as-is and saved as a ZIP. Any other
     * attachment goes through the website's download endpoint as a PDF. In every other case the
     * progress bar is shown and the downloaded file is opened on completion.
     */
    fun downloadDocument(attachment: String) {
        // Any exception is caught and only printed, including IllegalStateException from
        // requireContext when the fragment is detached. The caller gets no error either way.
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // A plain, case-sensitive substring test. For example, "x/ContractDocuments/a"
                // matches, but "contractdocuments" does not and goes through the download endpoint
                // as a PDF.
                if (attachment.contains("ContractDocuments")) {
                    FileDownloadUtil.downloadFile(
                        requireContext(),
                        attachment,
                        MIME_TYPE_ZIP,
                        DOWNLOAD_FILE_NAME_ZIP,
                        true
                    )
                } else FileDownloadUtil.downloadFile(
                    requireContext(),
                    XomeApplication.getAppConfig().environment.websiteUrl + "/auctions/auction/viewdownloadfile.ashx?name=fullprogressReceipt&filepath=" + attachment,
                    MIME_TYPE,
                    DOWNLOAD_FILE_NAME,
                    true
                )
            } else {
                // Hidden again only in onComplete, and only when the broadcast carries a download
                // id greater than -1.
                binding?.progressBarLayout?.visibility = View.VISIBLE
                val websiteUrl = XomeApplication.getAppConfig().environment.websiteUrl
                val isArchive = attachment.contains("ContractDocuments")
                // Shadows the parameter. The endpoint URL is built by plain concatenation with the
                // attachment appended unchanged. For example, "a/r.pdf" becomes websiteUrl + the
                // endpoint path + "a/r.pdf".
                val attachment =
                    if (isArchive) attachment
                    else websiteUrl + "/auctions/auction/viewdownloadfile.ashx?name=fullprogressReceipt&filepath=" + attachment
                // The receiver is registered before the download starts, so a fast completion
                // broadcast is not missed. It must be matched by exactly one unregister, which
                // onComplete or onDestroy performs.
                activity?.registerReceiver(
                    onComplete,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
                // Lets onDestroy tell whether an unregister is still owed, because onComplete may
                // never fire before the fragment is destroyed.
                isReceiverRegistered = true
                // The MIME type and file name come from the same isArchive test, so a ZIP name is
                // never paired with the PDF type.
                FileDownloadUtil.downloadFile(
                    requireContext(),
                    attachment,
                    if (isArchive) MIME_TYPE_ZIP else MIME_TYPE,
                    if (isArchive) DOWNLOAD_FILE_NAME_ZIP else DOWNLOAD_FILE_NAME,
                    true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles one completion broadcast per registration. It uses the id carried by the broadcast,
     * opens that download and then unregisters itself, so a second download needs a fresh
     * registration from downloadDocument.
     */
    var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            ctxt: Context?,
            intent: Intent?
        ) {
            // Defaults to -1 when the intent has no download-id extra. That default fails the
            // check below, so nothing is opened.
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)

            // Valid ids start at 0, so id 0 passes. With -1, the progress bar stays visible but
            // the receiver is still unregistered below.
            if (id!! > -1) {
                binding?.progressBarLayout?.visibility = View.GONE
                FileDownloadUtil.openDownloadedAttachment(requireContext(), id)
            }

            // Runs whether or not the id was valid. This keeps the single-unregister rule that
            // onDestroy depends on.
            unRegisterReceiver()
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered. It
     * is called from onComplete, or from onDestroy while a registration made in downloadDocument
     * is still pending.
     */
    private fun unRegisterReceiver() {
        activity?.unregisterReceiver(onComplete)
        isReceiverRegistered = false
    }

    /**
     * The flag stops a second unregisterReceiver after onComplete has already run, which would
     * throw IllegalArgumentException.
     */
    override fun onDestroy() {
        if (isReceiverRegistered) unRegisterReceiver()
        super.onDestroy()
    }

    /**
     * requireArguments throws if no bundle was set. create always sets one, so the fragment must
     * be built through create or given equivalent arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key literal must match the one create writes. If the key is present but the value is
        // not a matching Parcelable, getParcelable yields null and `!!` throws.
        if (requireArguments().containsKey("CONTRACT_OBJECT")) {
            postAuctionDates =
                requireArguments().getParcelable("CONTRACT_OBJECT")!!
        }
        if (requireArguments().containsKey(IS_SHORT_SALE)) {
            requireArguments().getBoolean(IS_SHORT_SALE)
        }
        // Resolved here and applied to the toolbar in onCreateView, which runs after onCreate.
        title = getString(R.string.str_progress)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFullProgressPostAuctionBinding.inflate(inflater)
        binding?.dlgToolbar?.title?.text = title
        // The preference key defaults to false when it is absent, so receipt buttons stay hidden
        // until it is set true.
        isDashboardV2Enabled =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getBoolean("isDashboardV2Enabled", false)
        return binding?.root
    }

    /**
     * The whole setup runs only when the dates object arrived. Otherwise no click listeners are
     * attached and no step logic runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (this::postAuctionDates.isInitialized) {
            binding?.apply {
                // Each receipt view gets its own listener with a distinct number (3 to 7). The
                // action buttons further down use 0 to 2, so each clickable view passes a
                // different value.
                viewCtaCheckoutFormSummary?.setOnClickListener(
                    FullProgressPostAuctionClickListener(this@FullProgressPostAuctionFragment, 3)
                )
                viewCtaEntityDocument?.setOnClickListener(
                    FullProgressPostAuctionClickListener(this@FullProgressPostAuctionFragment, 4)
                )
                viewCtaProofOfFund?.setOnClickListener(
                    FullProgressPostAuctionClickListener(this@FullProgressPostAuctionFragment, 5)
                )

                viewCtaExecutedContracts?.setOnClickListener(
                    FullProgressPostAuctionClickListener(this@FullProgressPostAuctionFragment, 6)
                )
                viewCtaEmdReceipt?.setOnClickListener(
                    FullProgressPostAuctionClickListener(this@FullProgressPostAuctionFragment, 7)
                )
            }

            // The step blocks are cumulative and run in order, and later blocks override earlier
            // visibility. For example, step 4 runs the >= 1, >= 2, >= 3 and >= 4 blocks: the EMD
            // rows hidden by the first two are shown again by the third. At steps 1 and 2 they
            // stay hidden.
            if (postAuctionDates.postAuctionStep >= 1) {
                binding?.llEmd?.visibility = View.GONE
                binding?.stepEmd?.visibility = View.GONE
                binding?.rlEmd?.visibility = View.GONE
                //Show Completion Date if available
                if (!postAuctionDates.checkoutCompletionDate.isNullOrEmpty()) {
                    binding?.rlCheckoutDate?.visibility = View.VISIBLE
                    binding?.txtCheckoutCompDate?.apply {
                        setCompletedDate(
                            this,
                            postAuctionDates.checkoutCompletionDate
                        )
                    }
                    binding?.txtActionRequired?.visibility = View.GONE
                    binding?.postRegisterOrBidNowButton?.visibility = View.GONE
                } else if (postAuctionDates.contractLinkText.equals("Submit Checkout Form") || postAuctionDates.contractLinkText.equals(
                        "Complete Checkout Form"
                    )
                ) {
                    // Reached only when there is no checkout completion date and the link text
                    // equals one of the two exact, case-sensitive strings. Any other text leaves
                    // these three views as inflated.
                    binding?.txtActionRequired?.visibility = View.VISIBLE
                    binding?.postRegisterOrBidNowButton?.visibility = View.VISIBLE
                    binding?.rlCheckoutDate?.visibility = View.GONE
                }
                //Show Seller Review Compeletion date if available
                if (!postAuctionDates.sellerReviewCompletionDate.isNullOrEmpty()) {
                    if (!postAuctionDates.sellerReviewCompletionDate.isNullOrEmpty()) {
                        binding?.rlSeller?.visibility = View.VISIBLE
                        binding?.txtSellerReview?.visibility = View.VISIBLE
                        binding?.txtSellerCompDate?.apply {
                            setCompletedDate(
                                this,
                                postAuctionDates.sellerReviewCompletionDate
                            )
                        }
                    }
                } else {
                    // INVISIBLE keeps the seller-review row's space in the layout, unlike GONE.
                    binding?.rlSeller?.visibility = View.INVISIBLE
                    binding?.txtSellerReview?.visibility = View.INVISIBLE
                }
            }

            if (postAuctionDates.postAuctionStep >= 2) {
                binding?.llEmd?.visibility = View.GONE
                binding?.stepEmd?.visibility = View.GONE
                binding?.rlEmd?.visibility = View.GONE
                //Show Submit Contract link if available
                if (postAuctionDates.contractLinkText.equals("Execute Purchase Contract")
                    && postAuctionDates.allPartiesSigndDate!!.isEmpty()
                ) {
                    // Both flags must be true. If either is false, none of the three contract
                    // views is changed and they keep their inflated visibility.
                    if (postAuctionDates.canShowContractLink!!
                        && postAuctionDates.isContractLinkEnabled!!
                    ) {
                        binding?.tvActionRequired?.visibility = View.VISIBLE
                        binding?.submitConstract?.visibility = View.VISIBLE
                        binding?.rlContractClosingDate?.visibility = View.GONE
                    }
                } else {
                    // Covers any other link text and any non-empty signed date. With an empty
                    // date, setCompletedDate leaves txtAllPartiesDate unchanged, and the step-2
                    // fallback below may fill it.
                    binding?.tvActionRequired?.visibility = View.GONE
                    binding?.submitConstract?.visibility = View.GONE
                    binding?.rlContractClosingDate?.visibility = View.VISIBLE
                    binding?.txtAllPartiesDate?.let { setCompletedDate(it, postAuctionDates.allPartiesSigndDate) }
                }
            }

            if (postAuctionDates.postAuctionStep >= 3) {
                binding?.rlEmd?.visibility = View.VISIBLE
                binding?.llEmd?.visibility = View.VISIBLE
                binding?.stepEmd?.visibility = View.VISIBLE
                //Show EMD link if available
                if (!postAuctionDates.emdReceivedDate.isNullOrEmpty()) {
                    binding?.rlEmd?.visibility = View.VISIBLE
                    binding?.txtEmdCompleteDate?.let { setCompletedDate(it, postAuctionDates.emdReceivedDate) }
                    // With an EMD received date, the completed-date row is shown and the action
                    // prompt and submit button are hidden. Without one, the reverse holds.
                    binding?.relaEmd?.visibility = View.VISIBLE
                    binding?.tvActionRequiredEmd?.visibility = View.GONE
                    binding?.submitEmd?.visibility = View.GONE
                } else {
                    binding?.tvActionRequiredEmd?.visibility = View.VISIBLE
                    binding?.submitEmd?.visibility = View.VISIBLE
                    binding?.relaEmd?.visibility = View.GONE
                }
            }

            if (postAuctionDates.postAuctionStep >= 4) {
                binding?.rlEmd?.visibility = View.VISIBLE
                binding?.llEmd?.visibility = View.VISIBLE
                binding?.stepEmd?.visibility = View.VISIBLE
                // Both the visibility flag and an approved-docs date are required for the tick.
                // The text is filled from estimatedClosingDate, so an empty estimated date leaves
                // whatever text the view already had.
                if (postAuctionDates.isDeedorClosingDocDateVisible && !postAuctionDates.closingDocsApprovedDate.isNullOrEmpty()) {
                    binding?.ivClosTick?.visibility = View.VISIBLE
                    binding?.txtClosingDocumentSentServicerStatus?.visibility = View.VISIBLE
                    binding?.txtClosingDocumentSentServicerStatus?.apply {
                        setCompletedDate(
                            this,
                            postAuctionDates.estimatedClosingDate
                        )
                    }
                } else {
                    binding?.ivClosTick?.visibility = View.GONE
                    binding?.txtClosingDocumentSentServicerStatus?.visibility = View.VISIBLE
                    binding?.txtClosingDocumentSentServicerStatus?.text = context?.getString(R.string.pending)
                    // This primary_color is overwritten to z_black by updateStepColors at step 5.
                    // At step 4 it stays.
                    binding?.txtClosingDocumentSentServicerStatus?.setTextColor(activity?.getColor(R.color.primary_color)!!)
                }
            }

            if (postAuctionDates.postAuctionStep >= 5) {
                binding?.llEmd?.visibility = View.VISIBLE
                binding?.stepEmd?.visibility = View.VISIBLE
                binding?.rlEmd?.visibility = View.VISIBLE
                //Show Sold date if available
                if (!postAuctionDates.soldDate.isNullOrEmpty()) {
                    // With a sold date the tick and "Completed (...)" text appear. Otherwise the
                    // status reads pending and the tick is hidden.
                    binding?.ivSoldTick?.visibility = View.VISIBLE
                    binding?.txtSoldStatus?.visibility = View.VISIBLE
                    binding?.txtSoldStatus?.apply {
                        setCompletedDate(
                            this,
                            postAuctionDates.soldDate
                        )
                    }
                } else {
                    binding?.ivSoldTick?.visibility = View.GONE
                    binding?.txtSoldStatus?.visibility = View.VISIBLE
                    binding?.txtSoldStatus?.text = context?.getString(R.string.pending)
                }
            }

            // The receipt checks further down run after this block and set each receipt button
            // again from its receipt field. With V2 off, they keep every receipt button hidden.
            if (isDashboardV2Enabled) {
                // With V2 on, only the entity-documents label is forced visible. The other labels
                // keep the visibility set by the layout and the blocks above.
                binding?.entityDocuments?.visibility = View.VISIBLE
            } else {
                // With V2 off, the sub-item labels and the closing-status text are hidden, along
                // with the receipt views.
                binding?.checkoutformSummary?.visibility = View.GONE
                binding?.proofOfFund?.visibility = View.GONE
                binding?.entityDocuments?.visibility = View.GONE
                binding?.executedContract?.visibility = View.GONE
                binding?.txtClosingDocumentSentServicerStatus?.visibility =
                    View.GONE
                binding?.viewCtaCheckoutFormSummary?.visibility = View.GONE
                binding?.viewCtaProofOfFund?.visibility = View.GONE
                binding?.viewCtaEntityDocument?.visibility = View.GONE
                binding?.viewCtaExecutedContracts?.visibility = View.GONE
                binding?.viewCtaEmdReceipt?.visibility = View.GONE
            }

            // These fallbacks apply only when the step equals the value exactly. For example, at
            // step 1 with a proof-of-funds date but no checkout date, the checkout date text reads
            // not_available; at step 2 or later it is left alone.
            if (postAuctionDates.postAuctionStep == 1) {
                if (!postAuctionDates.proofOfFundsDate.isNullOrEmpty() &&
                    postAuctionDates.checkoutCompletionDate.isNullOrEmpty()) {
                    binding?.txtCheckoutCompDate?.setText(R.string.not_available)
                }
            }
            if (postAuctionDates.postAuctionStep == 2) {
                if (postAuctionDates.allPartiesSigndDate.isNullOrEmpty()) {
                    // Runs after the >= 2 block. When setCompletedDate skipped an empty signed
                    // date, this fills the text instead.
                    binding?.txtAllPartiesDate?.setText(R.string.not_available)
                }
            }
            if (postAuctionDates.postAuctionStep == 3) {
                if (postAuctionDates.emdReceivedDate.isNullOrEmpty()) {
                    binding?.txtEmdCompleteDate?.setText(R.string.not_available)
                }
            }
            if (postAuctionDates.postAuctionStep == 4) {
                if (postAuctionDates.estimatedClosingDate.isNullOrEmpty()) {
                    // Without a closing date this overwrites the "pending" text set in the
                    // step >= 4 block.
                    binding?.txtClosingDocumentSentServicerStatus?.setText(R.string.not_available)
                }
            }
            if (postAuctionDates.postAuctionStep == 5) {

            }
            // Runs after all visibility and text changes, so its color writes win. For example, at
            // step 5 the primary_color set on the closing status by the pending branch is replaced
            // with z_black.
            updateStepColors(postAuctionDates.postAuctionStep)
            // Hide/show receipt buttons
            if (isDashboardV2Enabled && !postAuctionDates.checkoutFormReceipt.isNullOrEmpty()) {
                binding?.viewCtaCheckoutFormSummary?.visibility = View.VISIBLE
            } else {
                binding?.viewCtaCheckoutFormSummary?.visibility = View.GONE
            }
            if (isDashboardV2Enabled && !postAuctionDates.proofOfFundsReceipt.isNullOrEmpty()) {
                binding?.viewCtaProofOfFund?.visibility = View.VISIBLE
            } else {
                binding?.viewCtaProofOfFund?.visibility = View.GONE
            }
            if (isDashboardV2Enabled && !postAuctionDates.entityDocumentsReceipt.isNullOrEmpty()) {
                binding?.viewCtaEntityDocument?.visibility = View.VISIBLE
            } else {
                binding?.viewCtaEntityDocument?.visibility = View.GONE
            }
            // Both values are non-null strings here. A receipt without a signed date keeps the
            // button hidden, so "r.pdf" with "" shows nothing.
            if (isDashboardV2Enabled && postAuctionDates.executedContractReceipt.isNotEmpty()
                && postAuctionDates.allPartiesSigndDate.isNotEmpty()
            ) {
                binding?.viewCtaExecutedContracts?.visibility = View.VISIBLE
            } else {
                binding?.viewCtaExecutedContracts?.visibility = View.GONE
            }
            // Both the EMD receipt and the received date are needed. A receipt alone keeps the
            // button hidden.
            if (isDashboardV2Enabled && !postAuctionDates.emdReceipt.isNullOrEmpty() &&
                !postAuctionDates.emdReceivedDate.isNullOrEmpty()) {
                binding?.viewCtaEmdReceipt?.visibility = View.VISIBLE
            } else {
                binding?.viewCtaEmdReceipt?.visibility = View.GONE
            }
            // These three listeners are attached whether or not their buttons ended up visible.
            binding?.postRegisterOrBidNowButton?.setOnClickListener(
                FullProgressPostAuctionClickListener(this@FullProgressPostAuctionFragment, 0)
            )
            binding?.submitConstract?.setOnClickListener(
                FullProgressPostAuctionClickListener(this@FullProgressPostAuctionFragment, 1)
            )
            binding?.submitEmd?.setOnClickListener(
                FullProgressPostAuctionClickListener(this@FullProgressPostAuctionFragment, 2)
            )
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The download names are fixed, so every PDF download uses the same file name and every ZIP
     * download uses the same ZIP name.
     */
    companion object {
        const val IS_SHORT_SALE = "isShortSale"
        const val DOWNLOAD_FILE_NAME = "tempFile.pdf"
        const val DOWNLOAD_FILE_NAME_ZIP = "tempFile.zip"
        const val MIME_TYPE = "application/pdf"
        const val MIME_TYPE_ZIP = "application/x-zip"

        /**
         * Always returns a new instance despite the nullable return type. The "CONTRACT_OBJECT"
         * key must match the one onCreate reads.
         */
        fun create(
            postAuctionDates: PostAuctionFullProgressDates,
            isShortSale: Boolean
        ): FullProgressPostAuctionFragment? {
            val fragment = FullProgressPostAuctionFragment()
            val args = Bundle()
            args.putParcelable(
                "CONTRACT_OBJECT",
                postAuctionDates
            )
            args.putBoolean(
                IS_SHORT_SALE,
                isShortSale
            )
            fragment.arguments = args
            return fragment
        }

        /**
         * A null or empty date leaves the view's current text untouched, so it keeps its layout
         * text or an earlier value. Any other date is wrapped as "Completed (formatted date)",
         * with the formatting done by DateUtil.
         */
        private fun setCompletedDate(view: TextView, date: String?) {
            if (!date.isNullOrEmpty()) {
                view.text = "Completed (${DateUtil.getFormattedDateProgress(date)})"
            }
        }
    }
}
