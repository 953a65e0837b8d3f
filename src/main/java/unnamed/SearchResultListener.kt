/*
 * Serves the search-result card list fragment as both a SignalR listener and an activity-result
 * callback. On an asset update, it sets auction flags on cards whose listing number matches and
 * posts a UI refresh. On an OK activity result, it keeps persistable read and write access to the
 * returned URI and then writes the fragment's download listings to disk.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.searchresult.ui.fragment.SearchResultCardListFragment

class SearchResultListener(private val fragment: SearchResultCardListFragment) :
    SignalRClient.onSignalRClientListner, ActivityResultCallback<ActivityResult> {

    override fun updateAsset(assetId: String, messageType: Boolean) {
        val listItemView = fragment.viewModel.cardListItemData
        for (i in listItemView.indices) {
            // For a matching card, true sets isOneMoreSignalR, while false clears both
            // isOneMoreSignalR and isOneMoreBid.
            if (assetId == listItemView[i]!!.listingNumber && messageType) {
                listItemView[i].auctionInfo!!.isOneMoreSignalR = true
            } else if (assetId == listItemView[i]!!.listingNumber) {
                listItemView[i].auctionInfo!!.isOneMoreSignalR = false
                listItemView[i].auctionInfo!!.isOneMoreBid = false
            }
            // This is inside the loop, so a refresh with code 5 is posted for every index,
            // matching or not.
            fragment.requireActivity().runOnUiThread(
                UiUpdateRunnable(
                    fragment,
                    i,
                    5
                )
            )
        }
    }
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data!!.data
            if (result.data!!.data != null) // call this to persist permission across device reboots
            //Need to make sure this is not null (stop crash)
                fragment.requireActivity().getContentResolver().takePersistableUriPermission(
                    result.data!!.data!!,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )

            // This runs on any OK result, even when no URI came back.
            fragment.writeToDisk(fragment.downloadListings)
        }
    }
}
