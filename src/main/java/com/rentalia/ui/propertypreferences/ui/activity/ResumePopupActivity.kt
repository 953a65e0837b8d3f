/*
 * Shows a resume popup that greets the signed-in user by first name. It parses the preference
 * model passed in the intent extra into preferenceResponse. It then gives the close icon, the Yes
 * button and the continue-later text to ResumePopupClickListener with codes 0, 1 and 2.
 */
package com.rentalia.ui.propertypreferences.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.rentalia.R
import com.rentalia.ui.propertypreferences.viewmodel.PropertyPrefViewModel
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import unnamed.ResumePopupClickListener

class ResumePopupActivity:AppCompatActivity() {

    var preferenceResponse: PropertyPreferenceResponseModel? = null
    lateinit var userFirstNameTxt:TextView

    companion object {
        const val initialStep = 0
    }

    lateinit var closeImage:ImageView
    lateinit var btnYes:Button
    lateinit var continueLaterTextView:TextView
    lateinit var linearLayoutProgressBar: LinearLayout
    lateinit var progressBar:ProgressBar
    lateinit var propertyPrefViewModel: PropertyPrefViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_resume_popup)
        // Lookups must follow setContentView; an id absent from this layout fails here at once
        // through !!.
        btnYes=findViewById(R.id.btn_yes)!!
        closeImage=findViewById(R.id.iv_close)!!
        continueLaterTextView=findViewById(R.id.tv_continue_later)!!
        linearLayoutProgressBar=findViewById(R.id.ll_progress_bar_resume)!!
        progressBar=findViewById(R.id.resume_progress_bar)!!
        userFirstNameTxt=findViewById(R.id.userFirstNameTxt)!!
        propertyPrefViewModel =
            ViewModelProvider(this@ResumePopupActivity).get(PropertyPrefViewModel::class.java)

        // The resource text is used as a format pattern, with the first name filling its
        // placeholder.
        val helloResumeMsz = applicationContext?.getString(R.string.hello_resume_pop_up_msz)
        // If the auth manager, user or first name is null, format receives an empty string.
        userFirstNameTxt.text = helloResumeMsz?.format(XomeServiceRegistry.getAuthManager()?.currentUser?.firstName ?: "")


        // Unlike the wizard, only the intent extra is read, not saved state; a missing extra or a
        // null parse leaves preferenceResponse null.
        val prefDataJson = intent.getStringExtra("prefData")
        val gson = Gson()

        val prefResponse: PropertyPreferenceResponseModel? =
            gson.fromJson(prefDataJson, PropertyPreferenceResponseModel::class.java)
        if (prefResponse !=null) {
            preferenceResponse = prefResponse
        }
        // Listeners are bound last, after the model is parsed, so preferenceResponse is already
        // set when a click can happen.
        closeImage.setOnClickListener(ResumePopupClickListener(this@ResumePopupActivity, 0))
        btnYes.setOnClickListener(ResumePopupClickListener(this@ResumePopupActivity, 1))
        continueLaterTextView.setOnClickListener(ResumePopupClickListener(this@ResumePopupActivity, 2))
    }
}
