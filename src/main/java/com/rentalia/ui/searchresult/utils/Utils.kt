/*
 * Builds and shows Android dialogs from a caller's Context, each created fresh, untitled and not
 * cancelable by back press or outside touch, so it closes only through the listeners wired here
 * or, in one case, a timer. The contract-info dialog fills text views from the nested closing
 * company, asset manager and title company records, skipping each group whose record is null. Two
 * of the methods catch and print any exception raised while building, so a missing view id there
 * is logged instead of reaching the caller.
 */
package com.rentalia.ui.searchresult.utils

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.rentalia.R
import com.ixmemex.xomeservices.models.red.Listing
import java.util.Timer
import java.util.TimerTask
import unnamed.DialogDismissClickListener
import unnamed.FavoritesClickListener

object Utils {

    /**
     * Has no try/catch, so a layout without close_image_view fails the !! and throws to the
     * caller.
     */
    fun showDeactivateAccountSuccessPopup(context: Context) {
        val dialog = Dialog(context)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.dialog_delete_account_success)
            val closeImageView: ImageView = findViewById(R.id.close_image_view)!!
            closeImageView.setOnClickListener(DialogDismissClickListener(dialog, 5))
            show()
        }
    }

    /***** Build and Show ContractInfo Dialog layout  ***********/
    fun showDialog(context: Context, lstContracts: Listing.ContractInfo) {
        try {
            val dialog = Dialog(context)
            dialog.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
                setContentView(R.layout.contactinfo_dialog)
                // Stretches the window to fill the screen in both directions; it is called after
                // setContentView.
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val tvNameAns = findViewById<TextView>(R.id.tvNameAns)!!
                val tvAnsEmailAddress = findViewById<TextView>(R.id.tvAnsEmailAddress)!!
                val tvPhoneNumberAns = findViewById<TextView>(R.id.tvPhoneNumberAns)!!
                val tvAssetNameAns = findViewById<TextView>(R.id.tvAssetNameAns)!!
                val tvAssetEmailAddressAns = findViewById<TextView>(R.id.tvAssetEmailAddressAns)!!
                val tvAssetPhoneNumberAns = findViewById<TextView>(R.id.tvAssetPhoneNumberAns)!!
                val tvCancelImage: ImageView = findViewById(R.id.cancel_image)!!
                val tvTitleNameAns = findViewById<TextView>(R.id.tvTitleNameAns)!!
                val tvTitleEmailAddressAns = findViewById<TextView>(R.id.tvTitleEmailAddressAns)!!
                val tvTtilePhoneNumberAns = findViewById<TextView>(R.id.tvTtilePhoneNumberAns)!!


                // When closingCompanyInfo exists, all three fields are assigned even if null,
                // which leaves that view's text empty.
                if (lstContracts.closingCompanyInfo != null) {
                    tvNameAns.text = lstContracts.closingCompanyInfo?.name
                    tvAnsEmailAddress.text = lstContracts.closingCompanyInfo?.emailAddress
                    tvPhoneNumberAns.text = lstContracts.closingCompanyInfo?.mobileNumber
                }

                // Asset manager fields are set one at a time only when non-null; the name needs
                // both parts, so firstName "A" and lastName "B" show "A B", while a missing part
                // keeps the layout's text.
                if (lstContracts.assetManagerInfo != null) {
                    if (lstContracts.assetManagerInfo?.emailAddress != null) {
                        tvAssetEmailAddressAns.text = lstContracts.assetManagerInfo?.emailAddress
                    }
                    if (lstContracts.assetManagerInfo?.mobileNumber != null) {
                        tvAssetPhoneNumberAns.text = lstContracts.assetManagerInfo?.mobileNumber
                    }
                    if (lstContracts.assetManagerInfo?.firstName != null && lstContracts.assetManagerInfo?.lastName != null) {
                        tvAssetNameAns.text = "${lstContracts.assetManagerInfo?.firstName} ${lstContracts.assetManagerInfo?.lastName}"
                    }
                }
                // Only the title company name is guarded for null; its phone and email are
                // assigned as they are.
                if (lstContracts.titleCompanyInfo != null) {
                    if (lstContracts.titleCompanyInfo?.name != null && tvTitleNameAns != null) {
                        tvTitleNameAns.text = lstContracts.titleCompanyInfo?.name
                    }
                    if (tvTtilePhoneNumberAns != null) {
                        tvTtilePhoneNumberAns.text = lstContracts.titleCompanyInfo?.mobileNumber
                    }
                    if (tvTitleEmailAddressAns != null) {
                        tvTitleEmailAddressAns.text = lstContracts.titleCompanyInfo?.emailAddress
                    }
                }

                dialog.show()

                tvCancelImage.setOnClickListener(DialogDismissClickListener(dialog, 4))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only when isFavIconClicked is true does the dialog appear; otherwise it is built and then
     * dismissed without being shown.
     */
    fun showSuccessAlertPopup(context: Context, isFavIconClicked: Boolean) {
        try {
            val dialog = Dialog(context)
            dialog.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
                setContentView(R.layout.show_success_pop_up_layout)
                val tvFavorites: TextView = findViewById(R.id.tv_favorites)!!
                val closeImageView: ImageView = findViewById(R.id.close_image_view)!!
                if (isFavIconClicked) {
                    tvFavorites.setOnClickListener(FavoritesClickListener(context, 1))
                    closeImageView.setOnClickListener(DialogDismissClickListener(dialog, 6))
                    dialog.show()
                    // The window is sized after show(), to full width and content height.
                    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    // Timer to dismiss the dialogue after 3 seconds
                    val timer = Timer()
                    // The task runs on the Timer's own background thread after 3000 ms, dismisses
                    // the dialog, then cancels the timer so that thread can end.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            dialog.dismiss()
                            timer.cancel() // Cancel the timer after dismissing the dialog
                        }
                    }, 3000) // 3000 milliseconds = 3 seconds
                } else {
                    dialog.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
