/*
 * Observes LiveData for OverViewFragment, with kind choosing the expected value type. Kind 0 takes
 * a Boolean that shows or hides both progress bars. Other kinds take a nullable
 * ResponseAccountVerification, store it on the fragment, and rebuild the verification expandable
 * list. That list has one group whose children are the pending verification steps, and the
 * observer then attaches the adapter and the group and child listeners. The verification path
 * needs an attached fragment, because of requireContext, and a hosting XomeDashboardActivity.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.IdentityVerificationListAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.OverViewFragment
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.ResponseAccountVerification

class OverViewDataObserver(private val fragment: OverViewFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean value throws at this cast.
                if (value as Boolean) {
                    fragment.binding?.llProgressBar?.visibility = View.VISIBLE
                    fragment.binding?.overviewProgressBar?.visibility = View.VISIBLE
                } else {
                    fragment.binding?.llProgressBar?.visibility = View.GONE
                    fragment.binding?.overviewProgressBar?.visibility = View.GONE
                }
            }
            else -> {
                val verification = value as ResponseAccountVerification?
                if (verification != null) {
                    fragment.accountVerificationResponseStatus = verification
                    // The response is stored even when the list view is absent; only the rebuild
                    // is skipped.
                    if (fragment.binding?.accountVerificationExpendableList != null) {
                        val accountVerificationStepItemHashMap = HashMap<String, List<String>>()
                        accountVerificationStepItemHashMap.clear()
                        val miscListItems = ArrayList<String>()
                        miscListItems.clear()

                        val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                        // A missing preference counts as disabled, so the identity step needs both
                        // this preference and the response flag.
                        val isIdentityVerificationEnabled = prefs.getBoolean("isIdentityVerificationEnabled", false)

                        // Comparing with true treats null flags as false. Every branch puts the
                        // same list under the same key, so the map has at most one group. Example:
                        // email and phone true, identity false gives one group with two children
                        // and requiredActionCount 2.
                        if (fragment.accountVerificationResponseStatus!!.isIdentityVerificationShow == true && isIdentityVerificationEnabled) {
                            miscListItems.add("Complete Identity Verification")
                            accountVerificationStepItemHashMap["Complete Account Verification"] = miscListItems
                        }
                        if (fragment.accountVerificationResponseStatus!!.isEmailVerificationShow == true) {
                            miscListItems.add("Complete Email Address Verification")
                            accountVerificationStepItemHashMap["Complete Account Verification"] = miscListItems
                        }
                        if (fragment.accountVerificationResponseStatus!!.isPhoneVerificationShow == true) {
                            miscListItems.add("Complete Mobile Phone Verification")
                            accountVerificationStepItemHashMap["Complete Account Verification"] = miscListItems
                        }
                        fragment.requiredActionCount = miscListItems.size

                        // Holds no titles when no step is pending, otherwise only the single group
                        // title.
                        fragment.miscItemsList = ArrayList<Any>(accountVerificationStepItemHashMap.keys)
                        // The let block always runs, since the response was set non-null above.
                        val accountVerificationAdapter = fragment.accountVerificationResponseStatus?.let { response ->
                            IdentityVerificationListAdapter(
                                fragment.requireContext(),
                                fragment.miscItemsList!!.map { it as String },
                                accountVerificationStepItemHashMap,
                                response
                            )
                        }
                        fragment.identityVerificationAdapter = accountVerificationAdapter
                        // Fails if the fragment has no activity or its activity is another type.
                        accountVerificationAdapter!!.superActivity = fragment.activity as XomeDashboardActivity
                        fragment.identityVerificationAdapter!!.setAccountStatusResponse(fragment.accountStatus)
                        fragment.binding?.accountVerificationExpendableList!!.setAdapter(fragment.identityVerificationAdapter)
                        // Each listener gets the fragment, so expand, collapse and child clicks
                        // act on its state.
                        fragment.binding?.accountVerificationExpendableList!!.setOnGroupExpandListener(AccountVerificationExpandListener(fragment))
                        fragment.binding?.accountVerificationExpendableList!!.setOnGroupCollapseListener(OverViewGroupCollapseListener(fragment))
                        fragment.binding?.accountVerificationExpendableList!!.setOnChildClickListener(OverViewChildClickListener(fragment))
                    }
                }
            }
        }
    }
}
