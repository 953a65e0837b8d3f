/*
 * Lists the user's registered auction events in current and past lists and opens an event's
 * details when one is tapped. onViewCreated gets a fragment-scoped RegisterViewModel and starts
 * both fetches. It then wires three tab controls to RegisterEventsTabClickListener with indices
 * 0–2 and observes both lists through RegisterEventsObserver. A progress LiveData toggles the
 * spinner. The binding exists only between onCreateView and onDestroyView, which is why every
 * access is null-checked.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.rentalia.R
import com.rentalia.databinding.FragmentRegisterEventsBinding
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.RegisterEventCurrentAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.RegisterEventPastAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.RegisterViewModel
import com.rentalia.ui.searchresult.ui.activity.AuctionCalenderSearchEventDetailsActivity
import com.rentalia.utils.DateUtil
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents
import com.ixmemex.xomeservices.models.red.UserDashBoard.EventRegisterRequest

import unnamed.RegisterEventsObserver
import unnamed.RegisterEventsTabClickListener

class RegisterEventsFragment() : Fragment(), RegisterEventCurrentAdapter.RegEventOnClickListener {
    /**
     * Set in onCreateView and nulled in onDestroyView; listeners and observers must check it
     * before use.
     */
    var fragmentRegisteredEventBinding: FragmentRegisterEventsBinding? = null
    var currentAdapter: RegisterEventCurrentAdapter? = null
    var viewPast: View? = null
    var viewCurrent: View? = null
    var pastAdapter: RegisterEventPastAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        fragmentRegisteredEventBinding =
            FragmentRegisterEventsBinding.inflate(LayoutInflater.from(context))
        return fragmentRegisteredEventBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may live on.
        fragmentRegisteredEventBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (fragmentRegisteredEventBinding != null) {
            fragmentRegisteredEventBinding!!.registeredEventsHeader?.setBackgroundColor(
                resources.getColor(
                    R.color.transparent
                )
            )
        }
        // Scoped to this fragment, so the model outlives view recreation, but both fetches run
        // again in every onViewCreated.
        val accountViewModel: RegisterViewModel =
            ViewModelProviders.of(this).get(
                RegisterViewModel::class.java
            )
        val eventRegisterRequest =
            EventRegisterRequest()
        // Offset 0 with a limit of 999999 asks for the current events in one page; the past-events
        // fetch takes no request.
        eventRegisterRequest.limit = 999999
        eventRegisterRequest.offset = 0
        accountViewModel.getRegisteredCurrentEvents(eventRegisterRequest)
        accountViewModel.getRegisteredPastEvents()
        if (fragmentRegisteredEventBinding != null) {
            // The integer tells the shared listener which control was tapped: 0 for search homes,
            // 1 for current, 2 for past.
            fragmentRegisteredEventBinding!!.registeredEventsSearchHomesButton?.setOnClickListener(
                RegisterEventsTabClickListener(
                    this,
                    0
                )
            )
        }
        if (fragmentRegisteredEventBinding != null) {
            fragmentRegisteredEventBinding!!.currentRegEventTxt?.setOnClickListener(
                RegisterEventsTabClickListener(
                    this,
                    1
                )
            )
        }
        if (fragmentRegisteredEventBinding != null) {
            fragmentRegisteredEventBinding!!.pastRegEventTxt?.setOnClickListener(
                RegisterEventsTabClickListener(
                    this,
                    2
                )
            )
        }
        if (fragmentRegisteredEventBinding != null) {
            fragmentRegisteredEventBinding!!.registeredEventsHeader?.visibility = View.VISIBLE
        }
        // Observer index 0 handles current events and 1 handles past events. Binding them to
        // viewLifecycleOwner removes them when the view is destroyed, so re-registering does not
        // stack observers.
        accountViewModel.getRegisterEventCurrentList().observe(
            viewLifecycleOwner,
            RegisterEventsObserver(this, 0))
        accountViewModel.getRegisterEventPastList().observe(
            viewLifecycleOwner,
            RegisterEventsObserver(this, 1))
        // true shows the spinner; false hides it with GONE so it takes no layout space.
        accountViewModel.progress.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean) {
                if (aBoolean) {
                    if (fragmentRegisteredEventBinding != null) {
                        fragmentRegisteredEventBinding!!.eventProgress?.visibility = View.VISIBLE
                    }
                } else {
                    if (fragmentRegisteredEventBinding != null) {
                        fragmentRegisteredEventBinding!!.eventProgress?.visibility = View.GONE
                    }
                }
            }
        })
    }

    override fun eventClick(
        response: List<AuctionCalendarEvents.Events>,
        position: Int,
    ) {
        // position must index into response, or the lookup throws IndexOutOfBoundsException.
        val eventArb = Intent(
            requireActivity(),
            AuctionCalenderSearchEventDetailsActivity::class.java
        )
        eventArb.putExtra("EventID", response[position].id)
        eventArb.putExtra("EventName", response[position].name)
        // event_date gets two dates: marketingStart formatted with false and auctionEnd formatted
        // with true.
        val eventDateFormat = resources.getString(R.string.event_date)
        eventArb.putExtra(
            "EventDate", String.format(
                eventDateFormat,
                DateUtil.getFormattedAuctionDateInInventory(
                    response[position].marketingStart,
                    false
                ),
                DateUtil.getFormattedAuctionDateInInventory(
                    response[position].auctionEnd,
                    true
                )
            )
        )
        // Tells the details screen that it was opened from registered events.
        eventArb.putExtra("fromRegisterEvent", true)
        startActivity(eventArb)
    }

    companion object {
        /**
         * Creates a new instance of this fragment holding the given status.
         */
        @JvmStatic
        fun newInstance(status: String?): RegisterEventsFragment {
            val fragment = RegisterEventsFragment()
            val args = Bundle()
            // The status is stored under the key "Current Registered Events".
            args.putString("Current Registered Events", status)
            fragment.setArguments(args)
            return fragment
        }
    }
}
