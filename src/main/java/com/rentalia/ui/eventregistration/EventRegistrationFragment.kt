package com.rentalia.ui.eventregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rentalia.databinding.EventRegistrationFragmentBinding

/**
 * The registration screen's step area, shown once the event's form has loaded.
 */
class EventRegistrationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EventRegistrationFragmentBinding.inflate(inflater, container, false).root
}
