/*
 * Builds and shows a modal progress dialog: show inflates the layout, styles the card, spinner and
 * title, then hands the view to CustomDialog, which sets the window background and inset handling
 * when it is constructed.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import androidx.core.content.res.ResourcesCompat
import com.rentalia.R
import com.rentalia.databinding.ProgressDialogViewBinding
import unnamed.ConsumeInsetsListener

class CustomProgressDialog {

    /**
     * Set by each show call, which replaces the earlier dialog; reading it before the first show
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dialog : CustomDialog

    @JvmOverloads
    fun show(context: Context, title: CharSequence? = null): Dialog {

        // The context must be an Activity, since its layout inflater is used; any other context
        // makes this cast throw ClassCastException.
        val activity = context as Activity
        val layoutInflater = activity.layoutInflater
        val dialogBinding = ProgressDialogViewBinding.inflate(layoutInflater)

        // A null title keeps whatever text the layout already has.
        if(title != null)
            dialogBinding.cpTitle.text = title
        dialogBinding.cpCardview.run {
            setCardBackgroundColor(Color.parseColor("#70000000"))
        }

        dialogBinding.cpPbar.apply {
            val progressBarColor =  ResourcesCompat.getColor(activity.resources, R.color.colorPrimary, null)
            // BlendModeColorFilter exists from API 29, so older devices use the PorterDuff
            // overload instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                indeterminateDrawable.colorFilter = BlendModeColorFilter(progressBarColor, BlendMode.SRC_ATOP)
            } else {
                indeterminateDrawable.setColorFilter(progressBarColor, PorterDuff.Mode.SRC_ATOP)
            }
        }

        dialogBinding.cpTitle.run {
            setTextColor(Color.WHITE)
        }

        dialog = CustomDialog(context)
        dialog.apply {

            setContentView(dialogBinding.root)
            show()
        }

        return dialog
    }


    class CustomDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme) {

        init {
            window?.decorView?.rootView?.setBackgroundResource(R.color.dialogBackground)

            window?.decorView?.setOnApplyWindowInsetsListener(
                ConsumeInsetsListener()
            )
        }

        companion object {
            @JvmField
            val defaultValue: Int = 0
        }
    }

}
