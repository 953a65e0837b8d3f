/*
 * Drives a fragment's previous offers or bids screen from observed values, with branch choosing
 * how each value is read. Branch 0 shows or hides the progress view from a Boolean. Any other
 * branch fills the shared recycler view with an offer or bid adapter, picked by the fragment's
 * offers flag, or shows the error text for an empty list.
 */
package unnamed

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.rentalia.ui.favorites.view.PreviousBidsAdapter
import com.rentalia.ui.favorites.view.PreviousOfferAdapter
import com.rentalia.ui.favorites.view.PreviousOfferAndBidsFragment

/**
 * Each registration must pass the branch that matches its source's value type, since a mismatch
 * fails the cast in onChanged.
 */
class PreviousOfferObserver(val fragment: PreviousOfferAndBidsFragment,val branch: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
       when(branch){
           0->{
               // A null or non-Boolean value throws here; false gives GONE, so the hidden progress
               // view takes no space.
               var state = value as Boolean
               fragment.binding?.preProgress?.visibility =
                   (if (state) View.VISIBLE else View.GONE)
           }
           else->{
               // The element type is not checked at runtime; the list goes as is to whichever
               // adapter is built.
               var preOfferAndBidsDetailsList = value as List<Nothing>
               if (preOfferAndBidsDetailsList.isNotEmpty()) {
                   if (fragment.offers) {
                       fragment.binding?.errorTxt?.visibility = View.GONE
                       fragment.previousOfferAdapter = PreviousOfferAdapter(
                           fragment.context,
                           preOfferAndBidsDetailsList,
                           fragment,
                           fragment.listing.isOfferAgain,
                           fragment.listing.isOfferAmountReduced
                       )
                       // Every non-empty update builds a new adapter, layout manager and animator,
                       // replacing the ones already attached.
                       val mLayoutManager =
                           LinearLayoutManager(fragment.context)
                       fragment.binding?.preOfferRecyclerView?.layoutManager = mLayoutManager
                       fragment.binding?.preOfferRecyclerView?.itemAnimator = DefaultItemAnimator()
                       fragment.binding?.preOfferRecyclerView?.adapter = fragment.previousOfferAdapter
                   } else {
                       fragment.binding?.errorTxt?.visibility = View.GONE
                       fragment.previousBidsAdapter = PreviousBidsAdapter(
                           fragment.context,
                           preOfferAndBidsDetailsList,
                           fragment,
                           fragment.listing.isBidAgain,
                           fragment.listing.isBidAmountReduced
                       )
                       val mLayoutManager =
                           LinearLayoutManager(fragment.context)
                       fragment.binding?.preOfferRecyclerView?.layoutManager = mLayoutManager
                       fragment.binding?.preOfferRecyclerView?.itemAnimator = DefaultItemAnimator()
                       fragment.binding?.preOfferRecyclerView?.adapter = fragment.previousBidsAdapter
                   }
               } else {
                   // An empty list only shows the error text, and the adapter already attached
                   // stays in place.
                   fragment.binding?.errorTxt?.visibility = View.VISIBLE
               }
           }
       }

    }
}
