/*
 * Shows the wizard's final slide: it greets the signed-in user with slide_finish_header_text,
 * routes taps on the property-preference text to a ClickRouter with code 14, and five seconds
 * after the view is created runs a DispatchRunnable with code 19 on the main thread. It keeps the
 * default SharedPreferences and an editor for them, plus a PropertyPrefViewModel scoped to this
 * fragment. Its model is resolved lazily, falling back to the launcher activity's
 * preferenceResponse, and the action bar is hidden while the slide is resumed.
 */
package com.rentalia.ui.propertypreferences.ui.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.rentalia.R
import com.rentalia.databinding.PreferenceSlide4Binding
import com.rentalia.ui.propertypreferences.listeners.ExitOnClickListener
import com.rentalia.ui.propertypreferences.ui.activity.PreferenceWizardLauncherActivity
import com.rentalia.ui.propertypreferences.viewmodel.PropertyPrefViewModel
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import unnamed.ClickRouter
import unnamed.DispatchRunnable

/**
 * Argument keys shared by onCreate and newInstance.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [PreferenceSlideFragmentFour.newInstance] factory method to
 * create an instance of this fragment.
 */
class PreferenceSlideFragmentFour(model: PropertyPreferenceResponseModel? = null) : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    var preferenceSlideFourBinding: PreferenceSlide4Binding? = null
    /**
     * Both set in onCreateView; the editor is taken once and kept for the fragment's lifetime.
     */
    var  sharedPreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    // A slide the system re-creates (rotation, process restore) is given no model: it takes the
    // wizard's, the one the pager's adapter hands every slide.
    val propertyPreferenceResponseModel: PropertyPreferenceResponseModel by lazy {
        // Evaluated on first access, which must come after attachment; the !! throws if the
        // activity's preferenceResponse is null.
        model ?: (requireActivity() as PreferenceWizardLauncherActivity).preferenceResponse!!
    }
    lateinit var propertyPrefViewModel: PropertyPrefViewModel
    lateinit var exitOnClickListener: ExitOnClickListener
    lateinit var preferenceWizardLauncherActivity: PreferenceWizardLauncherActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = requireArguments().getString(ARG_PARAM1)
            param2 = requireArguments().getString(ARG_PARAM2)
        }
    }

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         preferenceSlideFourBinding = PreferenceSlide4Binding.inflate(inflater)
         // ViewModelProvider(this) scopes the view model to this fragment, so it is not the
         // activity's instance.
         propertyPrefViewModel = ViewModelProvider(this).get(PropertyPrefViewModel::class.java)
         if (XomeServiceRegistry.getAuthManager() != null && XomeServiceRegistry.getAuthManager()
                 .currentUser != null && XomeServiceRegistry.getAuthManager().currentUser
                 .getFirstName() != null
         ) preferenceSlideFourBinding?.userFirstNameTxt?.setText(getContext()
             ?.getString(R.string.slide_finish_header_text)
             ?.let { String.format(it, XomeServiceRegistry.getAuthManager().currentUser.getFirstName()) }
         )
         preferenceSlideFourBinding?.tvPropertyPreference?.setOnClickListener ( ClickRouter(this, 14))
         // The !! throws if the fragment is not attached; onCreateView runs attached.
         sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context?.applicationContext!!)
         editor = sharedPreferences?.edit()!!

         // A main-looper handler makes the delayed runnable run on the UI thread.
         val handler = Handler(Looper.getMainLooper())

         // Define the delay time in milliseconds (5 seconds)
         val delayMillis: Long = 5000
         // DispatchRunnable receives this fragment and code 19 and fires 5000 ms after this call.
         handler.postDelayed( DispatchRunnable(this, 19), delayMillis)

         return preferenceSlideFourBinding?.root
    }

    /**
     * Hides the activity's action bar while this slide is resumed; onStop shows it again.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }
    override fun onStop() {
        super.onStop()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    companion object {
        /**
         * Shared-preferences key name exposed for other classes.
         */
        const val OPEN_PROPERTY_PREFERENCES_KEY = "openPropertyPreferences"


        /**
         * Use this factory method to create a new instance of this fragment using the provided
         * parameters.
         *
         * @param propertyPreferenceResponseModel Model shown on this slide.
         * @return A new instance of fragment PreferenceSlideFragmentFour.
         */
        @JvmStatic
        fun newInstance(propertyPreferenceResponseModel: PropertyPreferenceResponseModel): PreferenceSlideFragmentFour {
            // The model goes only to the constructor, so a re-created fragment relies on the lazy
            // fallback to the activity's model.
            val fragment = PreferenceSlideFragmentFour(propertyPreferenceResponseModel)
            val args = Bundle()
            args.putString(ARG_PARAM1, fragment.param1)
            args.putString(ARG_PARAM2, fragment.param2)
            fragment.arguments = args
            return fragment
        }
    }
}
