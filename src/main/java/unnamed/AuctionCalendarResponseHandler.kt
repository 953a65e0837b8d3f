/*
 * Receives auction-calendar and personal-alert responses from the two managers. Each non-null
 * result is pushed into the view model's LiveData, which is cast to MutableLiveData here so it can
 * be written.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.rentalia.ui.auctioncalendar.model.AuctionCalendarViewModel
import com.ixmemex.xomeservices.managers.AuctionManager
import com.ixmemex.xomeservices.managers.DashboardManager
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents
import com.ixmemex.xomeservices.models.red.PersonalAlerts

class AuctionCalendarResponseHandler(val auctionCalendarViewModel: AuctionCalendarViewModel) :
    AuctionManager.AuctionManagerResponseHandler,
    DashboardManager.DashboardManagerResponseHandler {
    override fun onEventListResponse(auctionCalendarEvents: AuctionCalendarEvents?) {
        // A null event list is dropped and leaves the loading status unchanged, so loading only
        // turns off once a real list arrives.
        if (auctionCalendarEvents != null) {
            (auctionCalendarViewModel.auctionCalendarEvents as MutableLiveData<AuctionCalendarEvents>)
                .setValue(auctionCalendarEvents)
            auctionCalendarViewModel.setLoadingStatus(false)
        }
    }

    override fun onPersonAlertsResponse(personalAlerts: PersonalAlerts?) {
        if (personalAlerts != null) {
            (auctionCalendarViewModel.personAlertsResponse as MutableLiveData<PersonalAlerts>).setValue(personalAlerts)
        }
    }
}
