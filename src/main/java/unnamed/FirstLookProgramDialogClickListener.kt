/*
 * Handles every click in the first-look program dialog, with one listener per view and the integer
 * passed at construction choosing the action. Each branch reads or changes state held on the
 * fragment: the option binding's three expandable detail sections, the saved-property marker and
 * listing keys, the selected buyer-type texts, and its dialog. The three sections behave as an
 * accordion: opening one calls hide on the other two. Most branches dereference the fragment's
 * option binding with !!, so those clicks throw if the binding is null when they fire.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.ui.favorites.view.FavoritesActivity
import com.rentalia.utils.FirstLookUtils

class FirstLookProgramDialogClickListener(private val fragment: FirstLookProgramDialogFragment, private val clickAction: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickAction) {
            // Visibility is read through a safe call, so a null section layout compares unequal to
            // GONE and the click takes the hide branch instead of showing it.
            0 -> if (fragment.firstLookOptionBinding!!.caProgramDetailsLayout?.visibility == View.GONE) {
                fragment.showProgramDetailsLayout(fragment.firstLookOptionBinding!!.caViewDetails, fragment.firstLookOptionBinding!!.caProgramDetailsLayout)
                fragment.hideProgramDetailsLayout(fragment.firstLookOptionBinding!!.hudViewDetails, fragment.firstLookOptionBinding!!.hudProgramDetailLayout)
                fragment.hideProgramDetailsLayout(fragment.firstLookOptionBinding!!.sellerViewDetails, fragment.firstLookOptionBinding!!.sellerProgramDetailLayout)
            } else fragment.hideProgramDetailsLayout(fragment.firstLookOptionBinding!!.caViewDetails, fragment.firstLookOptionBinding!!.caProgramDetailsLayout)
            1 -> {
                // save favorite button click
                fragment.nonBuyerBinding?.firstLookSaveProperty?.isEnabled = false
                // savedProperty acts as a three-way marker: -1 dismisses the dialogs, any other
                // nonzero value opens the favorites screen for listId, and 0 asks the favorite
                // manager to save listKey and records that key as pendingListingKey. The save
                // button is disabled before this branch is chosen.
                if (fragment.savedProperty == -1L) {
                    fragment.dismissDialogFragments()
                } else if (fragment.savedProperty != 0L) {
                    val intent = Intent(fragment.context, FavoritesActivity::class.java)
                    intent.putExtra("Favorite", 1)
                    intent.putExtra("fromViewFav", true)
                    intent.putExtra("listId", fragment.listId)
                    fragment.context?.startActivity(intent)
                } else {
                    fragment.favoriteManager.handleSave(fragment.listKey, false)
                    fragment.pendingListingKey = fragment.listKey
                }
            }
            2 -> {
                fragment.dismissDialogFragments()
            }
            // Same as the else branch: only the dialog is closed.
            3 -> fragment.dialog?.dismiss()
            4 -> if (fragment.firstLookOptionBinding!!.hudProgramDetailLayout?.visibility == View.GONE) {
                fragment.showProgramDetailsLayout(fragment.firstLookOptionBinding!!.hudViewDetails, fragment.firstLookOptionBinding!!.hudProgramDetailLayout)
                fragment.hideProgramDetailsLayout(fragment.firstLookOptionBinding!!.caViewDetails, fragment.firstLookOptionBinding!!.caProgramDetailsLayout)
                fragment.hideProgramDetailsLayout(fragment.firstLookOptionBinding!!.sellerViewDetails, fragment.firstLookOptionBinding!!.sellerProgramDetailLayout)
            } else fragment.hideProgramDetailsLayout(fragment.firstLookOptionBinding!!.hudViewDetails, fragment.firstLookOptionBinding!!.hudProgramDetailLayout)
            5 -> if (fragment.firstLookOptionBinding!!.sellerProgramDetailLayout?.visibility == View.GONE) {
                fragment.showProgramDetailsLayout(fragment.firstLookOptionBinding!!.sellerViewDetails, fragment.firstLookOptionBinding!!.sellerProgramDetailLayout)
                fragment.hideProgramDetailsLayout(fragment.firstLookOptionBinding!!.hudViewDetails, fragment.firstLookOptionBinding!!.hudProgramDetailLayout)
                fragment.hideProgramDetailsLayout(fragment.firstLookOptionBinding!!.caViewDetails, fragment.firstLookOptionBinding!!.caProgramDetailsLayout)
            } else fragment.hideProgramDetailsLayout(fragment.firstLookOptionBinding!!.sellerViewDetails, fragment.firstLookOptionBinding!!.sellerProgramDetailLayout)
            6 -> {
                // The buyer type is saved only when the fragment is attached to an activity.
                // Navigation to the confirmation screen and the dismissal still run when it is
                // not, and navigation is silently skipped if no callback is set.
                val buyerTypeText = FirstLookUtils.BuyerType(
                        fragment.selectedOptionText,
                        fragment.defaultOptionText,
                        fragment.emptyOptionText
                )
                fragment.activity?.let { FirstLookUtils.saveBuyerType(it, buyerTypeText) }
                fragment.switchToPreAuctionConfirmationScreen?.navigateToPreAcutionConfirmationScreen()
                fragment.dialog?.dismiss()
            }
            7 -> {
                // Opens a new dialog of this same type, seeded with the current expiry date,
                // listing key, list id and saved marker, and shows it without dismissing this one.
                val cdSaleDetailDialogFragment = FirstLookProgramDialogFragment.newInstance(
                        fragment.firstLookExpiryDate, fragment.listKey, fragment.listId, fragment.savedProperty
                )
                cdSaleDetailDialogFragment.show(fragment.requireFragmentManager(), "FIRST_LOOK_PROGRAM_DIALOG_TAG")
            }
            else -> fragment.dialog?.dismiss()
        }
    }
}
