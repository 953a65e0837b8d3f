/*
 * Shows a dialog where the user names a saved search and either creates a new one or updates an
 * existing one through SavedSearchManager. onCreateDialog reads the arguments, binds the views,
 * picks create or update mode and wires the listeners. A submit click checks the name, shows the
 * progress bar and sends a create or update request with this fragment registered as the listener.
 * The manager's reply arrives in one of the two onResponse overloads, which hide the progress bar,
 * show a message and dismiss the dialog. A shared preference flag decides whether the links to the
 * saved-searches page are shown.
 */
package com.rentalia.ui.savedsearch

import unnamed.SaveSearchDialogClickListener
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.preference.PreferenceManager

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rentalia.R
import com.rentalia.ui.SuperDialogFragment
import com.rentalia.ui.auction.SaveSearchActivity
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.managers.SavedSearchManager
import com.ixmemex.xomeservices.models.red.SavedSearch

class SaveSearchDialogFragment : SuperDialogFragment(), SavedSearchManager.CreateSaveSearchListener<SavedSearch> {

    /**
     * Key of an existing saved search, read from the "searchSessionId" argument; update requests
     * are sent against it.
     */
    var saveSearchId: String? = null
    var listingSearchGuidId: String? = null
    var searchName: String? = null
    /**
     * Read from the "createUpdate" argument and unwrapped with !! in onCreateDialog, so the
     * fragment must be created with arguments or that call throws.
     */
    var createSave: Boolean? = false
    var saveSearchManager: SavedSearchManager? = null
    private lateinit var saveSearchNameEditText: TextInputEditText
    private lateinit var saveSearchCloseButton: ImageView
    private lateinit var saveSearchSubmitButton: Button
    private lateinit var saveSearchTitleText: TextInputLayout
    private lateinit var saveOrUpdateRadioGroup: RadioGroup
    private lateinit var progress_bar: ProgressBar
    private lateinit var updateSaveSearchRadioButton: RadioButton
    private lateinit var savedSearchesPageLinkText: TextView
    private lateinit var editNotificationText: TextView

    fun cancelSaveSearch(view: View){
        dismiss()
    }

    /**
     * Does the same check and create/update request as the submit click listener in
     * onCreateDialog, so a change to one should be copied to the other.
     */
    fun createSaveSearch(view: View){
        hideKeyboard(view)
        saveSearchManager?.setListener(this)
        val saveSearch = SavedSearch()
        // A blank or whitespace-only name only shows the error text, and no request is sent.
        if (saveSearchNameEditText.text!!.trim().isEmpty()){
            saveSearchTitleText.isErrorEnabled = true
            saveSearchTitleText.error = getString(R.string.save_search_title_error_string)
        } else {
            progress_bar.visibility = View.VISIBLE
            saveSearch.name = saveSearchNameEditText.text.toString()
            saveSearch.listingSearchGuidId = listingSearchGuidId
            // The key is set first and then cleared for the create branch, so a create request
            // carries no key and an update request carries saveSearchId.
            saveSearch.savedSearchKey = saveSearchId
            if (saveOrUpdateRadioGroup.checkedRadioButtonId == R.id.create_save_search){
                saveSearch.savedSearchKey = null
                saveSearchManager?.createSaveSearch(saveSearch)
            } else {
                saveSearchManager?.updateSaveSearch(saveSearchId, saveSearch)
            }
        }
    }

    companion object {
        /**
         * The caller's bundle should hold "searchSessionId", "searchId", "searchName" and
         * "createUpdate", which onCreateDialog reads.
         */
        fun newInstance(args: Bundle): SaveSearchDialogFragment {
            val newSearchDialogFragment = SaveSearchDialogFragment()
            newSearchDialogFragment.arguments = args
            return newSearchDialogFragment
        }
    }

    /**
     * The lateinit fields are bound to the separate copy of this layout that onCreateDialog
     * inflates, not to the view returned here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_save_search, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val saveSearchDialogBuilder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(activity)
        // No parent is passed because the AlertDialog takes the view through setView.
        @SuppressLint("InflateParams") val saveSearchDialogLayout = inflater.inflate(R.layout.fragment_save_search, null)
        saveSearchDialogBuilder.setView(saveSearchDialogLayout)

        saveSearchId = arguments?.getString("searchSessionId")
        listingSearchGuidId = arguments?.getString("searchId")
        searchName = arguments?.getString("searchName")
        createSave = arguments?.getBoolean("createUpdate")
        saveSearchManager = XomeServiceRegistry.getService(SavedSearchManager::class.java)

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.requireActivity().applicationContext)

        // Each lookup is forced with !!, so a missing id in the layout throws while the dialog is
        // being built.
        progress_bar = saveSearchDialogLayout.findViewById(R.id.progress_bar)!!
        saveOrUpdateRadioGroup = saveSearchDialogLayout.findViewById(R.id.save_or_update_radio_group)!!
        updateSaveSearchRadioButton = saveSearchDialogLayout.findViewById(R.id.update_save_search)!!
        saveSearchSubmitButton = saveSearchDialogLayout.findViewById(R.id.save_search_submit)!!
        saveSearchNameEditText = saveSearchDialogLayout.findViewById(R.id.edittext_save_search_name)!!
        saveSearchTitleText = saveSearchDialogLayout.findViewById(R.id.save_search_title)!!
        saveSearchCloseButton = saveSearchDialogLayout.findViewById(R.id.save_search_close_icon)!!
        savedSearchesPageLinkText = saveSearchDialogLayout.findViewById(R.id.saved_searches_page_link_text)!!
        editNotificationText = saveSearchDialogLayout.findViewById(R.id.edit_notification_setting_text)!!

        // Update mode needs both an existing key and createSave true. The radio group is then
        // shown with update preselected, so submit calls updateSaveSearch unless the user picks
        // the create option.
        if (saveSearchId != null && createSave!!){
            saveOrUpdateRadioGroup.visibility = View.VISIBLE
            updateSaveSearchRadioButton.text =
                Html.fromHtml(
                "I want to update my <b>''$searchName''</b> saved search")
            updateSaveSearchRadioButton.isChecked = true
            saveSearchSubmitButton.text = "Update"
        } else {
            saveOrUpdateRadioGroup.visibility = View.GONE
            saveSearchSubmitButton.text = "Save"
            saveSearchNameEditText.setText("")
        }

        // Live check on the name field: a blank value sets a single-space error, which marks the
        // field without a message and with its error icon removed. Any non-blank text clears the
        // error.
        saveSearchNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val strSaveSearchingText = charSequence?.toString()!!
                if (strSaveSearchingText.trim().isEmpty()) {
                    saveSearchTitleText.error = " "
                    saveSearchTitleText.setErrorIconDrawable(0)
                } else {
                    saveSearchTitleText.error = null
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // Runs after the watcher is added, so filling in the existing name also clears any error
        // state.
        if (createSave!!){
            saveSearchNameEditText.setText(searchName)
        }

        saveSearchSubmitButton.setOnClickListener {
            hideKeyboard(saveSearchDialogLayout)
            // Fetches the manager again and sets this fragment as its listener on each click, so
            // the reply comes back to this instance.
            saveSearchManager = XomeServiceRegistry.getService(SavedSearchManager::class.java)
            saveSearchManager!!.setListener(this)
            val saveSearch = SavedSearch()
            if (saveSearchNameEditText.text.isNullOrBlank()) {
                saveSearchTitleText.isErrorEnabled = true
                saveSearchTitleText.error = context?.getString(R.string.save_search_title_error_string)
            } else {
                progress_bar.visibility = View.VISIBLE
                saveSearch.name = saveSearchNameEditText.text.toString()
                saveSearch.listingSearchGuidId = listingSearchGuidId
                saveSearch.savedSearchKey = saveSearchId
                if (saveOrUpdateRadioGroup.checkedRadioButtonId == R.id.create_save_search) {
                    saveSearch.savedSearchKey = null
                    saveSearchManager!!.createSaveSearch(saveSearch)
                } else {
                    saveSearchManager!!.updateSaveSearch(saveSearchId, saveSearch)
                }
            }
        }

        saveSearchCloseButton.setOnClickListener(SaveSearchDialogClickListener(this, 0))

        // The flag defaults to false, so the link and notification texts stay hidden until the
        // preference is stored as true.
        val notificationSettingsEnabled = sharedPreferences.getBoolean("isNotificationSettingsEnabled", false)
        if(notificationSettingsEnabled){
            savedSearchesPageLinkText.visibility = View.VISIBLE
            editNotificationText.visibility = View.VISIBLE
        } else {
            savedSearchesPageLinkText.visibility = View.GONE
            editNotificationText.visibility = View.GONE
        }

        // Opens SaveSearchActivity and closes the dialog so it does not stay over the new screen.
        savedSearchesPageLinkText.setOnClickListener {
            val savedSearchPage = Intent(requireActivity(), SaveSearchActivity::class.java)
            startActivity(savedSearchPage)
            dismiss()
        }

        return saveSearchDialogBuilder.create()
    }

    override fun onResume() {
        super.onResume()
        // The !! throws if there is no dialog or window yet. The width is fixed at 1000 pixels,
        // the height wraps the content, and the attributes are assigned back so they take effect.
        val layoutParams = dialog?.window?.attributes!!
        layoutParams.width = 1000
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
    }

    /**
     * A null result counts as failure and gets the retry toast. A non-null result also gets a
     * Snackbar on the activity's content view, which stays visible after the dialog is dismissed.
     */
    override fun onResponse(result: SavedSearch?) {
        progress_bar.visibility = View.GONE
        if (result == null) {
            Toast.makeText(requireContext(), "Didn't save the search. Please try again", Toast.LENGTH_SHORT).show()
            this.dismiss()
        } else {
            Toast.makeText(requireContext(), "Search Saved", Toast.LENGTH_SHORT).show()
            val savedSearchIntent = Intent()
            savedSearchIntent.putExtra("result", "Your Search criteria saved successfully")
            val activityView = this@SaveSearchDialogFragment.requireActivity().findViewById<View>(android.R.id.content)!!
            Snackbar.make(activityView, "Your Search criteria saved successfully", Snackbar.LENGTH_LONG).show()
            this.dismiss()
        }
    }

    /**
     * Boolean reply: it only acts while the fragment is still attached to an activity, because
     * requireActivity would throw after a late callback.
     */
    override fun onResponse(success: Boolean) {
        if (activity != null) {
            progress_bar.visibility = View.GONE
            val message = if (success) "Your Search criteria saved successfully" else "Didn't save the search. Please try again"
            if (requireActivity() != null) {
                Toast.makeText(
                    requireActivity(),
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            dismiss()
        }
    }

    fun hideKeyboard(view: View) {
        // The activity must be present: on a detached fragment the null result fails the cast to
        // InputMethodManager and throws.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
