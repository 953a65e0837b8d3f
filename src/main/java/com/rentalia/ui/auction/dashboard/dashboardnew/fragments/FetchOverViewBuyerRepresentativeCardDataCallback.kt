/*
 * Picks which card the overview fragment shows from a VIP response that may be null. A null
 * response or a non-VIP user shows the registered-events card and hides the VIP card. A VIP user
 * gets the VIP card, then either the buyer representative's details or an unassigned message.
 * Every view update goes through the fragment's nullable binding, so nothing changes while the
 * binding is null.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.rentalia.R
import com.ixmemex.xomeservices.models.red.VipResponse

class FetchOverViewBuyerRepresentativeCardDataCallback(private val fragment: OverViewFragment) :
    (VipResponse?) -> Unit {

    override fun invoke(it: VipResponse?) {
        if (it != null) {
            // vipUser is nullable, so null counts as not VIP and falls to the else branch.
            if (it.vipUser == true) {
                fragment.binding?.cardViewOverviewRegisteredEvents?.visibility = View.GONE
                fragment.binding?.cardViewOverviewVipLayout?.visibility = View.VISIBLE

                // A non-null buyerRepresentative selects the details layout; without one, the
                // unassigned message shows instead.
                if (it.vipUser == true && it.buyerRepresentative != null) {

                    fragment.binding?.tvOverviewVipUnassigned?.visibility = View.GONE
                    fragment.binding?.buyerRepLayout?.visibility = View.VISIBLE
                    val buyerRepresentative = it.buyerRepresentative
                    // Only the phone number gets an empty-string default; the other fields reach
                    // format as they are.
                    val phoneNumber = buyerRepresentative?.phoneNumber ?: ""

                    // Each label is a string resource used as a format template; with no attached
                    // context the label stays null.
                    val name = fragment.context?.getString(R.string.first_name_vip)
                        ?.format(it?.buyerRepresentative?.firstName)
                    val lastName = fragment.context?.getString(R.string.last_name_vip)
                        ?.format(it?.buyerRepresentative?.lastName)
                    val phone = fragment.context?.getString(R.string.ph_number_vip)
                        ?.format(phoneNumber)
                    val email = fragment.context?.getString(R.string.email_address_vip)
                        ?.format(it?.buyerRepresentative?.email)

                    // Labels are parsed as HTML in legacy mode, so markup in templates or values
                    // renders; a null label sets the text to null.
                    fragment.binding?.tvOverviewVipFirstName?.text =
                        name?.let {
                            HtmlCompat.fromHtml(
                                it, HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }
                    fragment.binding?.tvOverviewVipLastName?.text =
                        lastName?.let {
                            HtmlCompat.fromHtml(
                                it, HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }

                    fragment.binding?.tvOverviewVipPhoneNumber?.text =
                        phone?.let {
                            HtmlCompat.fromHtml(
                                it, HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }
                    fragment.binding?.tvOverviewVipEmail?.text =
                        email?.let {
                            HtmlCompat.fromHtml(
                                it, HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }

                    // LinkMovementMethod makes link spans in the phone and email text respond to
                    // taps.
                    fragment.binding?.tvOverviewVipPhoneNumber?.movementMethod =
                        LinkMovementMethod.getInstance()
                    fragment.binding?.tvOverviewVipEmail?.movementMethod =
                        LinkMovementMethod.getInstance()

                } else {
                    fragment.binding?.buyerRepLayout?.visibility = View.GONE
                    fragment.binding?.tvOverviewVipUnassigned?.visibility = View.VISIBLE
                }
            } else {
                // Non-VIP user: same layout as for a null response.
                fragment.binding?.cardViewOverviewRegisteredEvents?.visibility = View.VISIBLE
                fragment.binding?.cardViewOverviewVipLayout?.visibility = View.GONE
            }
        } else {
            // Null response: fall back to the registered-events card.
            fragment.binding?.cardViewOverviewRegisteredEvents?.visibility = View.VISIBLE
            fragment.binding?.cardViewOverviewVipLayout?.visibility = View.GONE
        }
    }
}
