/*
 * Shows a dialog with a title company's name and mobile number, which newInstance passes in as a
 * parcelable argument. onCreateView inflates the binding. onViewCreated then reads the argument,
 * fills the views, and hands clicks on the number and the close icon to
 * EarnestMoneyDialogClickListener with codes 0 and 1. dialMobileNumber starts a call to the number
 * shown, and onRequestPermissionsResult also runs it once request 111 is granted.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rentalia.R
import com.rentalia.databinding.FragmentEarnestMoneyDepositInfoBinding
import com.rentalia.ui.SuperDialogFragment
import com.ixmemex.xomeservices.models.red.postAuctions.TitleCompanyInfo
import unnamed.EarnestMoneyDialogClickListener

class EarnestMoneyDepositInfoDialogFragment: SuperDialogFragment() {

    /**
     * Set in onCreateView; every later use goes through safe calls, so view updates are skipped
     * while it is null.
     */
    private var binding: FragmentEarnestMoneyDepositInfoBinding? = null
    private var titleCompanyInfo: TitleCompanyInfo? = null

    companion object {
        // Arguments
        private const val TITLE_COMPANY_INFO_KEY = "TITLE_COMPANY_INFO"

        /**
         * Creates an instance of EarnestMoneyDepositInfoDialogFragment
         */
        fun newInstance(
            titleCompanyInfo: TitleCompanyInfo?
        ): EarnestMoneyDepositInfoDialogFragment {
            return EarnestMoneyDepositInfoDialogFragment().apply {
                // Keeping the value in arguments lets it survive fragment recreation, because
                // onViewCreated reads it back from this bundle.
                arguments = Bundle().apply {
                    putParcelable(TITLE_COMPANY_INFO_KEY, titleCompanyInfo)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEarnestMoneyDepositInfoBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            this.titleCompanyInfo = it.getParcelable<TitleCompanyInfo>(TITLE_COMPANY_INFO_KEY)
        }

        titleCompanyInfo.let {
            if (it != null) {
                // A missing name falls back to the purchase-agreement text. With no info at all,
                // the name gets the same text and the number view keeps its layout text.
                if (it.name != null) {
                    binding?.titleCompanyName?.text = it.name
                } else {
                    binding?.titleCompanyName?.text = resources.getString(R.string.refer_purchase_agreement_desc_text)
                }

                binding?.titleCompanyMobileNumber?.text = it.mobileNumber
            } else {
                binding?.titleCompanyName?.text = resources.getString(R.string.refer_purchase_agreement_desc_text)
            }
        }

        binding?.titleCompanyMobileNumber?.setOnClickListener(
            EarnestMoneyDialogClickListener(this, 0)
        )

        binding?.closeEarnestMoneyDepositInfoIcon?.setOnClickListener(
            EarnestMoneyDialogClickListener(this, 1)
        )
    }

    fun dialMobileNumber() {
        val intent = Intent(Intent.ACTION_CALL)
        // The number is read back from the view, so "555-0100" shown there becomes "tel:555-0100".
        intent.data = Uri.parse("tel:" + binding?.titleCompanyMobileNumber?.text)

        startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            111 -> {
                // An empty result array skips the dial, and only the first result is checked.
                if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    dialMobileNumber()
                }
            }
        }
    }

}
