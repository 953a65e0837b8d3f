/*
 * Routes the overview dashboard's info icons and section links: indices 0 to 3 show an info
 * balloon with a stage's text anchored on that stage's icon, 4 to 8 open a seller portal summary
 * section, and any other index opens the hsProperties section.
 */
package unnamed

import android.view.View

import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.OverViewFragment
import com.skydoves.balloon.Balloon

class OverViewInfoClickListener(val fragment: OverViewFragment,val buttonIndex: Int): View.OnClickListener {
    override fun onClick(view: View?) {
       when(buttonIndex){
           0->{
               // infoTxt is set and handed to infoBalloonDetails before showAtCenter; if
               // infoBallon is null, no balloon appears.
               fragment.infoTxt = fragment.resources.getString(R.string.dashboard_bidding_info)
               fragment.infoBalloonDetails(fragment.infoTxt!!)
               fragment.infoBallon?.showAtCenter(fragment.binding?.biddingInfoImg!!)
           }
           1->{
               fragment.infoTxt = fragment.resources.getString(R.string.dashboard_pre_auction_info)
               fragment.infoBalloonDetails(fragment.infoTxt!!)
               fragment.infoBallon?.showAtCenter(fragment.binding?.preAuctionInfoImg!!)
           }
           2->{
               fragment.infoTxt = fragment.resources.getString(R.string.dashboard_post_auction_info)
               fragment.infoBalloonDetails(fragment.infoTxt!!)
               fragment.infoBallon?.showAtCenter(fragment.binding?.postAuctionInfoImg!!)
           }
           3->{
               fragment.infoTxt = fragment.resources.getString(R.string.dashboard_register_event_info)
               fragment.infoBalloonDetails(fragment.infoTxt!!)
               fragment.infoBallon?.showAtCenter(fragment.binding?.registerEventInfoImg!!)
           }
           4->{
               // Every link passes the same summary path with embed=1, and only the section anchor
               // after # differs; with no navigator the tap does nothing.
               fragment.navigator?.moveToSellerPortalFragment("summary?embed=1#preMarketing")
           }
           5->{
               fragment.navigator?.moveToSellerPortalFragment("summary?embed=1#marketing")
           }
           6->{
               fragment.navigator?.moveToSellerPortalFragment("summary?embed=1#inAuction")
           }
           7->{
               fragment.navigator?.moveToSellerPortalFragment("summary?embed=1#postAuction")
           }
           8->{
               fragment.navigator?.moveToSellerPortalFragment("summary?embed=1#underContract")
           }
           else->{
               // Negative indices and any index of 9 or more land here.
               fragment.navigator?.moveToSellerPortalFragment("summary?embed=1#hsProperties")
           }
       }

    }
}
