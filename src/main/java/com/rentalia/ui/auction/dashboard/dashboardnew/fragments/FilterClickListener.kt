/*
 * Handles taps on rows of a FilterAdapter list in one of two modes, fixed by which constructor
 * built the listener. In selection mode it reads the row's parent checkbox, adds or removes the
 * row's label in the adapter's selectedSet, and keeps the residential entries of the shared
 * SRPFilterState in step between the property-type list and the residential sub-list. It then
 * passes that same state back through onSelection. In info mode it picks a help text by matching
 * the row's label, stores it on the adapter, builds the balloon with infoBalloonDetails and shows
 * it centred on the row's info image. The listener keeps no state of its own beyond the captured
 * adapter, holder and position.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.view.View
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState

class FilterClickListener : View.OnClickListener {
    // 0: checkbox selection toggle, 1: info button balloon
    val mode: Int
    /**
     * Nullable, but onClick dereferences it with !! in both modes, so it must be set by click time
     * or the tap throws NullPointerException.
     */
    val adapter: FilterAdapter?
    val position: Int
    /**
     * Only the selection mode reads its checkbox; the info mode uses it only as the anchor view
     * for the balloon.
     */
    val holder: FilterAdapter.ViewHolder?

    constructor(holder: FilterAdapter.ViewHolder?, adapter: FilterAdapter?, position: Int) {
        this.mode = 0
        this.holder = holder
        this.adapter = adapter
        this.position = position
    }

    /**
     * Info-mode constructor; any mode other than 0 falls into the else branch of onClick.
     */
    constructor(adapter: FilterAdapter?, position: Int, holder: FilterAdapter.ViewHolder?) {
        this.mode = 1
        this.adapter = adapter
        this.position = position
        this.holder = holder
    }

    override fun onClick(view: View) {
        var srpFilterState: SRPFilterState
        val chk: Boolean

        when (mode) {
            0 -> {
                // The branch follows the checkbox's current checked state, whatever it is when the
                // tap arrives, rather than toggling membership in selectedSet.
                chk = holder!!.parentCheckBox.isChecked()
                if (chk) {
                    adapter!!.selectedSet.add(adapter!!.stringList[position])
                } else {
                    adapter!!.selectedSet.remove(adapter!!.stringList[position])
                }
                // The label is resolved from resources, so the title and stringList comparisons
                // below only match when those lists hold the same resource-derived text.
                val residential: String = adapter!!.context!!.getResources()
                        .getString(R.string.residential)
                srpFilterState = adapter!!.srpFilterState!!
                // When the residential sub-list is shown, Residential stays in propertyTypeSet
                // exactly while residentialSet has any entry. For example, if the last subtype in
                // residentialSet is removed, the set becomes empty and Residential is dropped from
                // propertyTypeSet.
                if (adapter!!.title == residential) {
                    if (srpFilterState.residentialSet.isEmpty()) {
                        srpFilterState.propertyTypeSet.remove(residential)
                    } else {
                        srpFilterState.propertyTypeSet.add(residential)
                    }
                } else {
                    val prop_type: String = adapter!!.context!!.getResources().getString(R.string.property_type)
                    // This is the reverse direction. Ticking Residential in the property-type list
                    // fills residentialSet with every entry of residential_array, and unticking it
                    // clears them all. Taps on other rows of that list leave residentialSet alone.
                    if (adapter!!.title == prop_type && adapter!!.stringList[position] == residential) {
                        if (chk) {
                            srpFilterState.residentialSet.addAll(
                                    adapter!!.context!!.getResources().getStringArray(R.array.residential_array))
                        } else {
                            srpFilterState.residentialSet.clear()
                        }
                    }
                }
                // Runs for every selection tap, including ones where no residential rule applied,
                // and hands over the same state object that was just changed in place.
                adapter!!.onSelection(srpFilterState)
            }
            else -> if (adapter!!.stringList[position] == "Bank Owned") {
                // Every branch below repeats the same three steps with a different text: store
                // infoTxt, build the balloon from it, then show it on the holder's srpInfoImg.
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.bank_owned_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                // infoBallon is read through ?., so if infoBalloonDetails leaves it null, nothing
                // is shown and no error is raised.
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "2nd Chance Foreclosure") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.chance_foreclosur_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Short Sale") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.short_sale_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Foreclosure Trustee") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.foreclosure_trustee_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Non-Bank Owned") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.non_bank_owned_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Residential") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.property_residensial_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Commercial") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.property_commersial_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Land") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.property_land_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Pre Auction Offer") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_pre_auction_offer_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Own It Now") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_own_it_now_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Cash Only") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_cash_only_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Financing Available") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_financing_available_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "No Buyers Premium") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_no_buyers_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Interior Access Available") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_interior_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Cashflow Asset") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_cash_flow_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Reserve Disclosed") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_reserve_disclosed_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Show Reserve Reductions") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_show_reserve_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Buyer Incentive") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_buyer_insentive_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Broker Co-Op") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_brocker_co_po_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Luxury") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_luxury_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "First Look") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_first_look_info)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "New Properties") {
                adapter!!.infoTxt = adapter!!.context!!.resources.getString(R.string.feature_new_properties)
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
            } else if (adapter!!.stringList[position] == "Bankruptcy Trustee") {
                // Only this text is built inline as HTML, with an anchor around its first words,
                // instead of being read from a string resource.
                var bnkrpty_trustee_info = ("<a " + "href=\"" + "http://www.auction-site.example/pages/bankruptcy" + "\">"
                        + "Bankruptcy trustee" + "</a> "
                        + "assets are in active bankruptcy and have a court order for a sale of the property. The sale may be subject to final approval of the bankruptcy court")
                adapter!!.infoTxt = bnkrpty_trustee_info
                adapter!!.infoBalloonDetails(adapter!!.infoTxt!!)
                adapter!!.infoBallon?.showAtCenter(holder!!.srpInfoImg)
                // Only this branch attaches a click handler to the balloon, giving
                // BankruptcyLinkClickFunction the adapter. It is set after showAtCenter, so it
                // applies to the balloon that is already on screen.
                adapter!!.infoBallon
                        ?.setOnBalloonClickListener(BankruptcyLinkClickFunction(adapter!!))
            }
        }
    }
}
