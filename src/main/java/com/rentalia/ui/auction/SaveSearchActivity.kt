/*
 * Lets a signed-in user name and describe a search, then save it as new or overwrite a saved
 * search already selected in the shared SavedSearchManager. onCreate takes identifiers and a
 * default name from the launching intent, and if the manager holds a selected search with a key,
 * it prefills that search's name and description and preselects the update option.
 * createSaveSearch checks the name, registers this activity as the manager's listener and sends a
 * create or update request. Either onResponse callback shows a toast and closes the screen.
 */
package com.rentalia.ui.auction

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rentalia.R
import com.rentalia.annotations.AuthCheck
import com.rentalia.annotations.ToolbarMixin
import com.rentalia.ui.SuperActivity
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.managers.SavedSearchManager
import com.ixmemex.xomeservices.models.red.SavedSearch

@AuthCheck(checkAuthNeeded = true)
@ToolbarMixin(NavIcon = R.drawable.ic_arrow_left_white_24dp, TitleId = R.string.save_search)
class SaveSearchActivity : SuperActivity(), SavedSearchManager.CreateSaveSearchListener<SavedSearch> {

    var saveSearchId: String? = null
    /**
     * Sent on the request as listingSearchGuidId; it comes from the "searchId" extra.
     */
    var listingSearchGuidId: String? = null
    /**
     * Starts as the intent value but is replaced by the selected saved search's name when a
     * selected search has a key.
     */
    var searchName: String? = null
    var searchDesc: String? = null
    /**
     * Looked up from the service registry in onCreate; every use goes through a safe call, so a
     * null manager means no request is sent.
     */
    var saveSearchManager: SavedSearchManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_search)
        val intent = intent
        val mBundle = intent.extras
        saveSearchId = mBundle?.getString("searchSessionId")
        listingSearchGuidId = mBundle?.getString("searchId")
        searchName = mBundle?.getString("searchName")

        saveSearchManager = XomeServiceRegistry.getService(SavedSearchManager::class.java)

        // A non-null key means an existing saved search is selected, so the create-or-update
        // choice is shown with update checked and labelled with that search's name.
        if(saveSearchManager?.selectedSavedSearch?.savedSearchKey != null){

            searchName = saveSearchManager?.selectedSavedSearch?.name
            searchDesc = saveSearchManager?.selectedSavedSearch?.description
            findViewById<RadioGroup>(R.id.save_or_update_radio_group).visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.update_save_search).text = resources.getString(R.string.save_search_update_option, searchName)
            findViewById<RadioButton>(R.id.update_save_search).isChecked = true

        }else{
            findViewById<RadioGroup>(R.id.save_or_update_radio_group).visibility = View.GONE
        }

        // Runs last so the fields get the final searchName and searchDesc.
        initFormFields()
    }

    fun initFormFields() {
        findViewById<TextInputEditText>(R.id.edittext_save_search_name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A blank or whitespace-only name gets a single-space error, which marks the field
                // without showing text, and the error icon is removed; the !! throws if the text
                // is null.
                if (s?.toString()!!.trim().isEmpty()) {
                    findViewById<TextInputLayout>(R.id.save_search_title).error = " "
                    findViewById<TextInputLayout>(R.id.save_search_title).setErrorIconDrawable(0)
                } else {
                    findViewById<TextInputLayout>(R.id.save_search_title).error = null

                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // setText fires the watcher added above, so an empty name is flagged as soon as the screen
        // opens.
        findViewById<TextInputEditText>(R.id.edittext_save_search_name).setText(searchName)
        findViewById<TextInputEditText>(R.id.edittext_save_search_desc).setText(searchDesc)
    }

    fun createSaveSearch(view: View) {
        // Set before each request so the manager's reply reaches this activity's onResponse.
        saveSearchManager?.setListener(this)

        val saveSearchObj = SavedSearch()
        // A blank name stops here with a full message, before the progress overlay appears or any
        // request is sent.
        if (findViewById<TextInputEditText>(R.id.edittext_save_search_name)?.text!!.trim().isEmpty()) {
            findViewById<TextInputLayout>(R.id.save_search_title).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.save_search_title).error = getString(R.string.save_search_title_error_string)
            return
        }

        findViewById<FrameLayout>(R.id.progress_bar).visibility = View.VISIBLE
        saveSearchObj.name = findViewById<TextInputEditText>(R.id.edittext_save_search_name).text.toString()
        saveSearchObj.description = findViewById<TextInputEditText>(R.id.edittext_save_search_desc).text?.toString()
        saveSearchObj.listingSearchGuidId = listingSearchGuidId
        // With key K selected and update checked, this leads to updateSaveSearch(K, obj).
        saveSearchObj.savedSearchKey = saveSearchManager?.selectedSavedSearch?.savedSearchKey

        if(findViewById<RadioGroup>(R.id.save_or_update_radio_group).checkedRadioButtonId == R.id.create_save_search){
            // Clearing the key makes a new saved search even when one is selected.
            saveSearchObj.savedSearchKey = null
            saveSearchManager?.createSaveSearch(saveSearchObj)
        }else{
            saveSearchManager?.updateSaveSearch(saveSearchObj.savedSearchKey, saveSearchObj)
        }

    }

    fun cancelSaveSearch(view: View) {
        finish()
    }

    override fun onResponse(result: SavedSearch?) {
        // A null result counts as failure; the screen still closes.
        if(result==null){
            Toast.makeText(this, "Didn't save the search. Please try again", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        Toast.makeText(this, "Search Saved", Toast.LENGTH_SHORT).show()
        finish()
    }
    /**
     * Reports only success or failure, with the same toasts and closing as the result form.
     */
    override fun onResponse(success: Boolean) {
        Toast.makeText(this, if (success) "Search Saved" else "Didn't save the search. Please try again", Toast.LENGTH_SHORT).show()
        finish()
    }
}
