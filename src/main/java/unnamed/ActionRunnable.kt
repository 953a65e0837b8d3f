package unnamed

import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.Lifecycle
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.TransactionExecutor
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.ListenableWorker
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.setRetry

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.lansano.otpublishers.headless.UI.TVUI.fragments.k
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity
import com.rentalia.ui.pdp.activities.PdpBidCongratulationsMessageActivity
import com.segment.analytics.Analytics
import com.ixmemex.xomeservices.models.red.SocketResponse

import java.util.logging.Level

import org.greenrobot.eventbus.util.AsyncExecutor
import org.greenrobot.eventbus.util.HasExecutionScope

import retrofit2.Response

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.messaging.android.internal.model.MessageLogEntry
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView
import zendesk.ui.android.conversation.receipt.MessageReceiptPosition
import zendesk.ui.android.conversation.receipt.MessageReceiptView

// Runs one of several deferred actions chosen by kind, on the two captured values.
class ActionRunnable(val kind: Int, private val first:Any, private val second:Any) : Runnable {
    /**
     * Each kind casts first and second to the types its branch expects, and a mismatch throws
     * ClassCastException. Any kind outside 0 to 26 runs the receipt fade branch.
     */
    override fun run() {
        when(kind) {
            0 -> {
                val pool: TrustedWebActivityServiceConnectionPool = first as TrustedWebActivityServiceConnectionPool
                val uri: Uri = second as Uri
                pool.b.remove(uri)
            }
            1 -> {
                val viewTransition: ViewTransition = first as ViewTransition
                val mAllViews: Array<View> = second as Array<View>
                // Each id is applied only when it is not -1. The first stamps every view with the
                // current nanoTime, and the second clears every view's tag under that key.
                if (viewTransition.p != -1) {
                    for (v in mAllViews) {
                        v.setTag(viewTransition.p, System.nanoTime())
                    }
                }
                if (viewTransition.q != -1) {
                    for (v in mAllViews) {
                        v.setTag(viewTransition.q, null)
                    }
                }
            }
            2 -> {
                val callback: ResourcesCompat.FontCallback = first as ResourcesCompat.FontCallback
                val ft: Typeface = second as Typeface
                callback.onFontRetrieved(ft)
            }
            3 -> {
                val policy: FragmentStrictMode.Policy = first as FragmentStrictMode.Policy
                val violation: Violation = second as Violation
                policy.listener.onViolation(violation)
            }
            4 -> {
                val policyDescription: String = first as String
                val violation: Violation = second as Violation
                Log.e(
                    "FragmentStrictMode", "Policy violation with PENALTY_DEATH in $policyDescription", violation)
                // Violation is a RuntimeException, so after logging the policy text this rethrows
                // on whatever thread runs the runnable.
                throw violation
            }
            5 -> {
                val dispatchQueue: DispatchQueue = first as DispatchQueue
                val posted: Runnable = second as Runnable
                // check throws IllegalStateException when offer refuses the runnable. Draining
                // only happens after a successful enqueue.
                check(dispatchQueue.d.offer(posted)) { "cannot enqueue any more runnables" }
                dispatchQueue.drainQueue()
            }
            6 -> {
                val client: MultiInstanceInvalidationClient = first as MultiInstanceInvalidationClient
                val tables: Array<String> = second as Array<String>
                // The array is spread into the vararg parameter, and an empty array passes no
                // table names.
                client.invalidationTracker.notifyObserversByTableNames(*tables)
            }
            7 -> {
                val command: Runnable = first as Runnable
                val executor: TransactionExecutor = second as TransactionExecutor
                // scheduleNext sits in finally so the next queued command is still scheduled when
                // this one throws.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            8 -> {
                val wrapper: ExtensionEmbeddingBackend.SplitListenerWrapper = first as ExtensionEmbeddingBackend.SplitListenerWrapper
                val updatedSplitInfo: List<SplitInfo> = second as List<SplitInfo>
                wrapper.c.accept(updatedSplitInfo)
            }
            9 -> {
                val wrapper: SidecarWindowBackend.WindowLayoutChangeCallbackWrapper = first as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val newLayoutInfo: WindowLayoutInfo = second as WindowLayoutInfo
                wrapper.c.accept(newLayoutInfo)
            }
            10 -> {
                val workerWrapper: WorkerWrapper = first as WorkerWrapper
                val nested: ListenableFuture<*> = second as ListenableFuture<*>
                // Cancellation of workerWrapper.q is passed on to the nested future with
                // interruption allowed. Otherwise nothing happens.
                if (workerWrapper.q.isCancelled) {
                    nested.cancel(true)
                }
            }
            11 -> {
                val timeLimiter: TimeLimiter = first as TimeLimiter
                val token: StartStopToken = second as StartStopToken
                timeLimiter.b.stopWork(token, 3)
            }
            12 -> {
                val listeners: List<ConstraintListener<Any?>> = first as List<ConstraintListener<Any?>>
                val tracker: ConstraintTracker<Any?> = second as ConstraintTracker<Any?>
                // tracker.e is read again for each listener, in list order.
                for (listener in listeners) {
                    listener.onConstraintChanged(tracker.e)
                }
            }
            13 -> {
                val foregroundRunnable: WorkForegroundRunnable = first as WorkForegroundRunnable
                val future: SettableFuture<Any?> = second as SettableFuture<Any?>
                // When a is already cancelled, the future is cancelled rather than chained to
                // foregroundInfoAsync.
                if (foregroundRunnable.a.isCancelled) {
                    future.cancel(true)
                } else {
                    future.setFuture(foregroundRunnable.d.foregroundInfoAsync)
                }
            }
            14 -> {
                val worker: ConstraintTrackingWorker = first as ConstraintTrackingWorker
                val innerFuture: ListenableFuture<ListenableWorker.Result> = second as ListenableFuture<ListenableWorker.Result>
                // Holding worker.g keeps the h check and the setting of i atomic with other code
                // that locks g. When h is set, the result becomes a retry instead of the inner
                // future.
                synchronized(worker.g) {
                    if (worker.h) {
                        worker.i.setRetry()
                    } else {
                        worker.i.setFuture(innerFuture)
                    }
                }
            }
            15 -> {
                val service: JobService = first as JobInfoSchedulerService
                val params: JobParameters = second as JobParameters
                // false tells the scheduler not to reschedule this job.
                service.jobFinished(params, false)
            }
            16 -> {
                val listener: RemovalListener<Any?, Any?> = first as RemovalListener<Any?, Any?>
                val notification = second as RemovalNotification<Any?, Any?>
                listener.onRemoval(notification)
            }
            17 -> {
                UserMetadata.b(first as UserMetadata, second as List<String>)
            }
            18 -> {
                val callback: k = first as k
                val response: Response<*> = second as Response<*>
                callback.a(response)
            }
            19 -> {
                val bidIncrement: TextView = first as TextView
                val fragment: BiddingListFragment = second as BiddingListFragment
                // Any running animation is stopped before the colour is reset. requireContext
                // throws if the fragment is not attached.
                bidIncrement.clearAnimation()
                bidIncrement.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.pdp_dark_grey_textcolor))
            }
            20 -> {
                val bidIncrement: TextView = first as TextView
                val fragment: PreAuctionOffersListFragment = second  as PreAuctionOffersListFragment
                // Same reset as kind 19, for the pre-auction list.
                bidIncrement.clearAnimation()
                bidIncrement.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.pdp_dark_grey_textcolor))
            }
            21 -> {
                val context: PdpBidConfirmationActivity = first as PdpBidConfirmationActivity
                val response: SocketResponse = second as SocketResponse
                // The view is updated from the response before the end-date check runs on the same
                // response.
                context.updateViewFromSocketResponse(response)
                context.isAnyPropertyEndDateIsModifiedFromSocketResponse(response)
            }
            22 -> {
                val context: PdpBidCongratulationsMessageActivity = first as PdpBidCongratulationsMessageActivity
                val response: SocketResponse = second as SocketResponse
                context.isAnyPropertyEndDateIsModifiedFromSocketResponse(response)
            }
            23 -> {
                val analytics: Analytics = first as Analytics
                val lifecycle: Lifecycle = second as Lifecycle
                lifecycle.addObserver(analytics.p)
            }
            24 -> {
                val executor: AsyncExecutor = first as AsyncExecutor
                val runnable: AsyncExecutor.RunnableEx = second as AsyncExecutor.RunnableEx
                val eventBus = executor.c
                // Only Exception is caught. A failure becomes an event built from executor.b with
                // that exception, and the event is posted to the bus.
                try {
                    runnable.run()
                } catch (e: Exception) {
                    val event: Any
                    try {
                        event = executor.b!!.newInstance(e)
                    } catch (e1: Exception) {
                        eventBus.getLogger().log(Level.SEVERE, "Original exception:", e)
                        throw java.lang.RuntimeException("Could not create failure event", e1)
                    }
                    // Scope is set only for events that accept one.
                    if (event is HasExecutionScope) {
                        event.setExecutionScope(executor.d)
                    }
                    eventBus.post(event)
                }
            }
            25 -> {
                val logView: MessageLogView = first as MessageLogView
                val lastMessageEntry: MessageLogEntry.MessageContainer = second as MessageLogEntry.MessageContainer
                val messageLogView = logView.r
                // The announcement names the author of the last message.
                val message = messageLogView.context.getString(zendesk.ui.android.R.string.zuia_new_content_change_accessibility_label, lastMessageEntry.message.author.displayName)
                messageLogView.announceForAccessibility(message)
            }
            26 -> {
                val bannerView: ConnectionBannerView = first as ConnectionBannerView
                val message: String = second as String
                bannerView.c.announceForAccessibility(message)
            }
            else -> {
                val imageView: ImageView = first as ImageView
                val receiptView: MessageReceiptView = second as MessageReceiptView
                imageView.visibility = View.VISIBLE
                // Pending animations are cancelled first so repeated calls don't stack fades. b
                // restarts at alpha 0 and fades to 1 over 300 ms.
                receiptView.b.animate().cancel()
                receiptView.b.alpha = 0.0f
                receiptView.b.visibility = View.INVISIBLE
                receiptView.b.animate().alpha(1f).setDuration(300)
                    .withEndAction((DispatchRunnable(receiptView.b, 26))).start()
                // While sending outbound, a() is called. In any other position, b is shown at
                // once.
                if (receiptView.d.state.messageReceiptPosition === MessageReceiptPosition.OUTBOUND_SENDING) {
                    receiptView.a()
                } else {
                    receiptView.b.visibility = View.VISIBLE
                }
            }
        }
    }

}
