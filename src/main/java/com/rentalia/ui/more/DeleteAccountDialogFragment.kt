/*
 * Builds the account-deletion confirmation dialog from a custom layout whose yes and no text views
 * each get a DeleteAccountButtonListener bound to this fragment. Instances come from newInstance,
 * and deactivateAccountActionListener must be assigned by a caller before anything reads it. Once
 * the dialog is showing, onResume sets its window width, wraps its height and applies a rounded
 * white background.
 */
package com.rentalia.ui.more

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.rentalia.R
import com.rentalia.ui.SuperDialogFragment
import unnamed.DeleteAccountButtonListener

class DeleteAccountDialogFragment : SuperDialogFragment() {
    /**
     * Because this is lateinit, reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deactivateAccountActionListener: DeactivateAccountActionListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder =
            AlertDialog.Builder(context)

        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.dialog_delete_account, null)

        val yesButton = view.findViewById<TextView>(R.id.deactivate_account_yes_button)!!
        val noButton = view.findViewById<TextView>(R.id.deactivate_account_no_button)!!

        // The yes button passes 0 and the no button 1, each along with this fragment.
        yesButton.setOnClickListener(DeleteAccountButtonListener(this, 0))
        noButton.setOnClickListener(DeleteAccountButtonListener(this, 1))

        builder.setView(view)

        val dialog: AlertDialog = builder.create()

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_delete_account, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The !! throws if the dialog or its window is null when the fragment resumes.
        val params = dialog?.window?.attributes!!
        params.width = 800
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_corner_dialog_white);
    }

    companion object {
        fun newInstance(): DeleteAccountDialogFragment {
            return DeleteAccountDialogFragment()
        }
    }

}
