package unnamed

import android.view.View
import android.widget.TextView
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.room.InvalidationTracker
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.WorkConstraintsTrackerKt
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.installations.FirebaseInstallations
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity
import com.rentalia.ui.favorites.AuctionSavedPropertiesFragment
import com.rentalia.ui.favorites.view.FavoriteListingView
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentFour
import com.segment.analytics.Analytics
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.GroupCriteria
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.Occupancies
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PropertyType
import kotlinx.coroutines.Job
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView
import zendesk.ui.android.common.button.ButtonView
import zendesk.ui.android.conversation.actionbutton.ActionButtonView
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView

/**
 * Runs one action chosen by type, and target must be of the class that type expects or the cast
 * throws ClassCastException. Any type not listed falls through to starting an
 * AnimatedVectorDrawableCompat.
 */
class DispatchRunnable(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            19 -> {
                val fragment = target as PreferenceSlideFragmentFour
                val values = fragment.propertyPreferenceResponseModel
                val binding = fragment.preferenceSlideFourBinding
                if (values.locations != null && values.locations.isNotEmpty()) {
                    val stringBuilder = ArrayList<String?>()
                    var i = 0
                    val n = values.locations.size
                    while (i < n) {
                        stringBuilder.add(
                            values.locations[i].name
                        )
                        // The label is rewritten on each pass, so it ends up as every name joined,
                        // e.g. "Austin, Dallas". A null name is joined as "null".
                        binding?.tvLocation?.text = (stringBuilder.joinToString(
                            separator = ", "
                        ))
                        i++
                    }
                } else {
                    binding?.tvLocation?.text = ("Not Selected")
                }
                // Only both bounds at zero counts as unset. The shown range is read from
                // sharedPreferences, not from values, e.g. "$100000 to $250000".
                if (values.minPrice == 0 && values.maxPrice == 0) {
                    binding?.tvPriceRange?.text = ("Not Selected")
                } else {
                    val minimum = values.minPrice
                    binding?.tvPriceRange?.text = ("$" + fragment.sharedPreferences?.getInt(
                        "minPrice", 0
                    ).toString() + " to $" + fragment.sharedPreferences?.getInt(
                        "maxPrice", 0
                    ).toString())
                }
                // Zero bedrooms means unset. Any other count shows as a minimum, e.g. 3 gives
                // "3+".
                if (values.numberBedRooms != 0) {
                    val value = values.numberBedRooms
                    binding?.tvBed?.text = (value.toString() + "+")
                } else {
                    binding?.tvBed?.text = ("Not Selected")
                }
                if (values.numberBathRooms != 0) {
                    val value = values.numberBathRooms
                    binding?.tvBath?.text = (value.toString() + "+")
                } else {
                    binding?.tvBath?.text = ("Not Selected")
                }
                val values1 = GroupCriteria.values()
                val result = ArrayList<String?>()
                for (entry in values1) {
                    val it = entry as GroupCriteria
                    val selected =
                        (values.assetTypeIds?.contains(it.assetTypeValue) == true)
                    if (selected) {
                        result.add(it.assetType)
                        if (result.size <= 2) {
                            binding?.tvAssetsType?.text =
                                (result.joinToString(", ") + ' ' + (result.size - 2) + " More")
                        }
                    }
                }
                val values1Ty = PropertyType.values()
                val result1Ty = ArrayList<String?>()
                for (entry in values1Ty) {
                    val it = entry as PropertyType
                    val selected =
                        (values.listingTypeIds?.contains(it.propertyTypeValue.toString()) == true)
                    if (selected) {
                        result1Ty.add(it.propertyType)
                    }

                }
                // One match shows its name. More show the first name plus a count of the rest,
                // e.g. three matches give "Condo, 2 More".
                if (result1Ty.isNotEmpty()) {
                    binding?.tvPropertyType?.text = if (result1Ty.size == 1) {
                        (result1Ty[0])
                    } else {
                        (result1Ty[0] + ", " + (result1Ty.size - 1) + " More")
                    }
                } else binding?.tvPropertyType?.text = ("Not Selected")

                // This runs after the loop, so it replaces any assets text set there. The format
                // matches property type, e.g. two matches give "Bank Owned, 1 More".
                if (result.isNotEmpty()) {
                    binding?.tvAssetsType?.text = if (result.size == 1) {
                        (result[0])
                    } else {
                        (result[0] + ", " + (result.size - 1) + " More")
                    }
                } else binding?.tvAssetsType?.text = ("Not Selected")

                val values2 = Occupancies.values()
                val result2 = ArrayList<String?>()
                for (entry in values2) {
                    val it = entry as Occupancies
                    val selected =
                        (values.occupancyTypeIds?.contains(it.occupanciesValue.toString()) == true)
                    if (selected) {
                        result2.add(it.occupancies)
                    }
                }
                // The choice rests on the ids, not on the matches. Ids that match no Occupancies
                // entry leave the label as an empty string rather than "Not Selected".
                when (values.occupancyTypeIds.isNullOrEmpty()) {
                    true -> {
                        binding?.tvOccupancyType?.text = ("Not Selected")
                    }

                    false -> {
                        binding?.tvOccupancyType?.text =
                            (result2.joinToString(", "))
                    }
                }
            }
            // The job is cancelled with no cause.
            6 -> (target as Job).cancel(null)
            15 -> com.lansano.otpublishers.headless.UI.fragment.o.d(
                target as com.lansano.otpublishers.headless.UI.fragment.o
            )
            // The duration is applied before the transition starts so that the transition uses v.
            // The target state depends on whether u is below h.
            2 -> {
                val carousel = target as Carousel

                (carousel.i.setTransitionDuration(carousel.v))
                if (carousel.u < carousel.h) {
                    carousel.i.transitionToState(
                        carousel.n, carousel.v
                    )
                } else {
                    carousel.i.transitionToState(
                        carousel.o, carousel.v
                    )
                }
            }
            10 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            17 -> {
                val savedProperties = (target as AuctionSavedPropertiesFragment)
                var i = 0
                // Opens one connection per listing, in list order, and does nothing for an empty
                // list. The size is read again on each pass.
                while (i < savedProperties.listings.size) {
                    savedProperties.signalRClient.startConnectionPDP(
                        savedProperties.listings.get(
                            i
                        ).listingId
                    )
                    i++
                }
            }
            0 -> RippleHostView.a(target as RippleHostView)
            20 -> {
                val analytics = target as Analytics
                analytics.q.removeObserver(analytics.p)
            }
            7 -> {
                with(target as WorkInitializer) {
                    // The critical section with code 6 runs against this WorkInitializer on d.
                    d.runCriticalSection(DispatchCriticalSection(this, 6))
                }
            }
            4 -> {
                val worker = target as CoroutineWorker
                // f is cancelled only when g is already cancelled. Otherwise this does nothing.
                if (worker.g.isCancelled) {
                    worker.f.cancel()
                    Unit
                }
            }
            13 -> (target as com.lansano.otpublishers.headless.UI.TVUI.fragments.l).a()
            11 -> (target as FirebaseInstallations).b(false)
            26 -> {
                val textView = target as TextView

                textView.visibility = (View.VISIBLE)
                Unit
            }
            23 -> {
                val buttonView = target as ButtonView

                buttonView.u?.start()
                Unit
            }
            12 -> (target as com.lansano.otpublishers.headless.UI.TVUI.fragments.a).a()
            18 -> FavoriteListingView.updateTimerVisibility(target as FavoriteListingView)
            24 -> {
                val actionButtonView = target as ActionButtonView

                actionButtonView.u?.start()
                Unit
            }
            21 -> MessageLogView.c(target as MessageLogView)
            16 -> {
                val conversionQueue = target as AuctionsCalendarActivity
                // canScrollVertically(1) checks downward and -1 checks upward. Both are false only
                // when the list fits on screen.
                if (!conversionQueue.binding?.auctionEventsRecyclerView?.canScrollVertically(1)!!
                    && !conversionQueue.binding?.auctionEventsRecyclerView?.canScrollVertically(-1)!!
                ) {
                    // Nothing to scroll in either direction: the footer follows the activity's state
                    conversionQueue.binding?.footerTextView?.visibility = conversionQueue.emptyVisibility
                    return
                }
                // A list that can scroll in either direction always hides the footer.
                conversionQueue.binding?.footerTextView?.visibility = View.GONE
                Unit
            }
            14 -> com.lansano.otpublishers.headless.UI.fragment.i.b(
                target as com.lansano.otpublishers.headless.UI.fragment.i
            )
            8 -> (target as CarouselLayoutManager).F()
            // Scrolls the content back to the top.
            25 -> (target as ArticleContentView).v.smoothScrollTo(0, 0)
            22 -> ConversationsListView.a(target as ConversationsListView)
            1 -> TextInputServiceAndroid.a(target as TextInputServiceAndroid)
            3 -> (target as InvalidationTracker).onAutoCloseCallback()
            5 -> {
                val worker = target as ConstraintTrackingWorker
                // Once i is cancelled, nothing is created or started and no result is set.
                if (!worker.i.isCancelled) {
                    val className =
                        worker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = Logger.get()
                    // A null or empty class name fails the work at once, with no delegate and no
                    // constraint check.
                    if (className.isNullOrEmpty()) {
                        logger.error(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                        ConstraintTrackingWorkerKt.`_access$setFailed`(worker.i)
                        Unit
                    } else {
                        worker.j = worker.workerFactory.createWorkerWithDefaultFallback(
                            worker.applicationContext, className, worker.f
                        )
                        // A null from the factory is treated the same as a missing class name.
                        if (worker.j == null) {
                            logger.debug(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                            ConstraintTrackingWorkerKt.`_access$setFailed`(worker.i)
                            Unit
                        } else {
                            val instance = WorkManagerImpl.getInstance(worker.applicationContext)
                            val workSpecDao = instance.workDatabase.workSpecDao()
                            val workSpec: WorkSpec? = workSpecDao.getWorkSpec(worker.id.toString())
                            // If no WorkSpec is stored under this worker's id, the work fails,
                            // because constraints cannot be checked without it.
                            if (workSpec == null) {
                                ConstraintTrackingWorkerKt.`_access$setFailed`(worker.i)
                                Unit
                            } else {
                                val trackers = instance.trackers
                                // A new tracker is built for each run, but it shares the trackers
                                // owned by the WorkManager instance.
                                val workConstraintsTracker = WorkConstraintsTracker(trackers)
                                val trackerConstraint =
                                    instance.workTaskExecutor.taskCoroutineDispatcher
                                val maybeInMainScopeJob = WorkConstraintsTrackerKt.listen(
                                    workConstraintsTracker, workSpec, trackerConstraint, worker
                                )
                                // When the future i completes for any reason, the listener cancels
                                // the constraint-listening job (type 6). SynchronousExecutor runs
                                // it on the completing thread, so the job stops without waiting on
                                // another executor.
                                worker.i.addListener(
                                    DispatchRunnable(maybeInMainScopeJob, 6),
                                    SynchronousExecutor(),
                                )
                                // This check comes after listen is set up, so the job is already
                                // tracking constraints by the time the delegate starts.
                                if (workConstraintsTracker.areAllConstraintsMet(workSpec)) {
                                    logger.debug(ConstraintTrackingWorkerKt.a, "Constraints met for delegate $className")
                                    try {
                                        // The delegate's result is handled by ActionRunnable with
                                        // code 14 on the background executor, not on this thread.
                                        val startWork: ListenableFuture<ListenableWorker.Result> = worker.j!!.startWork()
                                        startWork.addListener(
                                            ActionRunnable(
                                                14, worker, startWork
                                            ), worker.backgroundExecutor
                                        )
                                        Unit
                                    } catch (t: Throwable) {
                                        logger.debug(
                                            ConstraintTrackingWorkerKt.a,
                                            java.lang.String.valueOf(
                                                (("Delegated worker ".toString()) + (className + "") + "") + (" threw exception in startWork.")
                                            ),
                                            t
                                        )
                                        // The catch decides under lock g: if h is set, the outcome
                                        // is a retry, otherwise a failure. Read h only while
                                        // holding g.
                                        val lock = worker.g
                                        synchronized(lock) {
                                            if (worker.h) {
                                                logger.debug(ConstraintTrackingWorkerKt.a, "Constraints were unmet, Retrying.")
                                                ConstraintTrackingWorkerKt.`_access$setRetry`(worker.i)
                                                Unit
                                            } else ConstraintTrackingWorkerKt.`_access$setFailed`(worker.i)
                                        }
                                    }
                                } else {
                                    logger.debug(
                                        ConstraintTrackingWorkerKt.a,
                                        ("Constraints not met for delegate " + className + "" + ". Requesting retry.")
                                    )
                                    ConstraintTrackingWorkerKt.`_access$setRetry`(worker.i)
                                    Unit
                                }
                            }
                        }
                    }
                }
            }
            else -> (target as AnimatedVectorDrawableCompat).start()
        }
    }
}
