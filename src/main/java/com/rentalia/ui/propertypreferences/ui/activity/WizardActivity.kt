/*
 * Shows the property-preference wizard's intro screen, greeting the signed-in user by first name
 * and sending taps on the start button, the skip text and the close icon to WizardButtonListener,
 * each with its own integer code. onCreate observes the view model's property-preference API
 * LiveData with a PropertyPreferenceObserver carrying code 1. updatePropertyData overwrites three
 * progress fields on a model, submits it through wizardDataDetails and observes that result with a
 * second observer carrying code 0.
 */
package com.rentalia.ui.propertypreferences.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.rentalia.R
import com.rentalia.ui.propertypreferences.viewmodel.PropertyPrefViewModel
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import unnamed.PropertyPreferenceObserver
import unnamed.WizardButtonListener

class WizardActivity : AppCompatActivity() {
    lateinit var userFirstNameTxt: TextView
    public lateinit var btnGetStart: Button
    lateinit var textView: TextView
    lateinit var skipNow: TextView
    var propertyPreferenceResponseModel: PropertyPreferenceResponseModel? = null

    lateinit var closeImage: ImageView
    lateinit var propertyPrefViewModel: PropertyPrefViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wizard)
        // ViewModelProvider(this) scopes the view model to this activity, so updatePropertyData
        // later talks to the same instance observed here.
        propertyPrefViewModel = ViewModelProvider(this).get(
                PropertyPrefViewModel::class.java
            )
        getSupportActionBar()?.hide()


        userFirstNameTxt = findViewById<TextView>(R.id.userFirstNameTxt)!!
        textView =
            findViewById<TextView>(R.id.tv_skip_for_now)!!
        btnGetStart = findViewById<Button>(R.id.btn_get_start)
        skipNow = findViewById<TextView>(R.id.tv_skip_for_now)!!
        closeImage = findViewById<ImageView>(R.id.iv_close)!!

        // The greeting is set only when the auth manager, its current user and the first name are
        // all non-null; otherwise the layout's own text stays. hi_perfect_match is a format string
        // whose placeholder receives the first name.
        if (XomeServiceRegistry.getAuthManager() != null && XomeServiceRegistry.getAuthManager().currentUser != null && XomeServiceRegistry.getAuthManager().currentUser.firstName != null)
            userFirstNameTxt.text = getApplicationContext()?.getString(R.string.hi_perfect_match)
                ?.let {
                    String.format(
                        it, XomeServiceRegistry.getAuthManager().currentUser.firstName
                    )
                }

        // The three views share one listener class and differ only in the code passed: 0 start, 1
        // skip, 2 close.
        btnGetStart.setOnClickListener(WizardButtonListener(this, 0))
        skipNow.setOnClickListener(WizardButtonListener(this, 1))
        closeImage.setOnClickListener(WizardButtonListener(this, 2))
        val propertyPreferenceAPILiveData =
            propertyPrefViewModel?.getPropertyPreferenceAPILiveData()
        propertyPreferenceAPILiveData?.observe(
            this, PropertyPreferenceObserver(
                this@WizardActivity,
                1
            )
        )

    }

    /*
     *   Updates the skip count, status and completed steps of the given model
     *   and sends it through the view model
     */
    fun updatePropertyData(propertyPreferenceResponseModel: PropertyPreferenceResponseModel?) {
        try {
            // These fixed values replace whatever the model held; with a null model the safe calls
            // do nothing and the block below is skipped.
            propertyPreferenceResponseModel?.skipCount = 2
            propertyPreferenceResponseModel?.status = 0
            propertyPreferenceResponseModel?.stepsCompleted = 1

            if (propertyPreferenceResponseModel != null) {
                // A null result from wizardDataDetails attaches no observer; otherwise the
                // observer is bound to this activity's lifecycle.
                propertyPrefViewModel.wizardDataDetails(propertyPreferenceResponseModel)
                    ?.observe(
                        this@WizardActivity, PropertyPreferenceObserver(
                            this@WizardActivity,
                            0
                        )
                    )
            }
        } catch (e: java.lang.Exception) {
            // A failure is only printed, and the fields written above stay changed.
            e.printStackTrace()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
