/*
 * Handles the two outcomes of a delete-preference confirmation dialog for a preference fragment,
 * using an action code fixed at construction. Code 0 clears the fragment's form, stores a new
 * delete model on the fragment, starts the delete request through the fragment's view model, and
 * observes the result with a PropertyPreferenceObserver. Any other code only restores the plain
 * delete button. Every path dismisses the dialog. Binding access uses safe calls, so with a null
 * binding the view updates are skipped.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.rentalia.ui.propertypreferences.ui.fragments.PropertyPreferenceFragment
import com.rentalia.ui.propertypreferences.ui.fragments.PropertyPreferenceObserver
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.deletemodel.DeletePropertyPreferenceModel

/**
 * Click listener for the delete property preference dialog's buttons: either deletes the preference
 * or restores the delete button, and dismisses the dialog.
 */
class DeletePreferenceClickListener : View.OnClickListener {
    /**
     * The fragment is shared, not copied: its binding, view model and delete model field are read
     * and written directly.
     */
    @JvmField
    val fragment: PropertyPreferenceFragment
    @JvmField
    val clickAction: Int // 0 - delete the preference, otherwise restore the delete button
    @JvmField
    val customDialog: Dialog

    /**
     * The arguments are stored without checks; any integer is accepted as the action code.
     */
    constructor(fragment: PropertyPreferenceFragment, customDialog: Dialog, clickAction: Int) {
        this.fragment = fragment
        this.customDialog = customDialog
        this.clickAction = clickAction
    }

    override fun onClick(view: View) {
        // The 1 and else branches do the same thing, so every code except 0 only resets the
        // buttons.
        when (clickAction) {
            0 -> {
                fragment.binding?.etMinPrice?.setText("")
                fragment.binding?.etMaxPrice?.setText("")

                // resetPropertyType
                fragment.binding?.propertyTypeTVPref?.setText("")

                // resetAssetType
                fragment.binding?.assetTypeTVPref?.setText("")

                // resetPropertyFromTo
                fragment.binding?.radioBtnAny?.isChecked = true
                // "Any" is checked first, and each other option is then cleared explicitly.
                fragment.binding?.radioBtnOnePlus?.isChecked = false
                fragment.binding?.radioBtnTwoPlus?.isChecked = false
                fragment.binding?.radioBtnThreePlus?.isChecked = false
                fragment.binding?.radioBtnFourPlus?.isChecked = false
                fragment.binding?.radioBtnFivePlus?.isChecked = false
                fragment.binding?.radioBtnSixPlus?.isChecked = false

                // resetPropertyFromToBath
                fragment.binding?.radioBathBtnAny?.isChecked = true
                fragment.binding?.radioBtnBathOnePlus?.isChecked = false
                fragment.binding?.radioBtnBathTwoPlus?.isChecked = false
                fragment.binding?.radioBtnBathThreePlus?.isChecked = false
                fragment.binding?.radioBtnBathFourPlus?.isChecked = false

                fragment.binding?.chkBoxOccupied?.isChecked = false
                fragment.binding?.chkBoxVacant?.isChecked = false

                // The model is stored on the fragment and then read back, so the request and the
                // fragment hold the same instance.
                fragment.deletePropertyPreferenceModel = DeletePropertyPreferenceModel(3)
                val deletePropertyPreferenceModel = fragment.deletePropertyPreferenceModel

                // The progress bar is shown here, but nothing in this listener hides it.
                fragment.binding?.prefProgrssBar?.visibility = View.VISIBLE
                val deletePrefLiveData =
                    fragment.propertyPrefViewModel.deletePropertyPrefData(deletePropertyPreferenceModel)
                // Tied to the fragment's view lifecycle owner. If the view model returns null,
                // nothing is observed.
                deletePrefLiveData?.observe(
                    fragment.viewLifecycleOwner,
                    PropertyPreferenceObserver(fragment, 3)
                )

                // The dialog closes as soon as the request starts, not when it finishes.
                customDialog.dismiss()
                fragment.binding?.llUpdateCancel?.visibility = View.GONE
                fragment.binding?.btnDelete?.visibility = View.VISIBLE
                fragment.binding?.btnDeleteOrange?.visibility = View.GONE
            }

            1 -> {
                // reset the visibility of the delete button
                fragment.binding?.btnDelete?.visibility = View.VISIBLE
                fragment.binding?.btnDeleteOrange?.visibility = View.GONE
                customDialog.dismiss()
            }
            else -> {
                // reset the visibility of the delete button
                fragment.binding?.btnDelete?.visibility = View.VISIBLE
                fragment.binding?.btnDeleteOrange?.visibility = View.GONE
                customDialog.dismiss()
            }
        }
    }
}
