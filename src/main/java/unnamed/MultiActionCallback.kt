package unnamed

import androidx.core.os.CancellationSignal
import androidx.transition.Transition
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.lansano.otpublishers.headless.UI.fragment.v
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.DashboardFragment
import com.rentalia.ui.propertypreferences.adapter.PreferenceCardListAdapter
import com.ixmemex.xomeservices.models.red.Listing
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared callback holding three captured values; each implemented interface
 * interprets them as its own argument types.
 */
class MultiActionCallback(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) :
    SynchronizationGuard.CriticalSection<Any?>,
    CancellationSignal.OnCancelListener,
    SignalRClient.onSignalRClientListner,
    v.a, Continuation<Any?, Any?> {
    /**
     * Swaps its arguments so the fallback lands in secondary and the transition in tertiary, which
     * are the slots onCancel reads them from.
     */
    constructor(runnable: Runnable?, transition: Transition?, fallback: Runnable?) : this(runnable, fallback, transition)

    override fun a(jsonObject: JSONObject?) {
        (primary as v).a(secondary as JSONObject?, tertiary as JSONObject?, jsonObject)
    }

    /**
     * The event is persisted before its context is scheduled, so the scheduled work never runs
     * ahead of the write.
     */
    override fun execute(): Any? {
        val scheduler = primary as DefaultScheduler
        val transportContext = secondary as TransportContext
        val event = tertiary as EventInternal
        scheduler.d.persist(transportContext, event)
        scheduler.a.schedule(transportContext, 1)
        return null
    }

    /**
     * A non-null primary runnable is the whole cancel action. Otherwise secondary and tertiary
     * must both be set, and the transition is cancelled before the fallback runs.
     */
    override fun onCancel() {
        val runnable = primary as Runnable?
        if (runnable == null) {
            (tertiary as Transition).cancel()
            (secondary as Runnable).run()
        } else {
            runnable.run()
        }
    }

    /**
     * Copies the task's success or failure into the completion source. A task with neither cancels
     * the token only if the flag was already set, so the first such call just sets it.
     */
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            (primary as TaskCompletionSource<Any?>).trySetResult(task.result)
        } else if (task.exception != null) {
            (primary as TaskCompletionSource<Any?>).trySetException(task.exception!!)
        } else if ((secondary as AtomicBoolean).getAndSet(true)) {
            (tertiary as CancellationTokenSource).cancel()
        }
        return Tasks.forResult<Any?>(null)
    }

    override fun updateAsset(
        assetKey: String?,
        isOneMoreBid: Boolean
    ) {
        val listings = primary as ArrayList<Listing>
        val fragment = secondary as BiddingListFragment
        val adapter = tertiary as PreferenceCardListAdapter
        // Update the bid state of the matching property and refresh each card on the UI thread.
        for (i in 0 until DashboardFragment.viewSimilarResponse.size) {
            // The loop is bounded by viewSimilarResponse, but listings is read at the same index,
            // so listings must be at least as long.
            if (assetKey == DashboardFragment.viewSimilarResponse[i]!!.getListingNumber() && isOneMoreBid) {
                DashboardFragment.viewSimilarResponse[i]!!.getAuctionInfo()
                    .setOneMoreBid(true)
            } else if (assetKey == listings.get(i).getListingKey() && !isOneMoreBid) {
                DashboardFragment.viewSimilarResponse[i]!!.getAuctionInfo()
                    .setOneMoreBidSignalR(false)
                DashboardFragment.viewSimilarResponse[i]!!.getAuctionInfo()
                    .setOneMoreBid(false)
            }
            fragment.requireActivity().runOnUiThread(AdapterItemChangedTask(adapter, i, 0))
        }
    }
}
