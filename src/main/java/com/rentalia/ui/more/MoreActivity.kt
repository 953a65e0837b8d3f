/*
 * Shows the app's "More" menu: the account area, support and help links, legal and blog pages,
 * account deletion and the cookie consent screen. onCreate inflates the layout, routes every row's
 * clicks to onClick, subscribes to three LiveData streams from MoreViewModel and starts chat
 * messaging. onResume asks for alert and profile data and registers for login changes, and onPause
 * unregisters. The signed-in layout (name, sign out, delete account, profile) and the signed-out
 * layout (login row) are switched from handleProfile, onResume, onObservableUpdated and
 * onLoginStateChanged, so a change to which rows belong to either state must be made in all four.
 */
package com.rentalia.ui.more

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.preference.PreferenceManager

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.annotations.ToolbarMixin
import com.rentalia.api.NetworkResult
import com.rentalia.databinding.ActivityMoreBinding
import com.rentalia.ui.map2.subviews.NewMyOptionsView
import com.rentalia.ui.searchresult.utils.Utils
import com.rentalia.utils.RootUtil
import com.rentalia.utils.observe
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.DashboardManager
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.red.ContactList
import com.ixmemex.xomeservices.models.red.PersonalAlerts
import com.ixmemex.xomeservices.models.red.PersonalAlertsData
import com.ixmemex.xomeservices.models.red.UpdateCustomerAccountRequest
import com.ixmemex.xomeservices.models.red.contact.ContactListData

import dagger.hilt.android.AndroidEntryPoint

import java.util.Observable

import javax.inject.Inject

import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory

/**
 * Acts as the click listener for its own rows, as the login/logout listener of the auth manager,
 * as the bottom bar's callback and as the listener for the delete-account dialog's confirmation.
 */
@AndroidEntryPoint
@ToolbarMixin(TitleId = R.string.options_bar_more) class MoreActivity :
    Hilt_MoreActivity(),
    View.OnClickListener,
    LoginLogoutListener,
    NewMyOptionsView.BottomBarInterface,
    DeactivateAccountActionListener {

    /**
     * Injected by Hilt during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var moreViewModel: MoreViewModel
    /**
     * Taken from the service registry in onCreate; onObservableUpdated compares update sources
     * against it to ignore other observables.
     */
    var dashboardManager: DashboardManager? = null
    /**
     * Receives the alerts badge count, which is forced to 0 whenever the user is signed out.
     */
    var myOptionsView: NewMyOptionsView? = null
    /**
     * Null until onCreate; the safe calls make UI updates that arrive before then do nothing.
     */
    var binding: ActivityMoreBinding? = null
    /**
     * elapsedRealtime of the last accepted click. It starts at 0, so the first click is accepted
     * unless it comes within one second of boot.
     */
    private var lastClickTime: Long = 0
    /**
     * The bottom bar's search action does nothing on this screen.
     */
    override fun searchClicked() {}

    fun showProgress(show: Boolean) {
        binding?.progress?.visibility = if (show)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Debounce: true when less than 1000 ms has passed since the last accepted click. Only
     * accepted clicks move the stamp, so with a click accepted at 5000, a tap at 5600 is rejected
     * and a tap at 6200 is accepted and becomes the new stamp.
     */
    fun isClickRecently(): Boolean {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime - lastClickTime < 1000L) return true
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * The default back handling runs first, and navigation to search home follows it.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        backClicked()
    }

    /**
     * Reached both from the bottom bar and from the system back press.
     */
    override fun backClicked() {
        navigationCallbacks.navigateToFeature("searchHome")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)

        dashboardManager = XomeServiceRegistry.getService(DashboardManager::class.java)
        // The options bar view must exist in the layout, because the !! throws otherwise.
        myOptionsView = NewMyOptionsView(this, binding?.optionsBar?.root!!)

        binding?.toolbar?.title?.text = getString(R.string.options_bar_more)
        // In prod and UAT builds the settings row is hidden, so its click branch can only be
        // reached in other builds.
        binding?.moreSettings?.visibility = if (RootUtil.isProdOrUATBuild()) View.GONE else View.VISIBLE
        binding?.moreVersion?.text = "2.5.3"
        binding?.moreResources?.setIcon(R.drawable.more_icon_resouces)
        binding?.moreResources?.setIconPadding(30)
        // Each row in this list shares this activity as its listener, and each !! throws if the
        // layout lacks that view.
        val viewsList = listOf(
            binding?.moreLogin!!, binding?.moreSignOut!!, binding?.moreProfile!!,
            binding?.moreEmailUs!!, binding?.moreChat!!, binding?.moreCall!!, binding?.moreDeleteAccount!!,
            binding?.moreSettings!!, binding?.moreHelpCenter!!, binding?.moreXomeAuctionSimulator!!,
            binding?.moreGlossary!!, binding?.moreLendingPartners!!, binding?.moreLegalDoc!!, binding?.moreBlog!!,
            binding?.moreFaq!!, binding?.moreOneTrust!!
        )
        for (it in viewsList) {
            it.setOnClickListener(this)
        }
        // Observers are attached before any request is made; the requests themselves start in
        // onResume.
        observeViewModel()

        // Zendesk messaging backs the chat entry
        val zendeskToken: String = resources.getString(R.string.zendesk)
        // Both initialization callbacks are empty, so success or failure is not reported. The chat
        // row later relies on Zendesk.instance set up by this call.
        Zendesk.initialize(this, zendeskToken, { }, { }, DefaultMessagingFactory())
        // Starts a profile fetch through the auth manager when the screen is created, separate
        // from the view model fetch made in onResume.
        XomeServiceRegistry.getAuthManager().fetchProfile()
    }

    /**
     * Each stream is routed to its own handler; the three handlers share the progress view.
     */
    fun observeViewModel() {
        observe(moreViewModel.moreProfileLiveData, ::handleProfile)
        observe(moreViewModel.getPersonLiveData, ::handlePersonalData)
        observe(moreViewModel.deleteAccountLiveData, ::handleDeleteAccount)
    }

    /**
     * Success means the account is gone, so the user is logged out and the popup is shown. An
     * Error shows its message, and any other state such as Loading is ignored.
     */
    private fun handleDeleteAccount(it: NetworkResult<Void?>) {
        when (it) {
            is NetworkResult.Success<*> -> {
                XomeServiceRegistry.getAuthManager().logout("2.5.3")
                Utils.showDeactivateAccountSuccessPopup(this)
            }
            is NetworkResult.Error<*> -> Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
            else -> {}
        }
    }

    /**
     * Loading shows progress and both final states hide it. Only the first account in itemsss is
     * used for the name.
     */
    private fun handleProfile(it: NetworkResult<ContactListData?>) {
        when (it) {
            is NetworkResult.Loading<*> -> showProgress(true)
            is NetworkResult.Error<*> -> {
                showProgress(false)
                Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                // An Error result may still carry profile data. When it holds an account the name
                // is shown from it, and otherwise the name text is cleared.
                if (it.data?.itemsss.isNullOrEmpty()) {
                    binding?.moreUserName?.text = null
                } else {
                    val accountsList = it.data!!.itemsss
                    binding?.moreUserName?.text =
                        "ACCOUNT - ${accountsList!![0].firstName} ${accountsList[0].lastName}"
                    binding?.moreUserName?.visibility = View.VISIBLE
                }
                // The bold style is applied whether the name was filled or cleared.
                binding?.moreUserName?.setTypeface(null, Typeface.BOLD)
            }

            is NetworkResult.Success<*> -> {
                showProgress(false)
                // A Success with null data hides progress but leaves every row as it was.
                if (it.data != null) {
                    val accountsList = it.data!!.itemsss
                    binding?.moreUserName?.visibility = View.VISIBLE
                    // The !! throws if itemsss is null. With an empty list the name text is left
                    // unchanged while the row still becomes visible.
                    if (accountsList!!.isNotEmpty())
                    binding?.moreUserName?.text =
                        "ACCOUNT - ${accountsList[0].firstName} ${accountsList[0].lastName}"
                    binding?.moreUserName?.setTypeface(null, Typeface.BOLD)
                    binding?.moreSignOut?.visibility = View.VISIBLE
                    binding?.moreDeleteAccount?.visibility = View.VISIBLE
                    binding?.moreLogin?.visibility = View.GONE
                    binding?.moreProfile?.visibility = View.VISIBLE
                    // Non-blank names are copied into the auth manager's current user. Any
                    // exception is printed and swallowed, so the row updates above stay in place.
                    try {
                        if (accountsList.isNotEmpty() && accountsList[0].firstName != null && accountsList[0].firstName!!.isNotEmpty())
                            XomeServiceRegistry.getAuthManager().currentUser.firstName =
                                accountsList[0].firstName
                        if (accountsList.isNotEmpty() && accountsList[0].lastName != null && accountsList[0].lastName!!.isNotEmpty())
                            XomeServiceRegistry.getAuthManager().currentUser.lastName =
                                accountsList[0].lastName
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Loading and Error only toggle progress; Success pushes the badge count into the options bar.
     */
    private fun handlePersonalData(it: NetworkResult<PersonalAlertsData?>) {
        when (it) {
            is NetworkResult.Loading<*> -> showProgress(true)
            is NetworkResult.Error<*> -> showProgress(false)
            is NetworkResult.Success<*> -> {
                showProgress(false)
                // Throws if a Success arrives without data or without a badge count.
                myOptionsView?.setAlerts(it.data!!.badgeCount!!)
            }
        }
    }

    /**
     * The view id is matched against the binding's ids one branch at a time. Most branches log an
     * analytics event and then hand a destination name or page to navigationCallbacks.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding?.moreLogin?.id -> {
                MetricEventLogger.googleEvent("menu_navigation")
                // The event is logged on every tap, but only a non-debounced tap opens login.
                if (!isClickRecently()) {
                    navigationCallbacks.navigateToFeature("login")
                }
            }
            binding?.moreSignOut?.id -> {
                MetricEventLogger.googleEvent("more_signout_select")
                navigationCallbacks.navigateToFeature("logout")
            }
            binding?.moreProfile?.id -> {
                MetricEventLogger.googleEvent("more_my_profile_select")
                navigationCallbacks.navigateToFeature("xomeProfile")
            }
            binding?.moreEmailUs?.id -> {
                MetricEventLogger.googleEvent("more_email_us_select")
                navigationCallbacks.navigateToFeature("email")
            }
            binding?.moreChat?.id -> {
                MetricEventLogger.googleEvent("more_chat_select")
                // Opens the conversation screen of the Zendesk instance initialized in onCreate.
                Zendesk.instance.messaging.showMessaging(this)
            }
            binding?.moreCall?.id -> {
                MetricEventLogger.googleEvent("more_call_select")
                navigationCallbacks.navigateToFeature("conciergeCall")
            }
            binding?.moreLegalDoc?.id -> {
                MetricEventLogger.googleEvent("footer_nav")
                navigationCallbacks.navigateToFeature("legal")
            }
            binding?.moreGlossary?.id -> {
                MetricEventLogger.googleEvent("menu_navigation")
                navigationCallbacks.loadInBrowser("https://www.homeauctions.example/auctions/glossary")
            }
            binding?.moreFaq?.id -> {
                MetricEventLogger.googleEvent("menu_navigation")
                navigationCallbacks.loadInBrowser("https://support.homeauctions.example/hc/en-us/sections/10657857282068-FAQs ")
            }
            binding?.moreBlog?.id -> {
                MetricEventLogger.googleEvent("menu_navigation")
                // A stored preference flag chooses the blog page, and the fallback page is used
                // while the flag is absent, since it defaults to false.
                if (PreferenceManager.getDefaultSharedPreferences(this)
                        .getBoolean("isXomeBlogsV2Enabled", false)
                )
                    navigationCallbacks.loadInBrowser("https://www.homeauctions.example/blog/")
                else
                    navigationCallbacks.loadInBrowser("https://blog.homeauctions.example")
            }
            binding?.moreDeleteAccount?.id -> {
                // The activity registers itself on the dialog so that confirming it calls
                // onYesClicked.
                val dialogFragment = DeleteAccountDialogFragment.newInstance()
                dialogFragment.deactivateAccountActionListener = this
                dialogFragment.show(supportFragmentManager, "DELETE_ACCOUNT_DIALOG_FRAGMENT_TAG")
            }
            binding?.moreLendingPartners?.id -> {
                MetricEventLogger.googleEvent("footer_nav")
                navigationCallbacks.navigateToFeature("xomeLendingPartners")
            }
            binding?.moreHelpCenter?.id -> {
                MetricEventLogger.googleEvent("menu_navigation")
                navigationCallbacks.loadInBrowser("https://support.homeauctions.example/hc/en-us")
            }
            binding?.moreXomeAuctionSimulator?.id -> {
                MetricEventLogger.googleEvent("more_auction_simulator")
                navigationCallbacks.navigateToFeature("xomeAuctionSimulator")
            }
            binding?.moreSettings?.id -> {
                navigationCallbacks.navigateToFeature("settings")
            }
            binding?.moreUserName?.id -> {
                navigationCallbacks.navigateToFeature("logout")
            }
            // Progress stays visible until the consent SDK answers through one of its callbacks.
            binding?.moreOneTrust?.id -> {
                showProgress(true)
                val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(this)
                // Starts the consent SDK with the environment's consent domain and key, the
                // language "en" and no extra parameters. On success the preference center is
                // shown; on failure the response message is shown in a toast.
                otPublishersHeadlessSDK.startSDK(
                    XomeApplication.getEnv().cookieConsent,
                    XomeApplication.getEnv().cookieConsentKey,
                    "en",
                    null,
                    object : OTCallback {
                        override fun onSuccess(otSuccessResponse: OTResponse) {

                            otPublishersHeadlessSDK.toString()
                            OTPublishersHeadlessSDK(this@MoreActivity).setupUI(this@MoreActivity, 1)
                            val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(this@MoreActivity)
                            otPublishersHeadlessSDK.showPreferenceCenterUI(
                                this@MoreActivity, getOTConfiguration(applicationContext)
                            )
                            showProgress(false)
                        }

                        override fun onFailure(otErrorResponse: OTResponse) {
                            showProgress(false)
                            otErrorResponse.responseCode
                            val message: String? = otErrorResponse.responseMessage
                            Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
                        }
                    })
                OTPublishersHeadlessSDK(this).bannerData
            }
        }
    }

    /**
     * Returns a configuration built with the builder's defaults.
     */
    fun getOTConfiguration(context: Context): OTConfiguration {
        return OTConfiguration.OTConfigurationBuilder.newInstance()
            .build()
    }

    /**
     * Alert data is requested on every resume. A signed-in user also triggers a profile fetch,
     * whose result fills in the name row; otherwise the signed-out layout is applied at once.
     */
    override fun onResume() {
        super.onResume()
        moreViewModel.getPersonData()
        XomeServiceRegistry.getAuthManager().addLoginLogoutListener(this)
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            showProgress(true)
            moreViewModel.getProfile()
        } else {
            myOptionsView?.setAlerts(0)
            binding?.moreUserName?.visibility = View.GONE
            binding?.moreSignOut?.visibility = View.GONE
            binding?.moreDeleteAccount?.visibility = View.GONE
            binding?.moreLogin?.visibility = View.VISIBLE
            binding?.moreLogin?.setTypeface(null, Typeface.BOLD)
            binding?.moreProfile?.visibility = View.GONE
        }
    }

    /**
     * Paired with the registration in onResume, so login callbacks only arrive while the screen is
     * in the foreground.
     */
    override fun onPause() {
        super.onPause()
        XomeServiceRegistry.getAuthManager().removeLoginLogoutListener(this)
    }

    /**
     * Updates from the dashboard manager either set the badge (PersonalAlerts) or apply the
     * signed-in layout with the first contact's name (ContactList). Updates from any other source
     * are ignored.
     */
    override fun onObservableUpdated(o: Observable?, arg: Any?) {
        super.onObservableUpdated(o, arg)
        if (o == dashboardManager && arg is PersonalAlerts) {
            myOptionsView?.setAlerts(arg.badgeCount)
        } else if (o == dashboardManager && arg is ContactList) {
            showProgress(false)
            binding?.moreUserName?.visibility = View.VISIBLE
            binding?.moreUserName?.text =
                "ACCOUNT - ${arg[0].firstName} ${arg[0].lastName}"
            binding?.moreUserName?.setTypeface(null, Typeface.BOLD)
            binding?.moreSignOut?.visibility = View.VISIBLE
            binding?.moreDeleteAccount?.visibility = View.VISIBLE
            binding?.moreLogin?.visibility = View.GONE
            binding?.moreProfile?.visibility = View.VISIBLE
        }
    }

    /**
     * The !! throws if the manager passed in is null. On sign-in the name text is not set here,
     * only made visible and bold; the name itself comes from handleProfile or onObservableUpdated.
     */
    override fun onLoginStateChanged(apiAuthManager: ApiAuthManager?) {
        if (apiAuthManager!!.isAuthenticated) {
            moreViewModel.getPersonData()
            binding?.moreUserName?.visibility = View.VISIBLE
            binding?.moreUserName?.setTypeface(null, Typeface.BOLD)
            binding?.moreSignOut?.visibility = View.VISIBLE
            binding?.moreDeleteAccount?.visibility = View.VISIBLE
            binding?.moreLogin?.visibility = View.GONE
            binding?.moreProfile?.visibility = View.VISIBLE
        } else {
            myOptionsView?.setAlerts(0)
            binding?.moreUserName?.visibility = View.GONE
            binding?.moreSignOut?.visibility = View.GONE
            binding?.moreDeleteAccount?.visibility = View.GONE
            binding?.moreLogin?.visibility = View.VISIBLE
            binding?.moreLogin?.setTypeface(null, Typeface.BOLD)
            binding?.moreProfile?.visibility = View.GONE
        }
    }

    /**
     * Called by the delete-account dialog once the user confirms.
     */
    override fun onYesClicked() {
        // The delete request is issued here; handleDeleteAccount logs out and shows the success
        // popup once it has been answered.
        moreViewModel.deleteAccount(
            UpdateCustomerAccountRequest(
                6,
                true
            )
        )
    }

    companion object
}
