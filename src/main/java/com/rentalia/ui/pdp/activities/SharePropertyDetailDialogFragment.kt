/*
 * Shows a dialog where the user enters recipient emails, their own email and a message, then posts
 * them as a share-by-mail request for one listing. newInstance puts the listing id and share URL
 * into the arguments, and onCreate reads them back. onViewCreated wires click, focus and text
 * listeners onto the binding created in onCreateView. Each edit in either email field runs
 * updateSendButtonState, which enables the send button only when both emails are filled and valid.
 * makeApiCallForShareMail collects the one-shot flow from postMailSharePDP on the view's lifecycle
 * scope, parses the JSON found in the response body, and shows either a success popup that closes
 * itself after a delay or a toast.
 */
package com.rentalia.ui.pdp.activities

import unnamed.FocusChangeHandler
import unnamed.SharePropertyClickListener
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.rentalia.R
import com.rentalia.api.IService
import com.rentalia.api.ServiceCreators
import com.rentalia.databinding.ShareProperyDialogFragmentBinding
import com.rentalia.databinding.ShowSuccessPopUpLayoutBinding
import com.rentalia.ui.SuperDialogFragment
import com.rentalia.views.ClearableTextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response
import java.util.Timer
import java.util.TimerTask

/**
 * Same key that newInstance and onCreate use as a literal for the listing id in the arguments
 * bundle.
 */
const val LISTINGID = "listingId"

const val SHARE_PROPERTY_DETAIL_FRAGMENT = "SHARE_PROPERTY_DETAIL_FRAGMENT"

/**
 * Same key that newInstance and onCreate use as a literal for the share URL in the arguments
 * bundle.
 */
const val SHARE_URL = "share_url"

class SharePropertyDetailDialogFragment : SuperDialogFragment() {

    /**
     * Both start empty and are filled in onCreate from the arguments; a missing or null argument
     * leaves them as the empty string.
     */
    var listingId = ""
    var propertyUrl = ""
    var externalShareViaPDP: ExternalShareFromPDP? = null
    /**
     * Created in onCreateView; every access goes through ?. or !!, so code that runs before the
     * view exists either does nothing or throws.
     */
    var shareProperyDialogFragmentBinding: ShareProperyDialogFragmentBinding? = null

    /**
     * Callback the opener passes to newInstance, stored in externalShareViaPDP.
     */
    interface ExternalShareFromPDP {
        fun externalShareViaClicked()
    }

    /**
     * Request body for the share-mail call, built by postMailSharePDP from the current field text;
     * isMobileRequest is always true there.
     */
    data class shareMailFromPDPModel(
        val listingId: Int,
        val recipientsEmail: String,
        val yourEmail: String,
        val message: String,
        val isMobileRequest: Boolean
    )

    companion object {

        @JvmStatic
        fun newInstance(externalShareFromPDP: ExternalShareFromPDP) = newInstance("", "", externalShareFromPDP)

        @JvmStatic
        fun newInstance(listingid: String?, externalShareFromPDP: ExternalShareFromPDP) = newInstance(listingid, "", externalShareFromPDP)

        /**
         * The shorter overloads forward here with empty strings for the missing values. Inside the
         * Bundle apply, externalShareViaPDP still resolves to the new fragment's field, because
         * Bundle has no member with that name.
         */
        @JvmStatic
        fun newInstance(listingid: String?, shareUrl: String?, externalShareFromPDP: ExternalShareFromPDP) =
            SharePropertyDetailDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("listingId", listingid)
                    putString("share_url", shareUrl)
                    externalShareViaPDP = externalShareFromPDP
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getString with a default returns "" both for an absent key and for a key stored
        // with null, so a null listingid from newInstance ends up as "".
        arguments?.let {
            listingId = it.getString("listingId", "")
            propertyUrl = it.getString("share_url", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        shareProperyDialogFragmentBinding = ShareProperyDialogFragmentBinding.inflate(inflater)

        return shareProperyDialogFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shareProperyDialogFragmentBinding?.closeImgVw?.setOnClickListener(SharePropertyClickListener(this, 0))
        shareProperyDialogFragmentBinding?.sendBtn?.setOnClickListener(SharePropertyClickListener(this, 1))
        shareProperyDialogFragmentBinding?.btnShareVia?.setOnClickListener(SharePropertyClickListener(this, 2))

        // The progress bar stays hidden until a send is under way.
        shareProperyDialogFragmentBinding?.sharePropertyProgressBar?.visibility = View.GONE

        shareProperyDialogFragmentBinding?.edtRecipientEmail?.setLayoutAttributes(
            shareProperyDialogFragmentBinding?.recipientEmail,
            true,
            "[a-zA-Z0-9\\+\\.\\_\\%\\&\\*\\|\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+",
            R.string.email_error_string
        )

        shareProperyDialogFragmentBinding?.edtYourEmail?.setLayoutAttributes(
            shareProperyDialogFragmentBinding?.yourEmail,
            true,
            "[a-zA-Z0-9\\+\\.\\_\\%\\&\\*\\|\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+",
            R.string.email_error_string
        )

        // Leaving a field re-checks both emails, showing their errors, and the send button.
        shareProperyDialogFragmentBinding?.edtRecipientEmail?.onFocusChangeListener = FocusChangeHandler(this, 3)
        shareProperyDialogFragmentBinding?.edtYourEmail?.onFocusChangeListener = FocusChangeHandler(this, 3)
        shareProperyDialogFragmentBinding?.edtMessage?.onFocusChangeListener = FocusChangeHandler(this, 3)

        shareProperyDialogFragmentBinding?.edtRecipientEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Passing false re-evaluates the button without showing new errors while the user
            // types, though a field that has become valid still has its old error cleared.
            override fun afterTextChanged(s: Editable?) {
                updateSendButtonState(false)
            }

        })

        shareProperyDialogFragmentBinding?.edtYourEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSendButtonState(false)
            }

        })

        // Both email fields start empty, so the button starts disabled and dimmed, matching what
        // updateSendButtonState would set for empty fields.
        shareProperyDialogFragmentBinding?.sendBtn?.isEnabled = false
        shareProperyDialogFragmentBinding?.sendBtn?.alpha = 0.5f
    }

    val focusChangeListener = View.OnFocusChangeListener { buttonView, isChecked ->
        updateSendButtonState(true)
    }

    /**
     * Removes any error shown on the field's layout and resets its tag to "", the opposite of the
     * "error" tag set when an error is shown.
     */
    private fun clearErrorState(text: ClearableTextInputEditText) {
        text.textInputLayout.run {
            tag = "";
            setErrorIconDrawable(0)
            error = null
        }
    }

    private fun forShowingToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Validates both email fields with Patterns.EMAIL_ADDRESS and sets the send button's enabled
     * state and alpha. editted decides only whether invalid fields get an error message; valid or
     * empty fields always have their error cleared. An empty field counts as valid in the two
     * checks, but the final condition also requires both fields to be non-empty, so empty fields
     * still keep the button disabled.
     */
    fun updateSendButtonState(editted: Boolean) {
        val isYourEmailValid =
            if (!TextUtils.isEmpty(shareProperyDialogFragmentBinding?.edtYourEmail?.text.toString())) {
                if (!Patterns.EMAIL_ADDRESS.matcher(shareProperyDialogFragmentBinding?.edtYourEmail?.text.toString()).matches()) {
                    if (editted) {
                        shareProperyDialogFragmentBinding?.edtYourEmail!!.textInputLayout.run {
                            error = "Your email address is invalid"
                            setErrorIconDrawable(0)
                            tag = "error"
                        }
                    }
                    false
                } else {
                    clearErrorState(shareProperyDialogFragmentBinding?.edtYourEmail!!)
                    true
                }
            } else {
                clearErrorState(shareProperyDialogFragmentBinding?.edtYourEmail!!)
                true
            }

        // Several recipients may be given, separated by commas
        val isEmailValid =
            if (!TextUtils.isEmpty(shareProperyDialogFragmentBinding?.edtRecipientEmail?.text.toString()) && shareProperyDialogFragmentBinding?.edtRecipientEmail?.text.toString().contains(",")) {
                var validEmails = true
                for (email in shareProperyDialogFragmentBinding?.edtRecipientEmail?.text.toString().split(",").map { it.trim() }) {
                    if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        if (editted) {
                            shareProperyDialogFragmentBinding?.edtRecipientEmail!!.textInputLayout.run {
                                error = "One or more email address(es) is not valid."
                                setErrorIconDrawable(0)
                                tag = "error"
                            }
                        }
                        validEmails = false
                        break
                    } else clearErrorState(shareProperyDialogFragmentBinding?.edtRecipientEmail!!)
                }
                validEmails
            } else if (!TextUtils.isEmpty(shareProperyDialogFragmentBinding?.edtRecipientEmail?.text.toString())
                && !Patterns.EMAIL_ADDRESS.matcher(shareProperyDialogFragmentBinding?.edtRecipientEmail?.text.toString()).matches()
            ) {
                // A single recipient with no comma is matched as a whole.
                if (editted) {
                    shareProperyDialogFragmentBinding?.edtRecipientEmail!!.textInputLayout.run {
                        error = "One or more email address(es) is not valid."
                        setErrorIconDrawable(0)
                        tag = "error"
                    }
                }
                false
            } else {
                clearErrorState(shareProperyDialogFragmentBinding?.edtRecipientEmail!!)
                true
            }

        if (isYourEmailValid && isEmailValid && !TextUtils.isEmpty(shareProperyDialogFragmentBinding?.edtRecipientEmail?.text.toString()) && !TextUtils.isEmpty(
                shareProperyDialogFragmentBinding?.edtYourEmail?.text.toString()
            )
        ) {
            shareProperyDialogFragmentBinding?.sendBtn?.isEnabled = true
            shareProperyDialogFragmentBinding?.sendBtn?.alpha = 1f

        } else {
            shareProperyDialogFragmentBinding?.sendBtn?.isEnabled = false
            shareProperyDialogFragmentBinding?.sendBtn?.alpha = 0.5f
        }
    }

    /**
     * Shows a non-cancelable popup confirming the share; its close icon dismisses both the popup
     * and this dialog fragment.
     */
    private fun showSuccessAlertPopup() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding = ShowSuccessPopUpLayoutBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(dialogBinding.root)

        dialogBinding.llLayoutBottomTxt?.visibility = View.GONE
        dialogBinding.txtSuccessContent?.text = "This property has been shared."

        dialogBinding.closeImageView?.setOnClickListener {
            dialog.dismiss()
            dismiss()
        }

        dialog.show()

        // The window size is set after show(), once the dialog's window has been set up.
        val window = dialog.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Close the popup and this dialog automatically after 10 seconds
        val timer = Timer()
        // TimerTask runs on the timer's own thread, so both dismissals are posted to the UI
        // thread; activity is null once the fragment is detached, which skips them.
        // dismissAllowingStateLoss avoids the exception plain dismiss throws after state has been
        // saved, and cancel() ends the timer's thread after this single run.
        timer.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    dialog.dismiss()
                    dismissAllowingStateLoss()
                }
                timer.cancel()
            }
        }, 10000)
    }

    /**
     * Runs on the view lifecycle scope, so it must be called after onCreateView and is cancelled
     * when the view is destroyed. catch handles failures from the upstream request by hiding the
     * progress bar, re-enabling send and showing a toast.
     */
    fun makeApiCallForShareMail(): Job = viewLifecycleOwner.lifecycleScope.launch {

        postMailSharePDP(listingId).catch {
            shareProperyDialogFragmentBinding?.sharePropertyProgressBar?.visibility = View.GONE
            shareProperyDialogFragmentBinding?.sendBtn?.isEnabled = true
            forShowingToast("Failed")
        }.collect {
            // Keep only the JSON object between the first '{' and the last '}'
            val strResponseString = it.body().toString()
            // A null body becomes the text "null", which has no brace and takes the failure path
            // below. For a body x{"Success":"true"}y, startIndex is 1 and endIndex is 18, and
            // substring(1, 19) keeps just the object.
            val startIndex = strResponseString.indexOf("{")
            val endIndex = strResponseString.lastIndexOf("}")
            if (startIndex < 0 || endIndex < startIndex) {
                shareProperyDialogFragmentBinding?.sharePropertyProgressBar?.visibility = View.GONE
                shareProperyDialogFragmentBinding?.sendBtn?.isEnabled = true
                forShowingToast("Failed")
                return@collect
            }
            val result = strResponseString.substring(startIndex, endIndex+1)
            val jsonObject = JSONObject(result)
           // JSONObject.getString also turns a JSON boolean true into "true", so both a string and
           // a boolean value pass the check below.
           if (jsonObject.has("Success")) {
               shareProperyDialogFragmentBinding?.sharePropertyProgressBar?.visibility = View.GONE
                if(jsonObject.getString("Success") == "true"){
                    showSuccessAlertPopup()
                } else {
                    forShowingToast("Failed")
                }

            } else if (jsonObject.has("Failed")) {
               shareProperyDialogFragmentBinding?.sharePropertyProgressBar?.visibility = View.GONE
               val errorMessage = jsonObject.getString("Failed")
               val startIndex = errorMessage.indexOf("{")
               val endIndex = errorMessage.lastIndexOf("}")
               val emailMsg = errorMessage.substring(startIndex, endIndex + 1)
                Toast.makeText(requireActivity(), emailMsg, Toast.LENGTH_SHORT).show()

            }
            // Runs after any parsed response, whichever key it held, so another send can be tried.
            shareProperyDialogFragmentBinding?.sendBtn?.isEnabled = true
        }
    }

    /**
     * Reads the field text at call time, before the flow is collected, and needs listingid to be a
     * decimal integer for toInt(). The flow emits one Response from the service call, and flowOn
     * moves that call to the IO dispatcher while collection stays on the caller's dispatcher.
     */
    suspend fun postMailSharePDP(listingid: String): Flow<Response<String>> {
        val shareMail = shareMailFromPDPModel(
            listingid.toInt(),
            shareProperyDialogFragmentBinding?.edtRecipientEmail?.text.toString(),
            shareProperyDialogFragmentBinding?.edtYourEmail?.text.toString(),
            shareProperyDialogFragmentBinding?.edtMessage?.text.toString(),
            true
        )

        val service = ServiceCreators.create(IService::class.java)
        return flow {
            emit(service.postMailSharePDP(shareMail))
        }.flowOn(Dispatchers.IO)
    }
}
