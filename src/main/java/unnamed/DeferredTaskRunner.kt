package unnamed

import android.os.Handler
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import com.lansano.otpublishers.headless.Internal.Network.e
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.ixmemex.xomeservices.models.red.ListingList
import retrofit2.Response

/**
 * One Runnable for four unrelated jobs chosen by taskType. The untyped fields are cast inside each
 * branch, so values whose types don't match that branch make run throw ClassCastException.
 */
class DeferredTaskRunner(
    val target: Any?,
    val value: Any?,
    val extra: Any?,
    val extraSecond: Any?,
    val extraThird: Any?,
    val taskType: Int
) : Runnable {
    override fun run() {
        when (taskType) {
            // Updates the uniquely named periodic work, or enqueues it anew when none usable exists
            0 -> {
                val entry = value as String
                val dao = (target as WorkManagerImpl).workDatabase.workSpecDao()
                val models = dao.getWorkSpecIdAndStatesForName(entry)
                // More than one spec under one name means a chain of work. The update is refused
                // and the operation fails, leaving every spec untouched.
                val isIllegalOperation = models.size > 1
                if (isIllegalOperation) {
                    val error = UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")
                    (extra as OperationImpl).markState(Operation.State.FAILURE(error))
                } else {
                    val current = models.firstOrNull()
                    // No work exists under the name, so extraSecond enqueues the request fresh.
                    if (current == null) {
                        (extraSecond as () -> Unit).invoke()
                    } else {
                        val spec = dao.getWorkSpec(current.id)
                        if (spec == null) {
                            val error = IllegalStateException("WorkSpec with ${current.id}, that matches a name \"$entry\", wasn't found")
                            (extra as OperationImpl).markState(Operation.State.FAILURE(error))
                        } else if (!spec.isPeriodic) {
                            val error = UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                            (extra as OperationImpl).markState(Operation.State.FAILURE(error))
                        } else if (current.state == WorkInfo.State.CANCELLED) {
                            // Cancelled work is not updated. Its row is deleted first, then
                            // extraSecond enqueues the request as new work.
                            dao.delete(current.id)
                            (extraSecond as () -> Unit).invoke()
                        } else {
                            // Copying with the existing id makes the update replace that spec
                            // instead of adding a second one under the name.
                            val newWorkSpec = (extraThird as WorkRequest).workSpec.copy(id = current.id)
                            val operation = extra as OperationImpl
                            try {
                                WorkerUpdater.a(
                                    (target as WorkManagerImpl).processor,
                                    (target as WorkManagerImpl).workDatabase,
                                    (target as WorkManagerImpl).configuration,
                                    (target as WorkManagerImpl).schedulers,
                                    newWorkSpec,
                                    (extraThird as WorkRequest).tags
                                )
                                operation.markState(Operation.SUCCESS)
                            } catch (e: Throwable) {
                                operation.markState(Operation.State.FAILURE(e))
                            }
                        }
                    }
                }
            }

            1 -> {
                (target as e.a).a(
                    value as Response<String>?,
                    extra as OTCallback?,
                    extraSecond as Handler?,
                    extraThird as OTResponse?
                )
            }

            // Copies the current listings, then refreshes the fragment's views with them
            2 -> {
                // The fragment calls get a separate list holding the same item references. Later
                // adds or removes on target don't change oldLots, but edits made inside the items
                // still show through.
                val oldLots = ListingList()
                for (lot in (target as ListingList)) {
                    oldLots.add(lot)
                }
                (value as BiddingListFragment).animateEndingSoonIcons(extra as List<Int>)
                (value as BiddingListFragment).updateCardTimers(oldLots, extraSecond as List<Int>)
                (value as BiddingListFragment).animateBidChanges(extraSecond as List<Int>, oldLots, extraThird as List<Int>)

            }

            else -> {
                // Same shallow snapshot as above, here passed to the pre-auction fragment.
                val oldLots = ListingList()
                for (lot in (target as ListingList)) {
                    oldLots.add(lot)
                }
                (value as PreAuctionOffersListFragment).highlightEndingSoonViews(extra as List<Int>)
                (value as PreAuctionOffersListFragment).refreshAdapterTimers(oldLots, extraSecond as List<Int>)
                (value as PreAuctionOffersListFragment).updateBidIncrementViews(extraSecond as List<Int>, oldLots, extraThird as List<Int>)
            }
        }
    }
}
