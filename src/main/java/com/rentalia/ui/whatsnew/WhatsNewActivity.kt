/*
 * Shows the What's New screen from a view-binding layout and waits for its continue button: a tap
 * sets RESULT_OK with an empty Intent, asks Router to open the map screen, then finishes the
 * activity.
 */
package com.rentalia.ui.whatsnew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.rentalia.databinding.ActivityWhatsNewBinding
import com.rentalia.navigation.Router

class WhatsNewActivity : AppCompatActivity() {

    companion object {
        const val defaultCode = Activity.RESULT_CANCELED
    }

    var activityWhatsNewbinding: ActivityWhatsNewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityWhatsNewbinding = ActivityWhatsNewBinding.inflate(LayoutInflater.from(this))
        setContentView(activityWhatsNewbinding?.root)

        activityWhatsNewbinding?.continueButton?.setOnClickListener {
            // Set before finish() so that a caller waiting for a result receives OK.
            setResult(Activity.RESULT_OK, Intent())
            // Splash has already finished, so What's New goes on to search home itself.
            Router.navigateTo.MapActivity()
            finish()
        }
    }
}
