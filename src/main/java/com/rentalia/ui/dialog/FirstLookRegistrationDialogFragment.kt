/*
 * Shows a dialog with HTML text containing tappable links, a close icon, a continue button and
 * three expandable program sections (ca, hud and seller). Each section's details text view gets a
 * ProgramDetailsClickListener. That listener receives its own layout, this fragment, the other two
 * text view and layout pairs, and an index from 0 to 2. The fragment exposes public show and hide
 * helpers that toggle a layout's visibility and its arrow. The close icon and the continue button
 * share FirstLookDialogClickListener, with 0 and 1 choosing their actions. newInstance must be
 * used to set the registration callback.
 */
package com.rentalia.ui.dialog

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.rentalia.R
import unnamed.FirstLookDialogClickListener
import unnamed.HtmlSpanHelper
import unnamed.ProgramDetailsClickListener

/**
 * The single-argument Html.fromHtml used on older platforms is deprecated, and this suppresses the
 * warning it raises.
 */
@Suppress("DEPRECATION")
class FirstLookRegistrationDialogFragment : DialogFragment() {
    /**
     * Set only by newInstance, so it stays null when the fragment is constructed any other way.
     */
    var registrationListener: SwitchtoRegistrationEvent? = null
    companion object {
        const val FIRST_LOOK_PROGRAM_DIALOG_TAG = "FIRST_LOOK_PROGRAM_DIALOG_TAG"
        fun newInstance(switchtoRegistrationEvent: SwitchtoRegistrationEvent): FirstLookRegistrationDialogFragment{
            val dialog = FirstLookRegistrationDialogFragment()
            // The bundle stays empty because the only input, the callback, is held in a field.
            val args = Bundle()
            dialog.registrationListener = switchtoRegistrationEvent
            dialog.arguments = args
            return dialog
        }

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fl_registation_popup_dialog_fragment, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val flText = view.findViewById<TextView>(R.id.first_look_program_dialog_text)
        val closeIcon = view.findViewById<ImageView>(R.id.ivClose)
        val caViewDetails = view.findViewById<TextView>(R.id.ca_view_details)
        val hudViewDetails = view.findViewById<TextView>(R.id.hud_view_details)
        val sellerViewDetails = view.findViewById<TextView>(R.id.seller_view_details)
        val caProgramDetailsLayout = view.findViewById<LinearLayout>(R.id.ca_program_details_layout)
        val hudProgramDetailLayout = view.findViewById<LinearLayout>(R.id.hud_program_detail_layout)
        val sellerProgramDetailLayout = view.findViewById<LinearLayout>(R.id.seller_program_detail_layout)
        val yesContinueButton = view.findViewById<Button>(R.id.btnYesContinue)

        // From API 24 (N) onward the text goes through HtmlSpanHelper, and below that it uses the
        // framework's single-argument Html.fromHtml. Both results are cast to Spannable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            flText.text = HtmlSpanHelper.fromHtml(String.format(requireContext().getString(R.string.fl_view_only_text))) as Spannable
        } else {
            flText.text = Html.fromHtml(String.format(requireContext().getString(R.string.fl_view_only_text))) as Spannable
        }
        // Without LinkMovementMethod, link spans in the text would render but would not respond to
        // taps.
        flText.movementMethod = LinkMovementMethod.getInstance()
        // The last argument selects which action the shared listener performs.
        closeIcon.setOnClickListener(FirstLookDialogClickListener(this, 0))
        // The ca section passes index 0 and lists the other sections in the order hud, then
        // seller.
        caViewDetails.setOnClickListener(
            ProgramDetailsClickListener(
                caProgramDetailsLayout, this,
                caViewDetails, hudViewDetails, hudProgramDetailLayout,
                sellerViewDetails, sellerProgramDetailLayout,  0)
        )
        // The hud section passes index 1 and lists the others in the order ca, then seller.
        hudViewDetails.setOnClickListener(
            ProgramDetailsClickListener(
                hudProgramDetailLayout, this,
                hudViewDetails, caViewDetails, caProgramDetailsLayout,
                sellerViewDetails, sellerProgramDetailLayout, 1)
        )
        // The seller section passes index 2 and lists the others in the order hud, then ca, which
        // is the reverse of the ca listener's order.
        sellerViewDetails.setOnClickListener(
            ProgramDetailsClickListener(
                sellerProgramDetailLayout, this,
                sellerViewDetails, hudViewDetails, hudProgramDetailLayout,
                caViewDetails, caProgramDetailsLayout, 2)
        )
        // The continue button reuses the close icon's listener class, and index 1 selects the
        // other action.
        yesContinueButton.setOnClickListener(FirstLookDialogClickListener(this, 1))
    }

    /**
     * Shows the layout and swaps the text view's end drawable to the up arrow, whatever state the
     * section was in before.
     */
    fun showProgramDetailsLayout(
        txtView: TextView,
        layout: LinearLayout
    ) {
        layout.visibility = View.VISIBLE
        txtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0)
    }

    /**
     * Acts only on a visible layout, so calling it for an already hidden section leaves both the
     * visibility and the arrow unchanged.
     */
    fun hideProgramDetailsLayout(
        txtView: TextView,
        layout: LinearLayout
    ) {
        if (layout.visibility == View.VISIBLE) {
            layout.visibility = View.GONE
            txtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0)
        }
    }
}
