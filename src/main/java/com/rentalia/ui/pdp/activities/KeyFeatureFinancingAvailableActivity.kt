package com.rentalia.ui.pdp.activities

import android.os.Bundle
import com.rentalia.databinding.ActivityKeyFeatureFinancingAvailableBinding
import com.rentalia.ui.SuperActivity
import unnamed.CheckedChangeDispatcher
import unnamed.KeyFeatureActionClickListener

/**
 * Consent screen of the "Financing Available" key feature: accepting is possible once the consent
 * box is checked; close and decline leave without accepting.
 */
class KeyFeatureFinancingAvailableActivity : SuperActivity() {
    var binding: ActivityKeyFeatureFinancingAvailableBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKeyFeatureFinancingAvailableBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.acceptTxt.isEnabled = false
        binding!!.acceptCheckBox.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 5))
        binding!!.closeImg.setOnClickListener(KeyFeatureActionClickListener(this, 0))
        binding!!.delineTxt.setOnClickListener(KeyFeatureActionClickListener(this, 0))
        binding!!.acceptTxt.setOnClickListener(KeyFeatureActionClickListener(this, 1))
    }

    // The consent is given: the screen closes
    fun submitAcceptDetails() {
        finish()
    }
}
