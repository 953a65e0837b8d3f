package unnamed

import android.content.ClipData
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import coil.EventListener
import coil.request.ImageRequest
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.BiddingListViewModel
import com.rentalia.ui.favorites.AuctionSavedPropertiesFragment
import com.rentalia.ui.favorites.model.FavoritesRouter
import com.rentalia.ui.favorites.view.FavoritesActivity
import com.rentalia.ui.pdp.activities.NewListDetailViewModel
import com.rentalia.ui.pdp.activities.PDPBiddingConfirmationViewModel
import com.rentalia.ui.pdp.areaanalytics.customviews.MedianSalesView
import com.rentalia.ui.pdp.areaanalytics.customviews.MonthsOfSupplySectionView
import com.rentalia.ui.propertypreferences.ui.fragments.PropertyPreferenceFragment
import com.rentalia.ui.searchresult.ui.activity.AuctionCalenderSearchEventDetailsActivity
import com.ixmemex.xomeservices.managers.AuctionBiddingManager
import com.ixmemex.xomeservices.models.red.BidResponse
import java.util.Objects
import java.util.concurrent.CountDownLatch
import kotlin.text.Charsets

// Shared callback object; caseId selects which target and behaviour a call belongs to.
class CallbackDispatcher(
    val target: Any, val caseId: Int
) : Interpolator, InputConnectionCompat.OnCommitContentListener, EventListener.Factory,
    SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand, CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, Transformer<Any?, Any?>,
    OTVendorUtils.ItemListener, ActivityResultCallback<Any?>, AuctionBiddingManager.PostBidOfferListener,
    SignalRClient.onSignalRClientListner, IFillFormatter {
    /**
     * Turns a SessionEvent into UTF-8 bytes of its encoded string form; the cast assumes the
     * encoder returns a String for this event.
     */
    override fun apply(value: Any?): Any? {
        val event = value as SessionEvent
        val sessionEventBytes = SessionEvents.SESSION_EVENT_ENCODER.encode(event) as String
        Log.d(
            "EventGDTLogger",
            "Session Event Type: " + event.eventType.name
        )
        return sessionEventBytes.toByteArray(Charsets.UTF_8)
    }

    /**
     * Every image request gets the same listener instance; nothing is built per request.
     */
    override fun create(request: ImageRequest): EventListener {
        return this.target as EventListener
    }

    /**
     * caseId picks the work done inside the guarded section: 3 loads metrics, 4 resets them, 5
     * cleans up the event store, and any other value reschedules.
     */
    override fun execute(): Any? {
        when (this.caseId) {
            3 -> return (this.target as ClientHealthMetricsStore).loadClientMetrics()
            4 -> {
                (this.target as Uploader).clientHealthMetricsStore.resetClientMetrics()
                return null
            }
            5 -> return (this.target as EventStore).cleanUp()
            else -> {
                val workInitializer = this.target as WorkInitializer
                // Reschedules every active context the store reports; an empty store does nothing
                // and returns null.
                for (context in workInitializer.store.loadActiveContexts()) {
                    workInitializer.scheduler.schedule(context, 1)
                }
                return null
            }
        }
    }

    /**
     * Fills down to the left axis minimum, so the shaded area starts at the chart floor. The !!
     * throws if the view, graph or axis is null.
     */
    override fun getFillLinePosition(set: ILineDataSet, provider: LineDataProvider): Float {
        when (this.caseId) {
            26 -> {
                val medianSalesView = this.target as MedianSalesView
                return medianSalesView.layoutMedianSalesView?.medianSalesGraph?.axisLeft?.axisMinimum!!
            }

            else -> {
                val monthsOfSupplySectionView = this.target as MonthsOfSupplySectionView
                return monthsOfSupplySectionView.chart?.axisLeft?.axisMinimum!!
            }
        }
    }

    /**
     * target must be an easing string that Easing.getInterpolator accepts; the input fraction is
     * widened to double and the result narrowed back to float.
     */
    override fun getInterpolation(v: Float): Float {
        return Easing.getInterpolator(
            this.target as String
        ).get(v.toDouble()).toFloat()
    }

    /**
     * Runs once the deferred component becomes available. caseId 10 stores the native component;
     * any other value registers the remote-config rollouts listener.
     */
    override fun handle(provider: Provider<Any?>) {
        when (this.caseId) {
            10 -> {
                var deferredNative = this.target as CrashlyticsNativeComponentDeferredProxy
                Logger.getLogger().d("Crashlytics native component now available.")
                deferredNative.availableNativeComponent.set(provider.get() as CrashlyticsNativeComponent)
            }

            else -> {
                var crashlyticsRemoteConfigListener =
                    this.target as CrashlyticsRemoteConfigListener
                var remoteConfig =
                    provider.get() as FirebaseRemoteConfigInterop
                // Subscribes under the "firebase" namespace, so rollout changes for that namespace
                // reach the Crashlytics listener.
                remoteConfig.registerRolloutsStateSubscriber(
                    "firebase", crashlyticsRemoteConfigListener
                )
                Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber")
            }
        }
    }

    /**
     * Each case handles a document picked for saving. -1 is Activity.RESULT_OK; any other code,
     * including cancel, writes nothing.
     */
    override fun onActivityResult(result: Any?) {
        when (this.caseId) {
            18 -> {
                var biddingListFragment = this.target as BiddingListFragment
                var activityResult = result as ActivityResult
                // requireNonNull throws if the result carries no Intent, before data!! is reached.
                // Flags 1 or 2 are read and write grants, taken as persistable so the chosen Uri
                // stays usable later.
                if (activityResult.resultCode == -1) {
                    biddingListFragment.downloadUri =
                        activityResult.data.let {
                            Objects.requireNonNull(
                                it
                            )
                        }?.getData()
                    val uri: Uri? = activityResult.data!!.data
                    uri?.let {
                        biddingListFragment.mContext.getContentResolver()
                            .takePersistableUriPermission(
                                it, 1 or 2
                            )
                    }
                    biddingListFragment.writeToDisk(biddingListFragment.downloadResponseBody)
                }
            }

            19 -> {
                var preAuctionOffersListFragment = this.target as PreAuctionOffersListFragment
                var activityResult2 = result as ActivityResult
                if (activityResult2.resultCode == -1) {
                    preAuctionOffersListFragment.downloadUri =
                        activityResult2.data.let {
                            Objects.requireNonNull(
                                it
                            )
                        }?.getData()
                    val uri2: Uri? = activityResult2.data!!.data
                    uri2?.let {
                        preAuctionOffersListFragment.mContext.getContentResolver()
                            .takePersistableUriPermission(
                                it, 1 or 2
                            )
                    }
                    preAuctionOffersListFragment.writeToDisk(preAuctionOffersListFragment.downloadBody)
                }
            }

            20 -> {
                var postAuctionsFragment = this.target as PostAuctionsFragment
                var activityResult3 = result as ActivityResult
                if (activityResult3.resultCode == -1) {
                    postAuctionsFragment.documentUri = activityResult3.data.let {
                        Objects.requireNonNull(
                            it
                        )
                    }?.getData()
                    val uri3: Uri? = activityResult3.data!!.data
                    uri3?.let {
                        postAuctionsFragment.mContext.getContentResolver()
                            .takePersistableUriPermission(
                                it, 1 or 2
                            )
                    }
                    postAuctionsFragment.writeToDisk(postAuctionsFragment.responseBody)
                }
            }

            23 -> {
                var favortiesActivity = this.target as FavoritesActivity
                var activityResult4 = result as ActivityResult
                if (activityResult4.resultCode == -1) {
                    favortiesActivity.downloadUri =
                        activityResult4.data.let { Objects.requireNonNull(it) }?.getData()
                    val uri4: Uri? = activityResult4.data!!.data
                    uri4?.let {
                        favortiesActivity.applicationContext.getContentResolver()
                            .takePersistableUriPermission(
                                it, 1 or 2
                            )
                    }
                    favortiesActivity.writeToDisk(favortiesActivity.downloadResponseBody)
                }
            }

            else -> {
                var auctionCalenderSearchEventDetailsActivity =
                    this.target as AuctionCalenderSearchEventDetailsActivity
                var activityResult5 = result as ActivityResult
                if (activityResult5.resultCode == -1) {
                    // Unlike the other cases, the Uri is not stored on the activity; a null Uri
                    // skips the grant but the write still runs.
                    activityResult5.data.let { Objects.requireNonNull(it) }
                        ?.getData()?.let {
                            auctionCalenderSearchEventDetailsActivity.applicationContext.getContentResolver()
                                .takePersistableUriPermission(it, 1 or 2)
                        }
                    auctionCalenderSearchEventDetailsActivity.writeToDisk(
                        auctionCalenderSearchEventDetailsActivity.downloadResponseBody
                    )
                }
            }
        }
    }

    /**
     * Cases 21 and 24 require a non-null response and throw on null. Any other caseId ignores null
     * and leaves the loading flag as it was.
     */
    override fun onBidAmountPosted(bidResponse: BidResponse?) {
        when (this.caseId) {
            21 -> {
                val biddingListViewModel = this.target as BiddingListViewModel
                biddingListViewModel.biddingRouterEvent.setValue(
                    BiddingRouter.ShowBidSuccessOrFailureToastMessage(bidResponse!!)
                )
            }

            24 -> {
                val newListDetailViewModel = this.target as NewListDetailViewModel
                newListDetailViewModel.favoritesRouterEvent.setValue(
                    FavoritesRouter.ShowBidSuccessOrFailureToastMessage(bidResponse!!)
                )
            }

            else -> {
                val pDPBiddingConfirmationViewModel = this.target as PDPBiddingConfirmationViewModel
                if (bidResponse != null) {
                    pDPBiddingConfirmationViewModel.isLoading.value = false
                    pDPBiddingConfirmationViewModel.bidResultEvent.value =
                        FavoritesRouter.ShowBidSuccessOrFailureToastMessage(bidResponse)
                }
            }
        }
    }

    /**
     * Converts IME content into a ContentInfoCompat and hands it to the view's receive-content
     * pipeline.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?
    ): Boolean {
        val targetView = this.target as View
        var resultExtras = opts
        if (Build.VERSION.SDK_INT >= 25) {
            // Bit 1 is the read-permission grant flag. When it is set, permission must be
            // requested first; a failed request rejects the content.
            val lacksPermission = flags and 1 != 0
            if (lacksPermission) {
                try {
                    inputContentInfo.requestPermission()
                } catch (e: Exception) {
                    Log.w(
                        "InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e
                    )
                    return false
                }
                val inputContentInfo2 = inputContentInfo.unwrap()
                // Copies opts so the caller's Bundle is not modified, then attaches the unwrapped
                // content info for receivers that need it.
                resultExtras = if (opts == null) Bundle() else Bundle(opts)
                resultExtras.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    inputContentInfo2 as Parcelable
                )
            }
        }
        val clip = ClipData(
            inputContentInfo.getDescription(),
            ClipData.Item(inputContentInfo.getContentUri())
        )
        // Source 2 marks the content as coming from an input method.
        val payload = ContentInfoCompat.Builder(clip, 2)
            .setLinkUri(inputContentInfo.getLinkUri())
            .setExtras(resultExtras)
            .build()
        // performReceiveContent returns whatever was not consumed; null means the view took
        // everything, which counts as accepted.
        return ViewCompat.performReceiveContent(targetView, payload) == null
    }

    override fun onItemClick(id: String, isSelected: Boolean) {
        com.lansano.otpublishers.headless.UI.viewmodel.c.a(
            this.target as com.lansano.otpublishers.headless.UI.viewmodel.c,
            id,
            isSelected
        )
    }

    /**
     * The command arguments are ignored; the result comes from the drag handle's own handler.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val bottomSheetDragHandleView = this.target as BottomSheetDragHandleView
        return bottomSheetDragHandleView.a()
    }

    /**
     * caseId 8 draws through the maskable layout; any other value draws through the navigation
     * view.
     */
    override fun run(canvas: Canvas) {
        when (this.caseId) {
            8 -> {
                val maskableFrameLayout = this.target as MaskableFrameLayout
                MaskableFrameLayout.a(maskableFrameLayout, canvas)
            }

            else -> {
                val navigationView = this.target as NavigationView
                NavigationView.a(navigationView, canvas)
            }
        }
    }

    /**
     * caseId 12 returns a Boolean success flag, 13 releases a latch, 14 runs a Runnable, and any
     * other value chains a SuccessContinuation.
     */
    override fun then(task: Task<Any?>): Any? {
        when (this.caseId) {
            // The report file is deleted only after a successful enqueue. A failed delete is
            // logged but still counts as success.
            12 -> {
                var z: Boolean
                if (task.isSuccessful) {
                    val result = task.result as CrashlyticsReportWithSessionId
                    Logger.getLogger()
                        .d("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId)
                    val file = result.reportFile
                    if (file.delete()) {
                        Logger.getLogger().d("Deleted report file: " + file.path)
                    } else {
                        Logger.getLogger()
                            .w("Crashlytics could not delete report file: " + file.path)
                    }
                    z = true
                } else {
                    Logger.getLogger()
                        .w("Crashlytics report could not be enqueued to DataTransport", task.exception)
                    z = false
                }
                return z
            }

            // Counts down whatever the task outcome, so a waiting thread is released on failure
            // too.
            13 -> {
                var countDownLatch = this.target as CountDownLatch
                countDownLatch.countDown()
                return null
            }

            14 -> {
                var runnable = this.target as Runnable
                runnable.run()
                // Returns an already-completed task, so the chain continues straight after the
                // Runnable.
                return Tasks.forResult(null)
            }

            else -> {
                val successContinuation = this.target as SuccessContinuation<Any?, Any?>
                // Failure and cancellation pass through unchanged, so the continuation only ever
                // sees successful results.
                return  if (task.isSuccessful) {
                    successContinuation.then(task.result)
                } else if (task.exception != null) {
                    Tasks.forException<Any?>(task.exception as Exception)
                } else {
                    Tasks.forCanceled<Any?>()
                }
            }
        }
    }

    /**
     * caseId 22 updates the saved-properties fragment; any other value walks the recently viewed
     * list.
     */
    override fun updateAsset(listingNumber: String, oneMoreBid: Boolean) {
        when (this.caseId) {
            22 -> {
                val auctionSavedPropertiesFragment = this.target as AuctionSavedPropertiesFragment
                AuctionSavedPropertiesFragment.updateBiddingStatus(
                    auctionSavedPropertiesFragment,
                    listingNumber,
                    oneMoreBid
                )
            }

            else -> {
                val propertyPreferenceFragment = this.target as PropertyPreferenceFragment
                val size = propertyPreferenceFragment.recentViewedProperties.size
                for (i in 0 until size) {
                    val property = propertyPreferenceFragment.recentViewedProperties[i]
                    // A matching listing with oneMoreBid true sets only the SignalR flag; false
                    // clears both the SignalR flag and oneMoreBid.
                    if (listingNumber == property.listingNumber && oneMoreBid) {
                        property.auctionInfo?.setOneMoreBidSignalR(true)
                    } else if (listingNumber == property.listingNumber && !oneMoreBid) {
                        property.auctionInfo.setOneMoreBidSignalR(false)
                        property.auctionInfo.oneMoreBid = false
                    }
                    // Posts a UI-thread refresh for every index, matching or not, so each row is
                    // redrawn once per update.
                    propertyPreferenceFragment.requireActivity()
                        .runOnUiThread(FragmentItemRunnable(propertyPreferenceFragment, i, 4))
                }
            }
        }
    }

}
