/*
 * Shows one slide of the property-preference wizard, where the user sets a minimum and maximum
 * price and a bedroom and bathroom count. The slide edits a PropertyPreferenceResponseModel in
 * place, either the one passed to the constructor or the wizard activity's. It mirrors prices into
 * the default SharedPreferences under "minPrice" and "maxPrice". onCreateView inflates the
 * binding, attaches the money watchers, opens the preferences editor and wires the radio
 * listeners. It then fills the fields and radios from the model and reads the checked radios back
 * into it, while price edits go through a shared callback that checks the range and toggles the
 * activity's Next button.
 */
package com.rentalia.ui.propertypreferences.ui.fragments

import unnamed.BedBathCountListener
import unnamed.RoomCountCheckListener
import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.rentalia.databinding.PreferenceSlide3Binding
import com.rentalia.ui.propertypreferences.ui.activity.PreferenceWizardLauncherActivity
import com.rentalia.utils.AuctionUtils
import com.rentalia.views.listener.MoneyTextWatcher
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel

/**
 * A simple [Fragment] subclass.
 * Use the [PreferenceSlideFragmentThird.newInstance] factory method to
 * create an instance of this fragment.
 */
class PreferenceSlideFragmentThird(model: PropertyPreferenceResponseModel? = null) : Fragment() {
    /**
     * Read from the arguments in onCreate but not used anywhere else in this class.
     */
    private var firstArgument: String? = null
    /**
     * The view binding is non-null only between onCreateView and onDestroyView, so every use goes
     * through safe calls and does nothing once the view is gone.
     */
    var preferenceSlideFragmentThird: PreferenceSlide3Binding? =null
    var noOfBath: Int? = null
    var noOfBeds: Int? = null
    /**
     * Both are set in onCreateView after the money watchers are attached, so a watcher firing
     * before that point skips its preference writes through the null-safe calls.
     */
    var sharedPreferences: SharedPreferences? = null
    /**
     * One editor is shared by all writes, and each put is followed by its own apply, so every
     * price change is persisted at once.
     */
    var editor: SharedPreferences.Editor? = null
    // A slide the system re-creates (rotation, process restore) is given no model: it takes the
    // wizard's, the one the pager's adapter hands every slide.
    val propertyPreferenceResponseModel: PropertyPreferenceResponseModel by lazy {
        // The cast and the !! throw if the host is another activity or its preferenceResponse is
        // still null, and the first access needs the fragment to be attached.
        model ?: (requireActivity() as PreferenceWizardLauncherActivity).preferenceResponse!!
    }
    /**
     * Shared by both MoneyTextWatchers, so an edit to either field re-reads and re-checks both
     * prices together.
     */
    private val textChangedListener = object : MoneyTextWatcher.ITextChangedListener {
        override fun onTextChanged() {

            // An empty field unformats to 0 here, which the check below treats as no bound.
            val min = AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(
                preferenceSlideFragmentThird?.etMinPrice?.text.toString()))
            val max = AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(
                preferenceSlideFragmentThird?.etMaxPrice?.text.toString()))

            // A zero on either side counts as unset. Equal prices count as invalid. For example,
            // min 200000 and max 200000 shows the alert and disables Next. Otherwise the model
            // and preferences are written.
            if (min != 0.0 && max != 0.0 && min >= max) {
                preferenceSlideFragmentThird?.tvAlertPriceMsz?.visibility = View.VISIBLE
                (activity as PreferenceWizardLauncherActivity).preferenceWizardBinding?.btnNext?.isEnabled =
                    false
            } else {
                // A valid range writes both bounds, so clearing one field stores 0 for that bound.
                propertyPreferenceResponseModel.minPrice = min.toInt()
                propertyPreferenceResponseModel.maxPrice = max.toInt()

                preferenceSlideFragmentThird?.tvAlertPriceMsz?.visibility = View.GONE
                (activity as PreferenceWizardLauncherActivity).preferenceWizardBinding?.btnNext?.isEnabled =
                    true
                editor?.putInt("minPrice", min.toInt())?.apply()
                editor?.putInt("maxPrice", max.toInt())?.apply()
            }
        }
    }


    /**
     * Attached to the min field only once it is clicked, and it writes the minimum alone, skipping
     * the range check.
     */
    val minPriceTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {

            // A lone "0" typed as the first character is wiped at once, so the field never starts
            // with a zero.
            if(s.toString().length == 1 && s.toString().contains("0")){
                s.clear()
            }
            else {
                // A parse failure is only logged, and the model and preferences keep their earlier
                // minimum.
                try {
                    val price = AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            preferenceSlideFragmentThird?.etMinPrice?.text.toString()
                        )
                    )
                    propertyPreferenceResponseModel.minPrice = price.toInt()
                    editor?.putInt("minPrice", propertyPreferenceResponseModel.minPrice)?.apply()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }

            }
        }

    }



    /**
     * Mirrors minPriceTextWatcher for the max field, but is attached from the editor-action
     * callback rather than a click.
     */
    val maxPriceTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // Same rule as the min field: a single "0" empties the field.
            if(s.toString().length == 1 && s.toString().contains("0")){
                        s.clear()
            }
            else {
                try {
                    val price = AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            preferenceSlideFragmentThird?.etMaxPrice?.text.toString()
                        )
                    )
                    // The editor write reads the value back from the model, so the preference
                    // always matches what the model holds.
                    propertyPreferenceResponseModel.maxPrice = price.toInt()
                    editor?.putInt("maxPrice", propertyPreferenceResponseModel.maxPrice)?.apply()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }

        }

    }




    /**
     * Uses the given view's window token, so the view must still be attached to a window.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

     /**
      * Each radio button gets a BedBathCountListener with its own index, and each radio group gets
      * a RoomCountCheckListener, all tied to this fragment.
      */
     fun onClickOrTouch() {
         preferenceSlideFragmentThird?.apply {
             radioBathBtnAny.setOnCheckedChangeListener(BedBathCountListener(this@PreferenceSlideFragmentThird, 0))
             radioBtnBathOnePlus.setOnCheckedChangeListener(BedBathCountListener(this@PreferenceSlideFragmentThird, 3))
             radioBtnBathTwoPlus.setOnCheckedChangeListener(BedBathCountListener(this@PreferenceSlideFragmentThird, 4))
             radioBtnBathThreePlus.setOnCheckedChangeListener(BedBathCountListener(this@PreferenceSlideFragmentThird, 5))
             radioBtnBathFourPlus.setOnCheckedChangeListener(BedBathCountListener(this@PreferenceSlideFragmentThird, 6))
             radioBtnAny.setOnCheckedChangeListener(BedBathCountListener(this@PreferenceSlideFragmentThird, 7))
             radioBtnOnePlus.setOnCheckedChangeListener(BedBathCountListener(this@PreferenceSlideFragmentThird, 8))
             radioBtnTwoPlus.setOnCheckedChangeListener(BedBathCountListener(this@PreferenceSlideFragmentThird, 9))
             radioBtnThreePlus.setOnCheckedChangeListener(BedBathCountListener(this@PreferenceSlideFragmentThird, 10))
             radioBtnFourPlus.setOnCheckedChangeListener(BedBathCountListener(this@PreferenceSlideFragmentThird, 11))
             radioBtnFivePlus.setOnCheckedChangeListener(BedBathCountListener(this@PreferenceSlideFragmentThird, 1))
             radioBtnSixPlus.setOnCheckedChangeListener(BedBathCountListener(this@PreferenceSlideFragmentThird, 2))
             // Any pick hides the keyboard; a bedroom pick also leaves the max price field.
             bedGroupRadioBtn.setOnCheckedChangeListener(RoomCountCheckListener(this@PreferenceSlideFragmentThird, RoomCountCheckListener.NUM_BEDROOM_CHECK_LISTENER))
             radioGroupBath.setOnCheckedChangeListener(RoomCountCheckListener(this@PreferenceSlideFragmentThird, 1))
         }
    }


    /**
     * The second argument is read into a local and dropped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstArgument = it.getString(ARG_PARAM1)
            val secondParam = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        preferenceSlideFragmentThird = PreferenceSlide3Binding.inflate(inflater)

         // Both watchers reformat their own field and report to the same textChangedListener.
         val minPriceTW = MoneyTextWatcher(preferenceSlideFragmentThird?.etMinPrice, textChangedListener)
         val maxPriceTW = MoneyTextWatcher(preferenceSlideFragmentThird?.etMaxPrice, textChangedListener)

        preferenceSlideFragmentThird?.etMinPrice?.addTextChangedListener(minPriceTW)
        preferenceSlideFragmentThird?.etMaxPrice?.addTextChangedListener(maxPriceTW)

        // The !! throws if the fragment has no context, which cannot happen inside onCreateView.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context?.applicationContext!!)
        editor = sharedPreferences?.edit()!!

        // Listeners are wired before the radios are checked from the model below, so those
        // setChecked calls reach them too.
        onClickOrTouch()
        preferenceSlideFragmentThird?.etMinPrice?.setOnClickListener { preferenceSlideFragmentThird?.etMinPrice?.addTextChangedListener(minPriceTextWatcher)}
        // The action listener adds the max watcher and consumes only IME_ACTION_DONE, which hides
        // the keyboard; other actions return false and keep their default handling.
        preferenceSlideFragmentThird?.etMaxPrice?.setOnEditorActionListener { view, actionId, _ ->
            preferenceSlideFragmentThird?.etMaxPrice?.addTextChangedListener(maxPriceTextWatcher)

                when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard(view)
                    true
                }
                else -> false
            }
        }


                // Setting the min text can run the shared callback, which writes maxPrice from the
                // still empty max field, for example turning 500000 into 0; keeping it here lets
                // the assignment below restore it.
                val savedMaxPrice = propertyPreferenceResponseModel.maxPrice
                // A stored 0 means no minimum and leaves the field empty; any other value is shown
                // currency-formatted.
                if (propertyPreferenceResponseModel.minPrice.toString() != "0") {
                    preferenceSlideFragmentThird?.etMinPrice?.setText(
                        AuctionUtils.getCurrenyFormattedString(propertyPreferenceResponseModel.minPrice.toDouble())
                    )

                    // The formatted text is parsed back, so the model holds exactly what the field
                    // now shows.
                    val min = AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(preferenceSlideFragmentThird?.etMinPrice?.text.toString()))

                    propertyPreferenceResponseModel.minPrice = min.toInt()
                } else {
                    preferenceSlideFragmentThird?.etMinPrice?.setText("")
                }

                propertyPreferenceResponseModel.maxPrice = savedMaxPrice
                if (propertyPreferenceResponseModel.maxPrice.toString() != "0") {
                    preferenceSlideFragmentThird?.etMaxPrice?.setText(
                        AuctionUtils.getCurrenyFormattedString(propertyPreferenceResponseModel.maxPrice.toDouble())
                    )

                    val max = AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(preferenceSlideFragmentThird?.etMaxPrice?.text.toString()))

                    propertyPreferenceResponseModel.maxPrice = max.toInt()
                } else {
                    preferenceSlideFragmentThird?.etMaxPrice?.setText("")
                }

        // Only counts 1 to 6 check a bedroom radio; any other value leaves the group as it was.
        if (propertyPreferenceResponseModel.numberBedRooms == 1) {
            preferenceSlideFragmentThird?.radioBtnOnePlus?.setChecked(true)
            propertyPreferenceResponseModel.numberBedRooms = 1
        } else if (propertyPreferenceResponseModel.numberBedRooms == 2) {
            preferenceSlideFragmentThird?.radioBtnTwoPlus?.setChecked(true)
            propertyPreferenceResponseModel.numberBedRooms = 2
        } else if (propertyPreferenceResponseModel.numberBedRooms == 3) {
            preferenceSlideFragmentThird?.radioBtnThreePlus?.setChecked(true)
            propertyPreferenceResponseModel.numberBedRooms = 3
        } else if (propertyPreferenceResponseModel.numberBedRooms == 4) {
            preferenceSlideFragmentThird?.radioBtnFourPlus?.setChecked(true)
            propertyPreferenceResponseModel.numberBedRooms = 4
        } else if (propertyPreferenceResponseModel.numberBedRooms == 5) {
            preferenceSlideFragmentThird?.radioBtnFivePlus?.setChecked(true)
            propertyPreferenceResponseModel.numberBedRooms = 5
        }else if (propertyPreferenceResponseModel.numberBedRooms == 6) {
            preferenceSlideFragmentThird?.radioBtnSixPlus?.setChecked(true)
            propertyPreferenceResponseModel.numberBedRooms = 6
        }


        // Counts 1 to 4 check a matching bathroom radio, and every other value, 0 included, checks
        // Any.
        if (propertyPreferenceResponseModel.numberBathRooms == 1) {
            preferenceSlideFragmentThird?.radioBtnBathOnePlus?.setChecked(true)
            propertyPreferenceResponseModel.numberBathRooms  = 1
        } else if (propertyPreferenceResponseModel.numberBathRooms == 2) {
            preferenceSlideFragmentThird?.radioBtnBathTwoPlus?.setChecked(true)
            propertyPreferenceResponseModel.numberBathRooms  = 2
        } else if (propertyPreferenceResponseModel.numberBathRooms == 3) {
            preferenceSlideFragmentThird?.radioBtnBathThreePlus?.setChecked(true)
            propertyPreferenceResponseModel.numberBathRooms = 3
        } else if (propertyPreferenceResponseModel.numberBathRooms == 4) {
            preferenceSlideFragmentThird?.radioBtnBathFourPlus?.setChecked(true)
            propertyPreferenceResponseModel.numberBathRooms  = 4
        } else {
          preferenceSlideFragmentThird?.radioBathBtnAny?.setChecked(true)

        }

            // The !! throws if the binding is null, which it is not this early in onCreateView.
            val bedRoomCount: Int = preferenceSlideFragmentThird?.bedGroupRadioBtn?.checkedRadioButtonId!!
            try {
                // -1 means no radio in the group is checked, and the model is then left unchanged.
                if (bedRoomCount != -1) {
                    if (preferenceSlideFragmentThird?.root != null) {
                        val radioButton: TextView? =
                            preferenceSlideFragmentThird?.root?.findViewById(bedRoomCount)
                        // The label is parsed with "+" removed, so "3+" stores 3; a label that is
                        // not a number after that throws, and the catch below also skips the
                        // bathroom read.
                        val bedRoomIndex = radioButton?.text.toString().replace("+", "").toInt();
                        propertyPreferenceResponseModel.numberBedRooms = bedRoomIndex
                    }
                    }

                //Get Bathroom Number
                val bathroomCount: Int =
                    preferenceSlideFragmentThird?.radioGroupBath?.checkedRadioButtonId!!
                if (bathroomCount != -1) {
                    if (preferenceSlideFragmentThird?.root != null) {
                        val radioButton: TextView? =
                            preferenceSlideFragmentThird?.root?.findViewById(bathroomCount)
                        // Same parsing as bedrooms, so "2+" stores 2 bathrooms.
                        val bathroomCountIndex = radioButton?.text.toString().replace("+", "").toInt()
                        propertyPreferenceResponseModel.numberBathRooms = bathroomCountIndex
                    }
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }


        // The binding's root becomes the fragment's view.
        return preferenceSlideFragmentThird?.root
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held by the fragment.
        preferenceSlideFragmentThird = null
    }

    /**
     * The action bar is hidden while this slide is in front.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

    }

    /**
     * The action bar is shown again once the slide stops.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(propertyPreferenceResponseModel: PropertyPreferenceResponseModel, param2: String): PreferenceSlideFragmentThird {
            // The model goes through the constructor, not the bundle, so a re-created instance
            // falls back to the activity's model through the lazy property.
            val fragment = PreferenceSlideFragmentThird(propertyPreferenceResponseModel)
            fragment.arguments = Bundle().apply {
                putString(ARG_PARAM1, fragment.firstArgument)
                putString(ARG_PARAM2, param2)
            }

            return fragment
        }
    }
}
